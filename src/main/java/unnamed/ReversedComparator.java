/*
 * Guava Ordering that sorts in the opposite order of a wrapped ordering by swapping the arguments
 * it passes on. Equality, hash and string form are all derived from the wrapped ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ReversedComparator<T> extends Ordering<T> implements Serializable {
    public final Ordering<? super T> delegate;

    public ReversedComparator(Ordering<? super T> forward) {
        this.delegate = forward;
    }

    // Reversing a reversed ordering gives back the wrapped one.
    @Override
    public <S extends T> Ordering<S> reverse() {
        // The cast is unchecked; an ordering of a supertype of T can compare values of any subtype
        // S.
        return (Ordering<S>) this.delegate;
    }

    @Override
    public int compare(T a, T b) {
        // With natural order, compare(1, 2) becomes delegate.compare(2, 1), which is positive, so
        // 2 sorts before 1.
        return delegate.compare(b, a);
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ReversedComparator) {
            ReversedComparator<?> that = (ReversedComparator<?>) object;
            return this.delegate.equals(that.delegate);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Negating keeps the hash tied to the delegate while differing from the delegate's own
        // hash, except when that hash is 0 or Integer.MIN_VALUE.
        return -this.delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate + ".reverse()";
    }

    private static final long serialVersionUID = 0;
}
