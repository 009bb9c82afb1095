/*
 * Inflates the channel push setting layout and keeps typed references to its views. inflate looks
 * up each required child by ID in a fixed order and stops at the first one that is missing. When
 * all fourteen children are found, it passes them and the root, cast to ScrollView, to the
 * constructor. getRoot hands back that ScrollView. The binding holds no other state and wires no
 * listeners or data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

public final class ChannelPushSettingBinding implements ViewBinding {
    /**
     * Looked up under R.id.all, an ID that does not match the field name.
     */
    @NonNull
    public final CheckBox checkBoxAll;
    /**
     * Looked up under R.id.mentionsOnly.
     */
    @NonNull
    public final CheckBox checkBoxMentionsOnly;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    /**
     * The inner LinearLayout whose ID is R.id.rootView. It is not the binding root; that is the
     * rootView field.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The inflated layout root itself, which getRoot returns.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final SwitchCompat scSwitch;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvOptionAll;
    @NonNull
    public final AppCompatTextView tvOptionMentionsOnly;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayout vgMentionsOnly;
    @NonNull
    public final LinearLayout vgOptionAll;
    @NonNull
    public final LinearLayout vgOptionContainer;

    /**
     * Assigns each argument to its field without checks. The argument order differs from the field
     * order: checkBoxMentionsOnly comes after the three dividers, and rootLayout comes before
     * scSwitch. A caller must follow this order.
     */
    public ChannelPushSettingBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBoxAll, @NonNull View divider1,
                                      @NonNull View divider2, @NonNull View divider3, @NonNull CheckBox checkBoxMentionsOnly,
                                      @NonNull LinearLayout rootLayout, @NonNull SwitchCompat scSwitch, @NonNull AppCompatTextView tvDescription,
                                      @NonNull AppCompatTextView tvOptionAll, @NonNull AppCompatTextView tvOptionMentionsOnly, @NonNull AppCompatTextView tvTitle,
                                      @NonNull LinearLayout vgMentionsOnly, @NonNull LinearLayout vgOptionAll, @NonNull LinearLayout vgOptionContainer) {
        this.rootView = rootView;
        this.checkBoxAll = checkBoxAll;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.checkBoxMentionsOnly = checkBoxMentionsOnly;
        this.rootLayout = rootLayout;
        this.scSwitch = scSwitch;
        this.tvDescription = tvDescription;
        this.tvOptionAll = tvOptionAll;
        this.tvOptionMentionsOnly = tvOptionMentionsOnly;
        this.tvTitle = tvTitle;
        this.vgMentionsOnly = vgMentionsOnly;
        this.vgOptionAll = vgOptionAll;
        this.vgOptionContainer = vgOptionContainer;
    }

    /**
     * Builds a fresh view tree on every call, so each binding owns its own views.
     */
    @NonNull
    public static ChannelPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's XML layout params are not
        // applied against a container. The caller must add getRoot() to a hierarchy itself.
        View view = inflater.inflate(R.layout.sb_view_channel_push_setting, null, false);
        // id always holds the ID being looked up, so after a failed lookup it still names the
        // missing view for the error below.
        int id = R.id.all;
        // findChildViewById searches below view and returns null when nothing matches. The cast
        // assumes the layout declares this ID as a CheckBox; any other type throws
        // ClassCastException.
        CheckBox checkBoxAll = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBoxAll != null) {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(view, id);
            if (divider1 != null) {
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(view, id);
                if (divider2 != null) {
                    id = R.id.divider3;
                    View divider3 = ViewBindings.findChildViewById(view, id);
                    if (divider3 != null) {
                        id = R.id.mentionsOnly;
                        CheckBox checkBoxMentionsOnly = (CheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBoxMentionsOnly != null) {
                            // Here R.id.rootView names an inner LinearLayout, which is stored as
                            // rootLayout rather than as the binding root.
                            id = R.id.rootView;
                            LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (rootLayout != null) {
                                id = R.id.scSwitch;
                                SwitchCompat scSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                if (scSwitch != null) {
                                    id = R.id.tvDescription;
                                    AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvDescription != null) {
                                        id = R.id.tvOptionAll;
                                        AppCompatTextView tvOptionAll = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvOptionAll != null) {
                                            id = R.id.tvOptionMentionsOnly;
                                            AppCompatTextView tvOptionMentionsOnly = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvOptionMentionsOnly != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTitle != null) {
                                                    id = R.id.vgMentionsOnly;
                                                    LinearLayout vgMentionsOnly = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (vgMentionsOnly != null) {
                                                        id = R.id.vgOptionAll;
                                                        LinearLayout vgOptionAll = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (vgOptionAll != null) {
                                                            id = R.id.vgOptionContainer;
                                                            LinearLayout vgOptionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (vgOptionContainer != null) {
                                                                // Reached only after every lookup succeeded. The
                                                                // root is cast to ScrollView, so the layout's top
                                                                // element must be a ScrollView.
                                                                return new ChannelPushSettingBinding((ScrollView) view, checkBoxAll, divider1,
                                                                        divider2, divider3, checkBoxMentionsOnly, rootLayout, scSwitch,
                                                                        tvDescription, tvOptionAll, tvOptionMentionsOnly, tvTitle,
                                                                        vgMentionsOnly, vgOptionAll, vgOptionContainer);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. getResourceName turns the stored id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so a caller never gets back a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the outer ScrollView, not the inner rootLayout.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
