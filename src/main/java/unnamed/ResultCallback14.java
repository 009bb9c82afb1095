/*
 * Callback that extends Callback2 and receives a single value of type T.
 */
package unnamed;

public interface ResultCallback14<T> extends Callback2 {
    void onResult(T t);
}
