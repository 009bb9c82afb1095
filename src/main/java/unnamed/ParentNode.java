/*
 * Node holding an ordered list of child nodes: accept visits this node before its children, reset
 * empties the list before the base reset, and updateChildren walks nested ParentNodes recursively.
 */
package unnamed;

import java.util.ArrayList;

public class ParentNode extends Node {

    public ArrayList<Node> children = new ArrayList<>();

    public void updateChildren() {
        if (children == null) return;

        int childCount = children.size();
        // The size is read once, so children added during the walk are not visited.
        for (int i = 0; i < childCount; i++) {
            Node child = children.get(i);
            if (child instanceof ParentNode) {
                ((ParentNode) child).updateChildren();
            }
        }
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);

        for (int i = 0, count = children.size(); i < count; i++) {
            children.get(i).accept(visitor);
        }
    }
}
