/*
 * Recycler adapter that shows each entry of the messages list as a sent-message row.
 * onCreateViewHolder inflates the row layout and binds its three child views into an
 * ItemSentMessageBinding held by SentMessageHolder. onBindViewHolder fills the message text, a
 * two-line date and time stamp, and a delivery-status icon. The messages list is public and is
 * filled from outside; getItemCount simply reports its size.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.belmelio.redpartner.data.model.response.MessageData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.SentMessageHolder> {

    /**
     * Entries may be null; onBindViewHolder falls back to empty text, an empty stamp and no icon.
     */
    public final ArrayList<MessageData> messages = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public void onBindViewHolder(SentMessageHolder holder, int position) {
        Intrinsics.requireNonNullParam(holder, "holder");
        // Every field below is read through a null check on currentMsg, so a null entry still
        // binds without failing.
        MessageData currentMsg = this.messages.get(position);

        String text = currentMsg != null ? currentMsg.getText() : null;
        // A null text becomes "" so that a recycled row does not keep the previous message's text.
        holder.binding.primaryText.setText(text == null ? "" : text);
        Long temp = currentMsg != null ? currentMsg.getMessageTime() : null;
        String msgDate = "";

        // Formats the date part as dd/MM/yyyy. Any Exception here, such as from unboxing a null
        // time, is swallowed and leaves msgDate empty.
        try {
            SimpleDateFormat monthDateFormat = new SimpleDateFormat( "dd/MM/yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNull(temp);
            calendar.setTimeInMillis(temp);
            msgDate = monthDateFormat.format( calendar.getTime());
        }
        catch (Exception e) {
        }

        // The date is followed by a newline so that the time shows on the line below it.
        String dateString = "";
        if (msgDate != null) {
            dateString = msgDate + "\n";
        }

        // The time part is formatted separately as "h:mm aa" in the default time zone; a 14:07
        // local time gives "2:07 PM" in an English locale.
        temp = currentMsg != null ? currentMsg.getMessageTime() : null;
        msgDate = "";

        try {
            SimpleDateFormat msgTimeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
            msgTimeFormat.setTimeZone( TimeZone.getDefault());
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNull(temp);
            calendar.setTimeInMillis(temp);
            msgDate = msgTimeFormat.format( calendar.getTime());
        }
        catch (Exception e) {
        }

        if (msgDate != null) {
            // Appending gives the final two-line stamp, date first and then time.
            dateString = StringUtils2.concat(dateString, msgDate);
        }

        ((AppCompatTextView) holder.binding.timeText).setText(dateString);
        Integer status = currentMsg != null ? currentMsg.getStatus() : null;
        // Status 1, 2 and 3 pick the delivered, sent and seen icons. Any other value, or null,
        // clears the image.
        if (status != null && status == 1) {
            ((AppCompatImageView) holder.binding.secondaryView).setImageResource( R.drawable.ic_message_delivered);
        }
        else if (status != null && status == 2) {
            ((AppCompatImageView) holder.binding.secondaryView).setImageResource( R.drawable.ic_message_sent);
        }
        else if (status != null && status == 3) {
            ((AppCompatImageView) holder.binding.secondaryView).setImageResource(R.drawable.ic_message_seen);
        }
        else {
            ((AppCompatImageView) holder.binding.secondaryView).setImageDrawable(null);
        }

        ((AppCompatTextView) holder.binding.timeText).setText(dateString);
    }

    @Override
    public SentMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sent_message, parent, false);
        // tracks which child is being looked up so a missing one can be reported by name
        int missingId = R.id.messageStatusIV;
        AppCompatImageView statusView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.messageStatusIV);
        if (statusView != null) {
            missingId = R.id.messsageTimeTV;
            AppCompatTextView timeView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.messsageTimeTV);
            if (timeView != null) {
                missingId = R.id.sentMessageTV;
                TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.sentMessageTV);
                if (messageView != null) {
                    ItemSentMessageBinding binding = new ItemSentMessageBinding((ConstraintLayout) view, statusView, timeView, messageView);
                    return new SentMessageHolder(binding);
                }
            }
        }
        // If the time view is absent, missingId still holds messsageTimeTV, so the exception
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Keeps the binding so that binding a row reaches its views without looking them up again.
     */
    public static final class SentMessageHolder extends RecyclerView.ViewHolder {
        public final ItemSentMessageBinding binding;

        public SentMessageHolder(ItemSentMessageBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
