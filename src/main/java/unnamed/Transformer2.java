/*
 * Generic one-argument function that turns a Param1T into a ReturnT.
 */
package unnamed;

public interface Transformer2<Param1T, ReturnT> {
    ReturnT apply(Param1T p1);
}
