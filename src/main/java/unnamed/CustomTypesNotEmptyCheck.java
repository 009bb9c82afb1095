/*
 * Wraps a list as a no-argument function that returns whether the list has any element; invoke
 * throws NullPointerException if the list is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class CustomTypesNotEmptyCheck extends Lambda implements Function0 {
    public final List<String> customTypes;

    @Override
    public Object invoke() {
        return !this.customTypes.isEmpty();
    }

    public CustomTypesNotEmptyCheck(List<String> list) {
        super(0);
        this.customTypes = list;
    }
}
