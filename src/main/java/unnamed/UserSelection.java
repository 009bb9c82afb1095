package unnamed;

import java.util.List;

/**
 * The users picked in a select-users screen; a CompleteHandler receives the picked user ids when
 * the user confirms.
 */
public final class UserSelection {

    private UserSelection() {
    }

    public interface CompleteHandler {

        void onUserSelectComplete2(List list);
    }
}
