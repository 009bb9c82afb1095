package unnamed;

/**
 * Maps a User2 argument to its userId; other types fail the cast.
 */
public final class PropertyGetLambda extends ov0 implements y40 {
   public static final PropertyGetLambda INSTANCE = new PropertyGetLambda();


   public PropertyGetLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      User2 user = (User2) o;
      FBQNLMHOPA.RQQWABHRHG(user, "it");
      return user.userId;
   }
}
