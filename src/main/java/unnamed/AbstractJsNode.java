/*
 * Abstract node base that also implements NodeMarker and passes null to the BaseNode constructor.
 */
package unnamed;

public abstract class AbstractJsNode extends BaseNode implements NodeMarker {

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractJsNode() {
        super(null);
    }
}
