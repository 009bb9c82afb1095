package unnamed;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the chat UI kit's message edit answer (com.sendbird.uikit.fragments), which is not
 * served: the end of a user message update asked from a BookingMenuPresenter's input; a failure is
 * told in a toast.
 */
public final class MainPresenter implements OnCompleteHandler {
    public final BookingMenuPresenter presenter;

    public MainPresenter(BookingMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(ApiException e) {
        if (e != null) {
            presenter.showToast(R.string.sb_text_error_update_user_message);
        }
    }
}
