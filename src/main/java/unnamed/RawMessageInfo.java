package unnamed;

/**
 * Message description whose flags are decoded from the start of {@link #info}.
 */
public final class RawMessageInfo implements xy4 {
public final fz4 defaultInstance;

public final String info;
public final Object[] objects;

/** Flags decoded from the leading chars of {@link #info}. */
public final int flags;

public RawMessageInfo(fz4 defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    int position = 0;

    // Read the flags. Chars at or above 0xD800 carry 13 bits each and continue into the next char.
    char next = info.charAt(position++);
    // A first char below 0xD800 is the whole flags value.
    if (next < 0xD800) {
        flags = next;
    } else {
        int result = next & 0x1FFF;
        int shift = 13;
        while ((next = info.charAt(position++)) >= 0xD800) {
            result |= (next & 0x1FFF) << shift;
            shift += 13;
        }
        // The final char is below 0xD800 and adds its full value at the current shift. For
        // example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
        result |= next << shift;
        flags = result;
    }
}

@Override
public int CVIROYLVQS() {
    // Bit 0 set gives 1, clear gives 2.
    return (flags & 0x1) == 0x1 ? 1 : 2;
}

@Override
public fz4 CVQETDZLKC() {
    return defaultInstance;
}

@Override
public boolean QNUUXUTMKF() {
    return (flags & 0x2) == 0x2;
}
}
