/*
 * Abstract converter whose toString gives the simple class name, '@', and DebugUtils.identityHex
 * of this object.
 */
package unnamed;

public abstract class NamedObject {

    public abstract Object convert(Object obj);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugUtils.identityHex(this));
        return sb.toString();
    }
}
