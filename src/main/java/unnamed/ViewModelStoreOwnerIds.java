/*
 * Holds one Android resource id, assigned in the static initializer.
 */
package unnamed;

public final class ViewModelStoreOwnerIds {
   public static final int view_tree_view_model_store_owner;

   static {
      view_tree_view_model_store_owner = 2131363868;
   }
}
