package unnamed;

import libcore.io.Memory;

/**
 * Initializing this holder loads libcore.io.Memory; where that class is absent, initialization
 * fails with NoClassDefFoundError.
 */
public final class MemoryClassHolder {

    public static final int ZERO;

    static {
        ZERO = 0;
        // Touches the class while this holder is initialized
        Class<Memory> memoryClass = Memory.class;
    }

    public static Class memoryClass() {
        return Memory.class;
    }
}
