package unnamed;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the chat UI kit's message menu answers (com.sendbird.uikit.fragments), which is not
 * served: kind 3 is the end of a message delete asked from a MenuRowHandler's menu; a failure is
 * shown on the screen.
 */
public final class MenuRowAction implements OnCompleteHandler {
    public final Object target;
    public final int kind;

    public MenuRowAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(ApiException e) {
        MenuRowHandler fragment = (MenuRowHandler) this.target;
        if (e != null) {
            fragment.showError(R.string.sb_text_error_delete_message);
        }
    }
}
