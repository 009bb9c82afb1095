/*
 * Holds the views of one of two row or screen layouts, so the code that fills them can reach each
 * view without looking it up again. Most fields are typed Object so that each constructor can
 * store its own view types, and callers must cast them according to the constructor that built the
 * instance.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final public class ItemViewBinding2 implements ViewBinding {
  public final Object rootView;
  public final TextView titleView;
  public final Object contentView;
  public final Object subtitleView;
  public final Object detailView;
  public final Object footerView;
  public final Object listView;
  public final Object extraView;
  public final Object iconView;

  /**
   * Card layout: the root and content are CardViews and every other slot holds a TextView.
   */
  public ItemViewBinding2(CardView root, TextView title, CardView content, TextView subtitle, TextView detail,
      TextView footer, TextView list, TextView extra, TextView icon) {
    this.rootView = root;
    this.titleView = title;
    this.contentView = content;
    this.subtitleView = subtitle;
    this.detailView = detail;
    this.footerView = footer;
    this.listView = list;
    this.extraView = extra;
    this.iconView = icon;
  }

  /**
   * Swipe-refresh layout: the root and content are the same kind of refresh container, listView
   * holds a RecyclerView, extraView a nested StatsItemBinding and iconView an image view. The
   * parameter order differs from the field order.
   */
  public ItemViewBinding2(SwipeRefreshLayout root, AppCompatTextView subtitle, AppCompatTextView detail,
      RecyclerView list, TextView title, SwipeRefreshLayout content, AppCompatTextView footer, StatsItemBinding extra,
      AppCompatImageView icon) {
    this.rootView = root;
    this.subtitleView = subtitle;
    this.detailView = detail;
    this.listView = list;
    this.titleView = title;
    this.contentView = content;
    this.footerView = footer;
    this.extraView = extra;
    this.iconView = icon;
  }

  @Override
  public android.view.View getRoot() {
    // Both constructors store a View subclass as the root, so this cast holds for either layout.
    return (android.view.View) rootView;
  }
}
