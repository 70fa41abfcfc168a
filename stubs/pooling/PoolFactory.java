// Shim: Glide's FactoryPools.Factory (renamed); extends the real interface.
package pooling;

import com.bumptech.glide.util.pool.FactoryPools;

public interface PoolFactory<T> extends FactoryPools.Factory<T> {
}
