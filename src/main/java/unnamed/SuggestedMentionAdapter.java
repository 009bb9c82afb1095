/*
 * RecyclerView adapter that shows each User2 in the users list as one row; the item count, item
 * ids and bound rows all come from that list. Every row is inflated from one layout under the
 * theme resolved from the sb_component_list attribute. The holder sets the nickname style, display
 * name, optional user id and profile image. Click, long-press and profile-click listeners are
 * attached once per holder, and the inner holder exposes the enclosing adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.widgets.SuggestedMentionPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An Adapter class that helps to show a list of the {@link User2} objects with suggested mention containing profile image and nickname.
 */
public class SuggestedMentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backs getItem, getItemCount, getItemId and binding.
     */
    public final List<User2> users = new ArrayList<>();
    public final boolean showDescription;
    public List<Object> items = new ArrayList<>();
    public OnItemClickListener<User2> itemClickListener;

    public SuggestedMentionAdapter() {
        // Set only here and final, so every instance shows the user id as a description.
        showDescription = true;
    }

    /**
     * Gets an {@link User2} item corresponds to the position.
     *
     * @param position the position of item
     * @return an {@link User2} object
     */
    public User2 getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the user's hashCode widened to long, so ids follow User2's hashCode.
        return users.get(position).hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is created as a SuggestedMentionViewHolder, so the cast to ViewHolderBase
        // holds for all positions.
        User2 user = users.get(position);
        ((ViewHolderBase) holder).bind(user);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TypedValue typedValue = new TypedValue();
        // Resolves the sb_component_list theme attribute, following references, and wraps the
        // context with the resulting resource id so the row inflates under that style.
        parent.getContext().getTheme().resolveAttribute(R.attr.sb_component_list, typedValue, true);
        Context context = parent.getContext();
        int resourceId = typedValue.resourceId;
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(new ContextThemeWrapper(context, resourceId))
                .inflate(R.layout.sb_view_suggested_user_preview, parent, false);
        Objects.requireNonNull(view, "rootView");
        // The cast requires the layout's root view to be a SuggestedMentionPreview; viewType is
        // ignored since every row uses this layout.
        SuggestedMentionPreview preview = (SuggestedMentionPreview) view;
        // The same preview serves as both root and preview of the binding.
        SbViewSuggestedUserPreviewBinding binding = new SbViewSuggestedUserPreviewBinding(preview, preview, 10);
        return new SuggestedMentionViewHolder(binding);
    }

    public class SuggestedMentionViewHolder extends ViewHolderBase<Object> {
        public static final int VIEW_TYPE = 0;
        public final SbViewSuggestedUserPreviewBinding binding;

        /**
         * Registers the row's three listeners once at creation, each built from this holder and a
         * fixed integer, so a recycled row keeps them and bind only updates content.
         */
        public SuggestedMentionViewHolder(SbViewSuggestedUserPreviewBinding binding) {
            super((SuggestedMentionPreview) binding.root);
            this.binding = binding;
            ((SuggestedMentionPreview) binding.preview).setOnClickListener(new ClickListener(this, 29));
            ((SuggestedMentionPreview) binding.preview).setOnLongClickListener(new LongPressListener(this, 0));
            ((SuggestedMentionPreview) binding.preview).setOnProfileClickListener(new ClickRouter(this, 6));
        }

        /** The adapter this row belongs to (its click reads the adapter's users and listener). */
        public SuggestedMentionAdapter getAdapter() {
            return SuggestedMentionAdapter.this;
        }

        @Override
        public void bind(Object obj) {
            final User2 user = (User2) obj;
            SuggestedMentionPreview preview = (SuggestedMentionPreview) this.binding.preview;
            boolean showDescription = SuggestedMentionAdapter.this.showDescription;
            Context context = preview.getContext();
            String displayName = DisplayNames.getDisplayName(preview.getContext(), user);
            // users without a nickname get a distinct text appearance
            if (TextUtils.isEmpty(user.nickname)) {
                AppCompatTextView nicknameView = preview.binding.tvNickname;
                TextViewStyles.setAppearance(nicknameView, context, preview.emptyNicknameAppearance);
            } else {
                AppCompatTextView nicknameView = preview.binding.tvNickname;
                TextViewStyles.setAppearance(nicknameView, context, preview.nicknameAppearance);
            }
            preview.setName(displayName);
            if (showDescription) {
                preview.setDescription(user.getUserId());
            }
            // Both the profile URL and the plain profile URL go to ProfileImages.drawProfile for
            // the profile image view.
            String profileUrl = user.getProfileUrl();
            String plainProfileUrl = user.plainProfileUrl;
            ProfileImages.drawProfile(preview.binding.ivProfile, profileUrl, plainProfileUrl);
        }
    }
}
