package unnamed;

/**
 * Stand-in for the chat SDK's SortOrder, which is not served: ascending or descending.
 */
public enum SortOrder {
    ASC,
    DESC;

    /** 1 for ascending and -1 for descending, to multiply an ascending comparison with. */
    public int getSign() {
        return this == ASC ? 1 : -1;
    }
}
