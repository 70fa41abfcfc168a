// Shim: Glide's CenterCrop transformation (renamed); hands on to the real class.
package transforms;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class CenterCropTransform extends CenterCrop {
}
