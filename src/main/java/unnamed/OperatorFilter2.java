/*
 * Three filter constants, each carrying a lowercase string that getValue returns.
 */
package unnamed;

public enum OperatorFilter2 {
    ALL("all"),
    OPERATOR("operator"),
    NONOPERATOR("nonoperator");

    private final String value;

    OperatorFilter2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
