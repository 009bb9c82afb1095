/*
 * A node that keeps its children in a growable array and adds, clones and clears them. It
 * dispatches visitors to each child in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NodeArrayList extends Node implements NodeHolder {

    public Node[] nodes = new Node[4];
    public int nodeCount = 0;

    @Override
    public void acceptVisitor(VisitorBase visitor) {

    }

    /**
     * Every child is passed to visitor.visit before any child is dispatched, so the visitor has
     * seen all siblings first.
     */
    public void dispatchToChildren(ArrayList<Visitor> visitors, int depth, Visitor visitor) {
        // Register every child with the visitor first, then dispatch each one
        for (int i = 0; i < nodeCount; i++) {
            visitor.visit(nodes[i]);
        }

        for (int i = 0; i < nodeCount; i++) {
            NodeDispatcher.dispatch(nodes[i], depth, visitors, visitor);
        }
    }

    @Override
    public void addChild(Node z) {
        // Null children and the node itself are ignored.
        if (z != this && z != null) {
            nodeCount++;
            // Double the array when it is full
            if (nodeCount > nodes.length) {
                nodes = Arrays.copyOf(nodes, nodes.length << 1);
            }
            nodes[nodeCount - 1] = z;
        }
    }

    @Override
    public void copyFrom(Node z, HashMap<Node, Node> clonesMap) {
        super.copyFrom(z, clonesMap);

        NodeArrayList source = (NodeArrayList) z;

        // A source child with no entry in clonesMap maps to null and is skipped by addChild, so
        // the copy can hold fewer children.
        nodeCount = 0;
        for (int i = 0, childCount = source.nodeCount; i < childCount; i++) {
            addChild(clonesMap.get(source.nodes[i]));
        }
    }

    @Override
    public void clear() {
        nodeCount = 0;
        // Nulling the slots releases the removed nodes while keeping the array's capacity.
        Arrays.fill(nodes, null);
    }
}
