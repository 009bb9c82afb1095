package unnamed;

/**
 * Adapts the kit's AuthenticateHandler to a {@link Receiver}: a connected user means authenticated.
 */
public final class ClickTargetAdapter implements Receiver {
  public final com.sendbird.uikit.interfaces.AuthenticateHandler target;

  public ClickTargetAdapter(com.sendbird.uikit.interfaces.AuthenticateHandler target) {
    this.target = target;
  }

  @Override
  public final void onReceive(User2 blocked, ApiException e) {
    if (blocked != null) {
      target.onResult(blocked, null);
    } else {
      target.onResult(null, e);
    }
  }
}
