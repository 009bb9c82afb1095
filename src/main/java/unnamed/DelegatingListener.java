/*
 * Adapts one object to many listener interfaces. Each callback casts the stored delegate to the
 * type it expects. Most callbacks then forward to a listener field on that delegate and skip the
 * call when the field is null; onSelectionComplete and onResult call the delegate directly. The
 * creator must pass a delegate of the type the invoked callback casts to, or the cast throws
 * ClassCastException. The int type is read only by onTextChanged.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.widgets.MessageInputView;

import java.util.List;
import java.util.Objects;

public final class DelegatingListener implements UserSelectListener, SelectionCompleteListener, ClickItemListener, TextChangeCallback, InputModeListener, ClickListener, ItemClickHandler, ImageLoader, ListResultListener {
    public final Object delegate;
    public final int type;

    /**
     * The delegate is stored untyped, so a wrong type only shows up as a failed cast when a
     * callback runs.
     */
    public DelegatingListener(Object obj, int type) {
        this.type = type;
        this.delegate = obj;
    }

    /**
     * The list and flag go unchanged to the stateHolder of a PagedListView delegate, if one is
     * set.
     */
    @Override
    public void onSitesLoaded(List list, boolean z) {
        ImageLoader paginationListener = ((PagedListView) this.delegate).stateHolder;
        if (paginationListener != null) {
            paginationListener.onSitesLoaded(list, z);
        }
    }

    /**
     * Adds the selected users as operators of the view model's current channel, reporting through
     * a SitesLoadListener built on the same manager.
     */
    @Override
    public void onSelectionComplete(List list) {
        PresenterHost manager = (PresenterHost) this.delegate;
        Objects.requireNonNull(manager);
        DebugLog.trace(">> RegisterOperators::onUserSelectComplete()");
        // The view model is cast to OperatorRegisterViewModel, so any other view model type throws
        // here.
        ChannelViewModel viewModel = (OperatorRegisterViewModel) manager.viewModel;
        SitesLoadListener stateCallback = new SitesLoadListener(manager);
        ChatChannel channel = viewModel.currentChannel;
        // With no channel, the listener still gets onComplete, carrying a RequestException, so it
        // hears back either way.
        if (channel == null) {
            stateCallback.onComplete(new RequestException("channel instance not exists"));
        } else {
            channel.addOperators(list, new ListenerAdapter(stateCallback, 2));
        }
    }

    /**
     * The item is cast to BaseMessage and the click is forwarded only if the remover has a
     * listener.
     */
    @Override
    public void onItemClick(View view, int i, Object obj) {
        ItemRemover remover = (ItemRemover) this.delegate;
        BaseMessage message = (BaseMessage) obj;
        ClickItemListener<BaseMessage> clickItemListener = remover.listener;
        if (clickItemListener != null) {
            clickItemListener.onItemClick(view, i, message);
        }
    }

    @Override
    public void onEntryClick(View view, int i, Object obj) {
        RecyclerScrollBinder binder = (RecyclerScrollBinder) this.delegate;
        PublicChannel channel = (PublicChannel) obj;
        ClickListener<PublicChannel> clickListener = binder.pagedList;
        if (clickListener != null) {
            clickListener.onEntryClick(view, i, channel);
        }
    }

    /**
     * Routes a tagged click by its string. "Chat" goes to the item listener, and "Profile" goes to
     * the user listener only when profile clicks are enabled. "QuoteReply" and any other tag do
     * nothing.
     */
    @Override
    public void onTaggedItemClick(View view, String str, int i, Object obj) {
        MessageListController controller = (MessageListController) this.delegate;
        BaseMessage createdUserMessage = (BaseMessage) obj;
        Objects.requireNonNull(controller);
        // Clicks on a message still in PENDING send status are ignored entirely.
        if (createdUserMessage.getSendingStatus() != SendStatus.PENDING) {
            // 65535 marks "no match". The hashCode test only narrows the choice, and equals
            // confirms it: "Chat" gives 0, "Profile" gives 1 and "QuoteReply" gives 2.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != -1031442962) {
                if (hashCode != 2099064) {
                    if (hashCode == 1355227529 && str.equals("Profile")) {
                        c = 1;
                    }
                } else if (str.equals("Chat")) {
                    c = 0;
                }
            } else if (str.equals("QuoteReply")) {
                c = 2;
            }
            // A value of 2 or 65535 falls into this branch but fails the c == 1 test, so nothing
            // is called.
            if (c != 0) {
                if (c == 1 && controller.viewState.profileClickEnabled) {
                    ClickItemListener<BaseMessage> userListener = controller.userListener;
                    if (userListener != null) {
                        userListener.onItemClick(view, i, createdUserMessage);
                    }
                }
            } else {
                ClickItemListener<BaseMessage> itemListener = controller.itemListener;
                if (itemListener != null) {
                    itemListener.onItemClick(view, i, createdUserMessage);
                }
            }
        }
    }

    @Override
    public void onModeChanged(MessageInputView.QNUUXUTMKF nextMode, MessageInputView.QNUUXUTMKF previousMode) {
        InputModeListener previousNextSelectedListener = ((MessageInputHost) this.delegate).modeChangeListener;
        if (previousNextSelectedListener != null) {
            previousNextSelectedListener.onModeChanged(nextMode, previousMode);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the delegate's type depends on which owner created this listener
        switch (this.type) {
            // Type 3 means the delegate is an InputComponent; every other value treats it as an
            // InputBarConfig and uses its rightAction.
            case 3:
                TextChangeCallback textChangeCallback = ((InputComponent) this.delegate).textChangedListener;
                if (textChangeCallback != null) {
                    textChangeCallback.onTextChanged(s, start, before, count);
                    return;
                }
                return;
            default:
                TextChangeCallback textChangeCallback2 = ((InputBarConfig) this.delegate).rightAction;
                if (textChangeCallback2 != null) {
                    textChangeCallback2.onTextChanged(s, start, before, count);
                    return;
                }
                return;
        }
    }

    /**
     * Both the list and the exception go to handleLoadResult as they are, with no null check on
     * either.
     */
    @Override
    public void onResult(List userList, RequestException e) {
        UserListLoader model = (UserListLoader) this.delegate;
        model.handleLoadResult(userList, e);
    }
}
