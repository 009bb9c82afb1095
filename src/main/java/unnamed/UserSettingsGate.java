/*
 * Enabled only when a checker is set and says the model from getRetryPolicy is an operator; the
 * description is always empty.
 */
package unnamed;

import android.content.Context;

public class UserSettingsGate extends ChannelAdapter<BaseModel2> {
  public ChannelState2 checker;

  @Override
  public boolean isEnabled() {
    if (checker == null) return false;
    return checker.isOperator(ChannelType3.getRetryPolicy());
  }

  @Override
  public String getDescription(Context context, BaseModel2 postPoll) {
    return "";
  }
}
