package unnamed;

public final class NoOpLambda extends Lambda implements Function1 {
   public static final NoOpLambda INSTANCE = new NoOpLambda();

   /**
    * Casts and null-checks the AlertAction, then returns Unit without acting on it.
    */
   @Override
   public Object invoke(Object arg) {
      AlertAction it = (AlertAction)arg;
      ColorPrefs.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   public NoOpLambda() {
      super(1);
   }
}
