/*
 * Chains several Glide transformations into one, feeding each output into the next and combining
 * their cache keys and equality.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {

  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // An empty list is rejected at construction, so transform always applies at least one
    // transformation.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }

    this.transformations = Arrays.asList(transformations);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Avoid failing if multiple transformations return a null resource.
      if (previous != null
          && !previous.equals(resource)
          && !previous.equals(transformed)) {
        // Only intermediate results are recycled, never the caller's input and never a resource
        // that a step returned unchanged. Example with A then B: A turns r into r1, and B turns r1
        // into r2, so r1 is recycled and r2 returned.
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      // Keys are fed in list order, so the same transformations in another order give a different
      // key.
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
