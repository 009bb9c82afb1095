package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemStore {
   public final DeferredComponent<Dependency> source;
   public volatile SelectionListener listener;
   public final List<MessageCallback> callbacks;
   public volatile StoreState state;

   public ItemStore(DeferredComponent<Dependency> source) {
      DefaultSelectionListener defaultListener = new DefaultSelectionListener();
      DefaultStoreState defaultState = new DefaultStoreState(9);
      this.source = source;
      this.listener = defaultListener;
      this.callbacks = new ArrayList<>();
      this.state = defaultState;
      // Subscribing comes last, so every field is set before the listener can be called; source
      // must implement SubscribableComponent or the cast throws.
      RefreshListener refreshListener = new RefreshListener(this, 3);
      ((SubscribableComponent) source).subscribe(refreshListener);
   }
}
