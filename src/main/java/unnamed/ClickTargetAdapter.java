package unnamed;

/**
 * Adapts the {@link MarkerInterface} to a {@link Receiver}.
 */
public final class ClickTargetAdapter implements Receiver {
  public final MarkerInterface target;

  public ClickTargetAdapter(MarkerInterface target) {
    this.target = target;
  }

  @Override
  public final void onReceive(User2 blocked, ApiException e) {
    if (blocked != null) {
      ((UserRequestHost.ResultHandler) target).handleUser();
    } else {
      ((UserRequestHost.ResultHandler) target).handleNoUser();
    }
  }
}
