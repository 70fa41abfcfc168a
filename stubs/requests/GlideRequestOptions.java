// Shim: Glide's RequestOptions (renamed); hands on to the real class.
package requests;

public class GlideRequestOptions extends BaseRequestOptions {
}
