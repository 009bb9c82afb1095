package unnamed;

public final class OperatorIdSelector extends FunctionBase implements UnaryFunction {
   public static final OperatorIdSelector INSTANCE = new OperatorIdSelector();

   public OperatorIdSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Maps each operator User to its userId, checking the element first.
      User user = (User) value;
      Intrinsics.requireNonNullParam(user, "it");
      return user.userId;
   }
}
