// Stand-in for the android-image-cropper library: CropImageView.OnCropImageCompleteListener.
package crop;

import com.theartofdev.edmodo.cropper.CropImageView;

public interface CropCompleteListener {
    void onCropImageComplete(CropImageView view, CropOutcome result);
}
