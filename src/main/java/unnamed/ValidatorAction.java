package unnamed;

public final class ValidatorAction extends Lambda implements Function1 {
  public static final ValidatorAction INSTANCE = new ValidatorAction();

  public ValidatorAction() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    ColorPrefs.requireNonNullParam((AlertAction) o, "");
    return Unit.INSTANCE;
  }
}
