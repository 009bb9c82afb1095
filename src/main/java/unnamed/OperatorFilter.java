/*
 * A feature rule over User2 that counts as an operator filter only when filterType is OPERATOR;
 * its label is always an empty string.
 */
package unnamed;

import android.content.Context;

public class OperatorFilter extends FeatureRule<User2> {

    /**
     * Defaults to NONE, so isOperator returns false until filterType is changed.
     */
    public RoleType filterType = RoleType.NONE;

    @Override
    public boolean isOperator() {
        return filterType == RoleType.OPERATOR;
    }

    @Override
    public String getLabel(Context context, User2 user) {
        return "";
    }
}
