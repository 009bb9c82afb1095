/*
 * Supplies names as a ListenableResult holding a String.
 */
package unnamed;

public interface StringProvider
{
    ListenableResult<String> loadNames();
}
