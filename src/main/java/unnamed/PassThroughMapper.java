/*
 * Casts the input to SegmentTable and returns it unchanged; other types throw ClassCastException,
 * and a null owner throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

/**
 * Returns the given segment table unchanged.
 */
public final class PassThroughMapper implements Mapper {

    public final MapperOwner owner;

    public PassThroughMapper(MapperOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object source) {
        SegmentTable segmentTable = (SegmentTable) source;
        Objects.requireNonNull(this.owner);
        return segmentTable;
    }
}
