package unnamed;


import com.google.common.collect.Collections2;
import java.util.Collection;

public class CollectionSliceKt extends Collections2 {

    /**
     * Collections report their size; any other iterable gets defaultSize without being traversed.
     */
    public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
        Intrinsics.requireNonNullParam(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public CollectionSliceKt() {
        super();
    }
}
