package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A function interface that accepts a {@link Resource} and transforms it,
 * returning a newly constructed {@link Resource}.
 *
 * @param <Z> The type of the resource being transformed.
 * @param <R> The type of the transformed resource.
 */
public interface ResourceTransformer<Z, R> {

    /**
     * Transform the given resource and returns the transformed resource.
     *
     * @param resource The resource to transform.
     * @return The transformed resource.
     */
    Resource<R> transform(Resource<Z> resource, Options options);
}
