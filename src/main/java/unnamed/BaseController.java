/*
 * Base for controllers that keeps a presenter of type LC, plus a fresh state and helper made for
 * each instance.
 */
package unnamed;

public abstract class BaseController<LC extends ItemRemover<? extends MessageListAdapter>> extends ThemedViewFactory {
    public Presenter binding;
    public LC presenter;
    public ControllerState state;
    public StatusFrameHelper eventBus;

    public abstract ThemedViewFactory.Config createParams();

    public BaseController(ItemRemover itemRemover) {
        // This cast is unchecked, so a remover of the wrong type fails only where LC is used.
        this.presenter = (LC) itemRemover;
        this.state = new ControllerState();
        this.eventBus = new StatusFrameHelper();
    }
}
