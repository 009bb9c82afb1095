/*
 * Reports operator status: isOperatorRole checks this item's own role, which starts at NONE, while
 * getStatusText casts the given user to ActionCallback and returns the operator label or an empty
 * string.
 */
package unnamed;

import android.content.Context;

import com.belmelio.grow.app.R;

public class OperatorStatusItem extends FeatureRule {
    public RoleType role;

    public OperatorStatusItem() {
        this.role = RoleType.NONE;
    }

    @Override
    public boolean isOperatorRole() {
        return this.role == RoleType.OPERATOR;
    }

    @Override
    public String getStatusText(Context context, User2 user) {
        return ((ActionCallback) user).role == RoleType.OPERATOR ? context.getString(R.string.sb_text_operator) : "";
    }
}
