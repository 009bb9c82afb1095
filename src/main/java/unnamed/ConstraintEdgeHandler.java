/*
 * Computes one size for a layout item inside a graph of layout nodes. The constructor resets the
 * item's own horizontal and vertical runs. applyConstraint then links the single start node to a
 * start or end anchor of the item, picked by orientation and by which offset is set, and makes
 * both of that run's nodes depend on start. When start is resolved, onDependencyResolved scales
 * the value of its first parent, and writeBack stores the result as width or height.
 */
package unnamed;

public class ConstraintEdgeHandler extends ConstraintHandler {

    public ConstraintEdgeHandler(LayoutItem item) {
        super(item);

        item.horizontal.resetNode();
        item.vertical.resetNode();

        this.orientation = ((ConstraintItem)item).orientation;
    }

    @Override
    public void applyConstraint() {

        LayoutItem targetView = layoutItem;
        ConstraintItem anchor = (ConstraintItem)targetView;

        int role1 = anchor.startOffset;
        int role2 = anchor.endOffset;

        // Orientation 1 links to the horizontal runs, any other value to the vertical ones
        if(anchor.orientation == 1) {
            // startOffset takes priority: if both offsets are set, endOffset is ignored; -1 means
            // unset.
            if(role1 != -1) {
                start.parents.add(targetView.anchors.horizontal.start);
                targetView.anchors.horizontal.start.children.add(start);
                start.offset = role1;
            }
            else if(role2 != -1) {
                start.parents.add(targetView.anchors.horizontal.end);
                targetView.anchors.horizontal.end.children.add(start);
                // An end offset is stored negated, so an endOffset of 20 gives start.offset -20,
                // measured back from the end anchor.
                start.offset = -role2;
            }
            else {
                // With neither offset set, start is marked as having a fixed value and is linked
                // to the end anchor with no offset.
                start.hasFixedValue = true;
                start.parents.add(targetView.anchors.horizontal.end);
                targetView.anchors.horizontal.end.children.add(start);
            }

            addDependency(targetView.horizontal.start);
            addDependency(targetView.horizontal.end);
        }
        else {

            if(role1 != -1) {
                start.parents.add(targetView.anchors.vertical.start);
                targetView.anchors.vertical.start.children.add(start);
                start.offset = role1;
            }
            else if(role2 != -1) {
                start.parents.add(targetView.anchors.vertical.end);
                targetView.anchors.vertical.end.children.add(start);
                start.offset = -role2;
            }
            else {
                start.hasFixedValue = true;
                start.parents.add(targetView.anchors.vertical.end);
                targetView.anchors.vertical.end.children.add(start);
            }

            addDependency(targetView.vertical.start);
            addDependency(targetView.vertical.end);
        }
    }

    @Override
    public void resetNode() {
        start.reset();
    }

    /**
     * Records the link in both directions: node becomes a child of start, and start a parent of
     * node.
     */
    public final void addDependency(LayoutNode node) {
        start.children.add(node);
        node.parents.add(start);
    }

    @Override
    public void onDependencyResolved(Dependency dependency) {
        // Continues only when start is already resolved but not yet applied.
        if(!start.resolved) {
            return;
        }
        else if(start.applied) {
            return;
        }

        LayoutNode dependencyNode = start.parents.get(0);
        ConstraintItem constraintView = (ConstraintItem)layoutItem;
        // The first parent's value is scaled and rounded half up for non-negative results, e.g.
        // 200 * 0.25 + 0.5 = 50.5, which truncates to 50.
        int size = (int)(dependencyNode.value * constraintView.scale + 0.5f);
        start.resolve(size);
    }

    @Override
    public void writeBack() {
        // Orientation 1 writes to width and any other value writes to height, the same split
        // applyConstraint uses.
        if(((ConstraintItem)layoutItem).orientation == 1) {
            layoutItem.width = start.value;
        }
        else {
            layoutItem.height = start.value;
        }
    }

    @Override
    public boolean canSkip() {
        return false;
    }
}
