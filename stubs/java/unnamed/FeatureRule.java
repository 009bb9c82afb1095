package unnamed;

import android.content.Context;

/**
 * Stand-in for the chat UI kit's user-list item decorator, which is not served: decides whether a
 * user row is marked as an operator and which label the row shows.
 */
public abstract class FeatureRule<T> {
    public abstract boolean isOperator();

    public abstract String getLabel(Context context, T user);
}
