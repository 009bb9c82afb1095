/*
 * Gson type token that captures the generic type List<? extends User2> for deserialization.
 */
package unnamed;


import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ListTypeHolder extends TypeToken<List<? extends User2>> {
    public ListTypeHolder() {
        super();
    }
}
