package unnamed;

import java.util.Comparator;

/**
 * The comparator of OrderComparator that is a lambda of a served library's own internals
 * (ExoPlayer's MediaCodecUtil: decoders in descending order of their score). The served library
 * holds this body, so this class stands twice and stays out of the build.
 */
public final class OrderComparatorLibraryCases implements Comparator {
    public final int type;
    public final Object data;

    public OrderComparatorLibraryCases(Object obj, int i) {
        this.type = i;
        this.data = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.data;
        switch (i) {
            case 0:
                DataService2.Extractor extractor = (DataService2.Extractor) obj3;
                // Second minus first gives descending order. For example, values 3 and 5 give 5 -
                // 3 = 2, so the first item sorts after the second.
                return extractor.extract(obj2) - extractor.extract(obj);
            default:
                throw new IllegalArgumentException("unknown type " + i);
        }
    }
}
