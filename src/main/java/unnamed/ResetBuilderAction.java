package unnamed;

public final class ResetBuilderAction extends Lambda implements Function1 {
  public static final ResetBuilderAction INSTANCE = new ResetBuilderAction();

  public ResetBuilderAction() {
    super(1);
  }
  @Override
  public Object invoke(Object o) {
    ResultCallback15 builderName = (ResultCallback15) o;
    ColorPrefs.requireNonNullParam(builderName, "");
    builderName.onResult(null);
    return Unit.INSTANCE;
  }
}
