/*
 * Feeds a RecyclerView with notification rows built from a list of Items, using two row kinds.
 * getItemViewType marks an item as a header when its view type is notification_list_header and
 * returns a layout id. onCreateViewHolder inflates that layout, checks that its required child
 * views exist and wraps it in a HeaderViewHolder or a NotificationItemViewHolder. onBindViewHolder
 * then fills the holder from the item at that position: a date taken from the heading, the title
 * and message, a card colour from the status, a click handler with the item as the row tag, and an
 * icon loaded from the item's link through Picasso or picked by category.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.Items;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and non-final, so it can be swapped from outside; it starts as an empty list, and
     * every read below also treats null as no rows.
     */
    public List<Items> items;
    public final NotificationListener listener;

    public NotificationAdapter(NotificationListener listener1) {
        this.listener = listener1;
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        List<Items> list = this.items;
        // A null list counts as zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int i) {
        // The returned layout id doubles as the view type that onCreateViewHolder receives; only
        // an exact, case-sensitive match on notification_list_header picks the header layout, and
        // any other item, including one with a null view type, gets the plain row.
        List<Items> list = this.items;
        Items item = (list != null) ? list.get(i) : null;
        return Intrinsics.areEqual(item != null ? item.getViewType() : null, "notification_list_header")
                ? R.layout.notification_header_item
                : R.layout.notification_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        List<Items> list = this.items;
        // Binding is skipped for a null or empty list; otherwise position i is read directly, so
        // it must lie within the list.
        if (list != null && !list.isEmpty()) {
            List<Items> list2 = this.items;
            Items item = (list2 != null) ? list2.get(i) : null;
            // formattedDate starts empty and also serves as the fallback heading, so a heading
            // that cannot be parsed leaves the date text blank.
            String formattedDate = "";
        // The branch follows the holder's class: the header branch writes into the
        // notificationHeader views and the plain branch into the notification views.
        if (holder instanceof HeaderViewHolder) {
            if (item != null && !TextUtils.isEmpty(item.getHeading())) {
                String heading = item.getHeading();
                if (heading == null) {
                    heading = formattedDate;
                }
                // The heading is parsed as yyyy-MM-dd and rewritten as dd MMM yyyy, both in the
                // default locale, so the month appears as a localised short name; any parse error
                // yields an empty string.
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(simpleDateFormat3.parse(heading));
                } catch (Exception ignored) {
                    formattedDate = "";
                }
                ((TextView) holder.itemView.findViewById(ViewIds.notificationDateTv)).setText(formattedDate);
                // The type line is the category text followed by the formatted date.
                String category = item.getCategory();
                StringBuilder sb = new StringBuilder();
                sb.append(category);
                sb.append("");
                sb.append(formattedDate);
                String dateTypeText = sb.toString();
                TextView textView = (TextView) holder.itemView.findViewById(ViewIds.notificationDateType);
                textView.setText(dateTypeText);
            }
            ((TextView) holder.itemView.findViewById(ViewIds.notificationHeaderTitle)).setText(item != null ? item.getTitle() : null);
            ((TextView) holder.itemView.findViewById(ViewIds.notificationHeaderDescription)).setText(item != null ? item.getMessage() : null);
            // Comparing with Intrinsics.areEqual against true means only a Boolean true status
            // gets a white card; a false or null status gets textColorNegative2.
            if (Intrinsics.areEqual(item != null ? item.getStatus() : null, (Object) true)) {
                CardView cardView = (CardView) holder.itemView.findViewById(ViewIds.notificationHeaderCard);
                int color = ContextCompat.getColor(((CardView) holder.itemView.findViewById(ViewIds.notificationHeaderCard)).getContext(), R.color.white);
                cardView.setCardBackgroundColor(color);
            } else {
                CardView cardView = (CardView) holder.itemView.findViewById(ViewIds.notificationHeaderCard);
                int color = ContextCompat.getColor(((CardView) holder.itemView.findViewById(ViewIds.notificationHeaderCard)).getContext(), R.color.textColorNegative2);
                cardView.setCardBackgroundColor(color);
            }
            // The row is tagged with its item on every bind, so a recycled row carries the item it
            // now shows; the click handler is built with this adapter and the code 5.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(new ViewClickHandler(this, 5));
            {
                String iconLink = item != null ? item.getIconLink() : null;
                // A null or empty link uses a drawable from resources; any non-empty link, even a
                // malformed one, goes to Picasso.
                if (iconLink == null || iconLink.length() == 0) {
                    // No icon link: pick a built-in icon by category
                    Context context = ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationHeaderTypeIcon)).getContext();
                    // Only a category equal to AutoBilling, ignoring case, shows the payment icon;
                    // an empty, null or other category shows the ticket icon.
                    if (TextUtils.isEmpty(item != null ? item.getCategory() : null) || !StringsKt.equals(item != null ? item.getCategory() : null, "AutoBilling", true)) {
                        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationHeaderTypeIcon)).setImageDrawable(ContextColors.Drawables.getDrawable(context, R.drawable.ic_notification_ticket));
                    } else {
                        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationHeaderTypeIcon)).setImageDrawable(ContextColors.Drawables.getDrawable(context, R.drawable.ic_notification_payment));
                    }
                } else {
                    String iconUrl = item != null ? item.getIconLink() : null;
                    ImageView iconView = (AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationHeaderTypeIcon);
                    // Loading is skipped when the icon view or its context is missing.
                    if (iconView != null && iconView.getContext() != null) {
                        try {
                            com.squareup.picasso.Picasso loader = com.squareup.picasso.Picasso.get();
                            loader.setIndicatorsEnabled(false);
                            com.squareup.picasso.RequestCreator request = loader.load(iconUrl);
                            // With centerInside the image is scaled to fit inside 900 by 600
                            // pixels and keeps its aspect ratio, so a 1800 by 600 source comes out
                            // at 900 by 300.
                            request.resize(900, 600);
                            // Center the resized icon inside its bounds
                            request.centerInside();
                            // The same placeholder shows while loading and on failure; an
                            // exception while building the request is caught and leaves the view
                            // as it was.
                            request.placeholder(R.drawable.placeholder);
                            request.error(R.drawable.placeholder);
                            // A null callback means success or failure of the load is not reported
                            // back to the adapter.
                            request.into(iconView, null);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        } else if (holder instanceof NotificationItemViewHolder) {
            // Same heading-to-date conversion as the header branch, but the plain row has only the
            // combined category and date text in notificationTypeDate.
            if (item != null && !TextUtils.isEmpty(item.getHeading())) {
                String heading2 = item.getHeading();
                if (heading2 == null) {
                    heading2 = formattedDate;
                }
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(simpleDateFormat4.parse(heading2));
                } catch (Exception ignored) {
                    formattedDate = "";
                }
                String category2 = item.getCategory();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(category2);
                sb2.append("");
                sb2.append(formattedDate);
                String typeDateText = sb2.toString();
                TextView textView2 = (TextView) holder.itemView.findViewById(ViewIds.notificationTypeDate);
                textView2.setText(typeDateText);
            }
            ((TextView) holder.itemView.findViewById(ViewIds.notificationTitle)).setText(item != null ? item.getTitle() : null);
            ((TextView) holder.itemView.findViewById(ViewIds.notificationDescription)).setText(item != null ? item.getMessage() : null);
            // Same status-to-background rule as the header card, applied to notificationCard.
            if (Intrinsics.areEqual(item != null ? item.getStatus() : null, (Object) true)) {
                CardView cardView2 = (CardView) holder.itemView.findViewById(ViewIds.notificationCard);
                int color2 = ContextCompat.getColor(((CardView) holder.itemView.findViewById(ViewIds.notificationCard)).getContext(), R.color.white);
                cardView2.setCardBackgroundColor(color2);
            } else {
                CardView cardView2 = (CardView) holder.itemView.findViewById(ViewIds.notificationCard);
                int color2 = ContextCompat.getColor(((CardView) holder.itemView.findViewById(ViewIds.notificationCard)).getContext(), R.color.textColorNegative2);
                cardView2.setCardBackgroundColor(color2);
            }
            holder.itemView.setTag(item);
            // Plain rows get the same item tag, then a ClickListener built with this adapter and
            // the code 3.
            holder.itemView.setOnClickListener(new ClickListener(this, 3));
            {
                String iconLink2 = item != null ? item.getIconLink() : null;
                // Icon choice mirrors the header branch and writes to notificationTypeIcon.
                if (iconLink2 == null || iconLink2.length() == 0) {
                    // No icon link: pick a built-in icon by category
                    Context context2 = ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationTypeIcon)).getContext();
                    if (TextUtils.isEmpty(item != null ? item.getCategory() : null) || !StringsKt.equals(item != null ? item.getCategory() : null, "AutoBilling", true)) {
                        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationTypeIcon)).setImageDrawable(ContextColors.Drawables.getDrawable(context2, R.drawable.ic_notification_ticket));
                    } else {
                        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationTypeIcon)).setImageDrawable(ContextColors.Drawables.getDrawable(context2, R.drawable.ic_notification_payment));
                    }
                } else {
                    String iconUrl2 = item != null ? item.getIconLink() : null;
                    ImageView iconView2 = (AppCompatImageView) holder.itemView.findViewById(ViewIds.notificationTypeIcon);
                    if (iconView2 != null && iconView2.getContext() != null) {
                        try {
                            com.squareup.picasso.Picasso loader2 = com.squareup.picasso.Picasso.get();
                            loader2.setIndicatorsEnabled(false);
                            com.squareup.picasso.RequestCreator request2 = loader2.load(iconUrl2);
                            request2.resize(900, 600);
                            // Center the resized icon inside its bounds
                            request2.centerInside();
                            request2.placeholder(R.drawable.placeholder);
                            request2.error(R.drawable.placeholder);
                            request2.into(iconView2, null);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Receives the layout id from getItemViewType: the plain-row layout id builds a
     * NotificationItemViewHolder, and any other value falls through to the header layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Binds the inflated layout; a missing child view aborts with its resource name
        if (i == R.layout.notification_item) {
            // Inflates with attachToRoot false, since RecyclerView attaches the row itself;
            // passing the parent lets layout params come from it.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item, viewGroup, false);
            // missingId moves forward before each lookup, so a failed lookup still names that
            // child; children are checked in the order card, description, title, type date, type
            // icon.
            int missingId = R.id.notificationCard;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.notificationCard);
            if (card != null) {
                missingId = R.id.notificationDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.notificationDescription);
                if (description != null) {
                    missingId = R.id.notificationTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.notificationTitle);
                    if (title != null) {
                        missingId = R.id.notificationTypeDate;
                        TextView typeDate = (TextView) ViewBindings.findChildViewById(view, R.id.notificationTypeDate);
                        if (typeDate != null) {
                            missingId = R.id.notificationTypeIcon;
                            AppCompatImageView typeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.notificationTypeIcon);
                            if (typeIcon != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root element must be of that type.
                                NotificationItemBinding binding = new NotificationItemBinding((ConstraintLayout) view, card,
                                        description, title, typeDate, typeIcon);
                                return new NotificationItemViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the child's resource name goes into the
            // NullPointerException message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_header_item, viewGroup, false);
        // Header children are checked in the order date text, date type, card, description, title,
        // type icon, with missingId tracking each one the same way.
        int missingId = R.id.notificationDateTv;
        TextView dateTv = (TextView) ViewBindings.findChildViewById(view, R.id.notificationDateTv);
        if (dateTv != null) {
            missingId = R.id.notificationDateType;
            TextView dateType = (TextView) ViewBindings.findChildViewById(view, R.id.notificationDateType);
            if (dateType != null) {
                missingId = R.id.notificationHeaderCard;
                CardView headerCard = (CardView) ViewBindings.findChildViewById(view, R.id.notificationHeaderCard);
                if (headerCard != null) {
                    missingId = R.id.notificationHeaderDescription;
                    TextView headerDescription = (TextView) ViewBindings.findChildViewById(view, R.id.notificationHeaderDescription);
                    if (headerDescription != null) {
                        missingId = R.id.notificationHeaderTitle;
                        TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, R.id.notificationHeaderTitle);
                        if (headerTitle != null) {
                            missingId = R.id.notificationHeaderTypeIcon;
                            AppCompatImageView headerTypeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.notificationHeaderTypeIcon);
                            if (headerTypeIcon != null) {
                                NotificationHeaderItemBinding binding = new NotificationHeaderItemBinding((ConstraintLayout) view,
                                        dateTv, dateType, headerCard, headerDescription, headerTitle, headerTypeIcon);
                                return new HeaderViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The holder keeps only the binding's root view and stores no binding fields, so binding
     * reaches the child views through findViewById on itemView.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(NotificationHeaderItemBinding binding) {
            super(binding.root);
        }
    }

    /**
     * Works like the header holder, taking its root from getRoot.
     */
    public final class NotificationItemViewHolder extends RecyclerView.ViewHolder {
        public NotificationItemViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
