package unnamed;

/**
 * Maps each member User to its userId for the user_ids list.
 */
public final class UserIdSelector extends FunctionBase implements UnaryFunction {
   public static final UserIdSelector INSTANCE = new UserIdSelector();

   public UserIdSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      User user = (User) value;
      Intrinsics.requireNonNullParam(user, "it");
      return user.userId;
   }
}
