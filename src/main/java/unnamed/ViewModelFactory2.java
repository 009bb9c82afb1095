package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the one instance of T, built on first use from the argument of that first call.
 */
public class ViewModelFactory2<T, A> {
    private Function1<? super A, ? extends T> creator;
    private volatile T instance;

    public ViewModelFactory2(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T current = instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke(arg);
                creator = null;
            }
            return instance;
        }
    }
}
