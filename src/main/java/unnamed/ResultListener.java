/*
 * Single callback that receives a SearchFragment from its caller.
 */
package unnamed;

public interface ResultListener {
    void injectSearchFragment(final SearchFragment fragment);
}
