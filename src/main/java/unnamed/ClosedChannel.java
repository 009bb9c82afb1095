/*
 * A terminal node that stands for a closed channel. It answers both send and receive resume
 * attempts with the shared resume token. It returns itself as the poll and offer result, and its
 * other completion hooks do nothing. Its getters produce the exception to throw, falling back to a
 * send- or receive-specific one when no cause was given.
 */
package unnamed;

public final class ClosedChannel<E> extends SendNode implements ReceiverOrClosed<E> {
   /**
    * May be null for a plain close; the two getters then build a new exception on every call.
    */
   public final Throwable closeCause;

   public ClosedChannel(Throwable closeCause) {
      this.closeCause = closeCause;
   }

   @Override
   public TokenSymbol resumeSendToken(BaseChannel2.PrepareOp prepareOp) {
      return ErrorLogger.RESUME_TOKEN;
   }

   public final Throwable getClosedCause() {
      Throwable cause = this.closeCause;
      if(cause == null) {
         cause = new ChannelSendClosedException("Channel was closed");
      }

      return cause;
   }

   public final Throwable getReceiveClosedCause() {
      Throwable cause = this.closeCause;
      if(cause == null) {
         cause = new ChannelReceiveClosedException("Channel was closed");
      }

      return cause;
   }

   @Override
   public void onSendCompleted() {
   }

   @Override
   public TokenSymbol resumeReceiveToken(E element, BaseChannel2.PrepareOp prepareOp) {
      return ErrorLogger.RESUME_TOKEN;
   }

   @Override
   public Object resultForPoll() {
      return this;
   }

   @Override
   public void onReceiveCompleted(E element) {
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Closed@");
      builder.append(DebugUtils.identityHex(this));
      builder.append('[');
      builder.append(this.closeCause);
      builder.append(']');
      return builder.toString();
   }

   @Override
   public Object resultForOffer() {
      return this;
   }

   @Override
   public void onSendClosed(ClosedChannel<?> closed) {
   }
}
