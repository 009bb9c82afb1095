package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's collections, which is not served: each call gives a
 * random character of the alphabet, for the random suffix of the collection's handler ids.
 */
public final class CharSupplier extends Lambda implements Function0 {
    public final List alphabet;

    public CharSupplier(List alphabet) {
        super(0);
        this.alphabet = alphabet;
    }

    @Override
    public Object invoke() {
        return kotlin.collections.CollectionsKt.random(alphabet, kotlin.random.Random.Default);
    }
}
