/*
 * Combines a java.util.concurrent.Future with a Glide Target over one result type.
 */
package unnamed;

import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, Target<R> {
}
