/*
 * Single-method contract that maps a String value to an int.
 */
package unnamed;

public interface StringIntConverter {
    int convert(String value);
}
