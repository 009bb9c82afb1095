/*
 * Builder subclass whose only constructor passes null to the BuilderBase.Builder constructor.
 */
package unnamed;

public final class EmptyBuilder extends BuilderBase.Builder<Object> {

    protected EmptyBuilder() {
        super(null);
    }
}
