/*
 * A Callback fixed to Kotlin Unit results, adding no members.
 */
package unnamed;


import kotlin.Unit;
public interface TypedCallback<V> extends Callback<Unit> {
}
