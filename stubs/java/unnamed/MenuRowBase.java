package unnamed;

/**
 * Stand-in for a chat UI kit menu row (com.sendbird.uikit), which is not served: a row that acts
 * when clicked.
 */
public abstract class MenuRowBase {

    public abstract void onRowClicked();
}
