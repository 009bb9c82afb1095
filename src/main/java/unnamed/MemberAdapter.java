/*
 * Abstract RecyclerView adapter that shows users in select-user rows. Subclasses supply, per item,
 * the UserInfo to show and whether it is selected or disabled. onCreateViewHolder inflates a
 * SelectUserPreview row and wraps it in a MemberHolder, and onBindViewHolder passes the item at
 * each position to that holder's bind. The holder's constructor attaches listener adapters for the
 * row's click, long-click and selection-change events.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;
import com.sendbird.uikit.internal.ui.widgets.SelectUserPreview;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class MemberAdapter<T> extends BaseRecyclerAdapter {

  public List<T> items = new ArrayList<>();
  public List<String> selectedIds = new ArrayList<>();
  public final List<String> disabledIds = new ArrayList<>();
  public ImageLoader imageLoader;
  public OnItemClickListener<T> selector;

  public abstract boolean isDisabled(T item);

  public abstract UserInfo getUserInfo(T item);

  public abstract boolean isSelected(T item);

  public MemberAdapter(OnItemClickListener<T> selector) {
    super();
    // Stable ids let RecyclerView match rows across data changes; getItemId supplies them.
    setHasStableIds(true);
    this.selector = selector;
  }

  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    // Uses the item's hashCode as its id, so items whose hashes collide share one id.
    return items.get(position).hashCode();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(
        LayoutRes.sb_view_select_user,
        parent,
        false
    );
    // Fails with a message naming rootView if inflation yields no view; the root is then cast to
    // SelectUserPreview and used for both binding fields.
    Objects.requireNonNull(view, "rootView");
    SelectUserPreview preview = (SelectUserPreview) view;
    SelectUserBinding binding = new SelectUserBinding(preview, preview);
    return new MemberHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolderBase<T> vh = (ViewHolderBase<T>) holder;
    T item = items.get(position);
    vh.bind(item);
  }

  public class MemberHolder extends ViewHolderBase<T> {

    public static final int DEFAULT_VALUE = 0;

    public final SelectUserBinding binding;

    public MemberHolder(SelectUserBinding binding) {
      super((SelectUserPreview) binding.root);
      this.binding = binding;

      ((SelectUserPreview) binding.preview).setOnItemClickListener(
          new IndexedClickListener(this, 5));
      ((SelectUserPreview) binding.preview).setOnItemLongClickListener(new ItemLongClickAdapter(this, 0));
      ((SelectUserPreview) binding.preview).setOnSelectedStateChangedListener(
          new SelectedStateAdapter(this));
    }

    /**
     * Shows the user's name and picture, a badge for the current user, and the selection state.
     *
     * @param item The model item bound to the {@link ViewHolderBase}.
     */
    @Override
    public void bind(T item) {
      SelectUserPreview previewView = (SelectUserPreview) binding.preview;
      UserInfo userInfo = getUserInfo(item);
      // A disabled item is drawn checked even when isSelected is false, and also drawn disabled:
      // disabled and unselected gives checked true, enabled false.
      boolean isChecked = isSelected(item) || isDisabled(item);
      boolean isEnabled = !isDisabled(item);
      // Falls back to the unknown-title string when the nickname is null or empty.
      String displayName = previewView.getContext().getString(R.string.sb_text_channel_list_title_unknown);
      if (userInfo.getNickname() != null && userInfo.getNickname().length() > 0) {
        displayName = userInfo.getNickname();
      }
      previewView.YRBDMBDVVE.BNHKFRVUHM.setText(displayName);
      ChannelCoverView coverView = previewView.YRBDMBDVVE.CVIROYLVQS;
      String profileUrl = userInfo.getProfileUrl();
      // The cover view gets a one-element list only when the profile URL is non-empty, otherwise
      // an empty list.
      ArrayList<String> urls = new ArrayList<>();
      if (StringUtils.isNotEmpty(profileUrl)) {
        urls.add(profileUrl);
      }
      coverView.ROMEUYVBHF(urls);
      String userId = userInfo.getUserId();
      BaseModel2 currentUser = ChannelType3.getRetryPolicy();
      // Compares the row's user id with the userId of the model from getRetryPolicy, or with null
      // when that model is null; if both are null they count as equal and the badge still appears.
      if (Objects.equals(userId, currentUser != null ? currentUser.userId : null)) {
        String badge = previewView.getResources().getString(R.string.sb_text_user_list_badge_me);
        SpannableString badgeText = new SpannableString(badge);
        int style = ThemeSettings.isDarkTheme() ? StyleRes.SendbirdSubtitle2OnDark02 : StyleRes.SendbirdSubtitle2OnLight02;
        // The span covers only the badge text, so the theme style does not touch the name before
        // it.
        badgeText.setSpan(new TextAppearanceSpan(previewView.getContext(), style), 0, badge.length(), 33);
        previewView.YRBDMBDVVE.BNHKFRVUHM.append(badgeText);
      }
      previewView.setUserSelected(isChecked);
      previewView.setEnabled(isEnabled);
    }
  }
}
