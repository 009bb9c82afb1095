package unnamed;

/**
 * Holds no state, so the single shared INSTANCE serves every rejected request.
 */
public final class QueryInProgressHandler extends ov0 implements y40 {
   public static final QueryInProgressHandler INSTANCE = new QueryInProgressHandler();

   public QueryInProgressHandler() {
      super(1);
   }

   // Fails the pending request because another query is still running.
   @Override
   public Object invoke(Object o) {
      ResultEmitter it = (ResultEmitter) o;
      ColorPrefs.requireNonNullParam(it, "it");
      it.fail(null, new ApiException("Query in progress.", 800170));
      return wh3.CVQETDZLKC;
   }
}
