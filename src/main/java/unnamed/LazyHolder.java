/*
 * Holds content that is either a KeyParameters delegate or a ByteSource, filled lazily and guarded
 * by double-checked locking on the holder itself. initDelegate records a delegate once and sets
 * the value to ByteSource.EMPTY, while getValue, on first use, computes the value from the
 * delegate's key format, or EMPTY when there is no delegate. equals compares delegates when both
 * sides have one and values when neither does; otherwise it first gives the missing side a
 * delegate, so a comparison can change the other holder.
 */
package unnamed;


import com.google.common.io.ByteSource;
public class LazyHolder {
    /**
     * Volatile so that the unlocked fast-path reads see a write made under the lock only once it
     * is complete.
     */
    public volatile KeyParameters delegate;
    public volatile ByteSource value;

    static {
        // Loading this class makes sure ParserRegistry's singleton exists first.
        ParserRegistry.getInstance();
    }

    public final void initDelegate(KeyParameters delegate) {
        // Only the first delegate is kept; later calls return without any effect.
        if (this.delegate != null) {
            return;
        }

        synchronized (this) {
            if (this.delegate == null) {
                this.delegate = delegate;
                this.value = ByteSource.EMPTY;
            }
        }
    }

    public final int size() {
        if (value != null) {
            // Once a value exists, its byte count takes precedence over the delegate's version;
            // with neither set, the size is 0.
            return ((ArrayByteSource) value).bytes.length;
        }
        if (delegate != null) {
            return delegate.getVersion();
        }
        return 0;
    }

    public final ByteSource getValue() {
        if (value != null) {
            return value;
        }

        synchronized (this) {
            if (value != null) {
                return value;
            }
            if (delegate == null) {
                value = ByteSource.EMPTY;
            } else {
                value = delegate.getKeyFormat();
            }
            return value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LazyHolder)) {
            return false;
        }

        LazyHolder that = (LazyHolder) obj;
        BaseKeyParameters thisDelegate = delegate;
        BaseKeyParameters thatDelegate = that.delegate;

        if (thisDelegate == null && thatDelegate == null) {
            return this.getValue().equals(that.getValue());
        } else if (thisDelegate != null && thatDelegate != null) {
            return thisDelegate.equals(thatDelegate);
        } else if (thisDelegate != null) {
            that.initDelegate(thisDelegate.getKeyParameters());
            return thisDelegate.equals(that.delegate);
        } else {
            this.initDelegate(thatDelegate.getKeyParameters());
            return this.delegate.equals(thatDelegate);
        }
    }

    // Constant hash, since equal holders may keep their content in different forms.
    @Override
    public int hashCode() {
        // Returning one constant keeps equal holders' hashes equal, at the cost of placing every
        // holder in the same hash bucket.
        return 1;
    }
}
