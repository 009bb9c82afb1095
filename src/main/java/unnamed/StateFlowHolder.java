/*
 * Pairs a flow of FlowValue items with a ReceiverHandler; EMPTY_RECEIVER supplies a handler whose
 * callbacks do nothing.
 */
package unnamed;


import kotlinx.coroutines.flow.Flow;
import java.util.Objects;

public final class StateFlowHolder<T> {
	public static final ReceiverHandler EMPTY_RECEIVER = new ReceiverHandler() {
		@Override
		public void onAttached() {}
		@Override
		public void onDetached(ReceiverEvent event) {}
	};
  public final Flow<FlowValue<T>> flow;
  public final ReceiverHandler receiver;

  static {
    FlowValue.Holder.Kind kind = FlowValue.Holder.DEFAULT_KIND;
    FlowValue.Holder holder = FlowValue.Holder.EMPTY;
    // Runs once when the class loads, building a holder over a ValueFlow of the empty holder with
    // the no-op receiver.
    new StateFlowHolder<>(new ValueFlow(holder), EMPTY_RECEIVER);
  }

  public StateFlowHolder(Flow<? extends FlowValue<T>> flow, ReceiverHandler provider) {
      // A null flow or receiver throws NullPointerException that names the argument.
      Objects.requireNonNull(flow, "flow");
      Objects.requireNonNull(provider, "receiver");
      this.flow = (Flow<FlowValue<T>>) flow;
      this.receiver = provider;
  }
}
