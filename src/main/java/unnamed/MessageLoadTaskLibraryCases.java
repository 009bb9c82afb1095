package unnamed;

/**
 * The task of MessageLoadTask that is a lambda of a served library's own internals (ExoPlayer's
 * audio renderer event dispatcher: position advancing). The served library holds this body, so this
 * class stands twice and stays out of the build.
 */
public final class MessageLoadTaskLibraryCases implements Runnable {
   public final int mode;
   public final Object target;
   public final long startTs;

   public MessageLoadTaskLibraryCases( Object target, long startTs, int mode) {
      this.mode = mode;
      this.target = target;
      this.startTs = startTs;
   }

   @Override
   public final void run() {
         switch (this.mode) {
            case 0: {
               PositionTracker.EventDispatcher dispatcher = (PositionTracker.EventDispatcher) this.target;
               long timestamp = this.startTs;
               PositionTracker tracker = dispatcher.tracker;
               int sdkInt = android.os.Build.VERSION.SDK_INT;
               tracker.onPositionAdvanced(timestamp);
               return;
            }
         }
   }
}
