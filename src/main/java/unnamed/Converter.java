/*
 * Turns a list of Item into one value of type T.
 */
package unnamed;

import java.util.List;

public interface Converter<T> {
    T convert(List<Item> data);
}
