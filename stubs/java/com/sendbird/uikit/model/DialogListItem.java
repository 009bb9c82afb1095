/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.model;

/** One row of a list dialog: a string resource as its key and label, an optional icon. */
public class DialogListItem {
    private final int key;
    private final int icon;
    private final boolean alert;
    private final boolean disabled;

    public DialogListItem(int key) { this(key, 0); }

    public DialogListItem(int key, int icon) { this(key, icon, false, false); }

    public DialogListItem(int key, int icon, boolean alert) { this(key, icon, alert, false); }

    public DialogListItem(int key, int icon, boolean alert, boolean disabled) {
        this.key = key;
        this.icon = icon;
        this.alert = alert;
        this.disabled = disabled;
    }

    public int getKey() { return key; }

    public int getIcon() { return icon; }

    public boolean isAlert() { return alert; }

    public boolean isDisabled() { return disabled; }
}
