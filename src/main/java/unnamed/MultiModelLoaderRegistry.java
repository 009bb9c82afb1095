/*
 * Pairs a registry mapping model classes to their Glide model loaders with a loader factory. The
 * factory is built from the pool of throwable lists passed to the constructor, and both are
 * created there.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiModelLoaderRegistry {
    public final Registry registry;
    public final LoaderFactory loaderFactory;

    public MultiModelLoaderRegistry(Pool<List<Throwable>> throwableListPool) {
        LoaderFactory factory = new LoaderFactory(throwableListPool);
        registry = new Registry();
        loaderFactory = factory;
    }

    public static class Registry {
        /**
         * Each model class maps to one entry listing the loaders that accept that model type.
         */
        public final Map<Class<?>, Entry<?>> entries = new HashMap<>();

        public static class Entry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
