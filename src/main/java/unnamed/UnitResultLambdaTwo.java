package unnamed;

/**
 * Returns wh3.CVQETDZLKC for any AlertAction; other types fail the cast.
 */
public final class UnitResultLambdaTwo extends ov0 implements y40 {
   public static final UnitResultLambdaTwo INSTANCE = new UnitResultLambdaTwo();


   public UnitResultLambdaTwo() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      FBQNLMHOPA.RQQWABHRHG((AlertAction) o, "it");
      return wh3.CVQETDZLKC;
   }
}
