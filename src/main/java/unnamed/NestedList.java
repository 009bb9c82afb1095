/*
 * List interface that adds appending of protobuf messages, flattening, copying and item access.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import java.util.List;

public interface NestedList extends List {

    void appendNode(MessageLite var0);

    List flatten();

    NestedList copy();

    Object getItem(int index);
}
