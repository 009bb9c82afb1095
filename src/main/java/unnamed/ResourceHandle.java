/*
 * Pairs a non-null Handle with an int code. The constructor throws NullPointerException when the
 * handle is null.
 */
package unnamed;

import java.util.Objects;

public final class ResourceHandle {

    public final Handle handle;

    public final int code;
    public ResourceHandle(Handle handle, int code) {
        Objects.requireNonNull(handle, "null reference");
        this.handle = handle;
        this.code = code;
    }

}
