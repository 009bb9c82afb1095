/*
 * Abstract visitor with one callback for each VisitTarget.
 */
package unnamed;

public abstract class VisitorBase {

    public abstract void visit(VisitTarget target);
}
