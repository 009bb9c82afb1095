package unnamed;

import com.sendbird.uikit.internal.ui.widgets.SuggestedMentionPreview;

/**
 * Stand-in for the chat UI kit's binding of sb_view_suggested_user_preview (com.sendbird.uikit,
 * not served): the suggested member row, whose root is the preview itself.
 */
public final class SbViewSuggestedUserPreviewBinding {
    public final SuggestedMentionPreview root;
    public final SuggestedMentionPreview preview;

    /** flags: the generated binding's unused marker of the views it was given. */
    public SbViewSuggestedUserPreviewBinding(SuggestedMentionPreview root, SuggestedMentionPreview preview, int flags) {
        this.root = root;
        this.preview = preview;
    }
}
