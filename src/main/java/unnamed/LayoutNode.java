/*
 * A mutable holder of tree links, flags and index bounds around a LayoutItem. The constructor sets
 * only item, index and enabled; every other field keeps its Java default of false, zero or null,
 * with weight explicitly zero.
 */
package unnamed;

import java.util.ArrayList;

public class LayoutNode {
    public boolean dirty;
    public ArrayList<LayoutItem> children;
    public LayoutItem lastChild;
    public LayoutItem firstChild;
    public boolean visible;
    public LayoutItem leftSibling;
    public LayoutItem parent;
    public LayoutItem rightSibling;
    public LayoutItem head;
    public boolean expanded;
    public float weight = 0f;
    public int depth;
    public boolean enabled = false;
    public int startIndex;
    public int endIndex;
    public boolean selected;
    public int count;
    public int index;
    public LayoutItem item;
    public int offset;

    public LayoutNode(LayoutItem item, int indexes, boolean enabled) {
        this.item = item;
        this.index = indexes;
        this.enabled = enabled;
    }
}
