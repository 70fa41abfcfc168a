// Stand-in: the pooled resource wrapper Glide's FactoryPools factory creates (LockedResource, package-private in Glide); holds the resource while it is in use.
package glideengine;

import com.bumptech.glide.load.engine.Resource;

public final class PooledResource {
    public Resource<?> resource;
}
