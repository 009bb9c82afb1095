/*
 * Single-method callback that receives a RoleSelectionActivity.
 */
package unnamed;

import com.belmelio.RoleSelectionActivity;

public interface RoleSelectionListener {
    void onRoleSelected(RoleSelectionActivity roleSelectionActivity);
}
