package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Zendesk support SDK's request list row, which is not served: a ticket's row,
 * whose tap goes to the list's callbacks.
 */
public class TicketViewHolder extends RecyclerView.ViewHolder {
    public TicketActionCallBacks callbacks;

    public TicketViewHolder(View itemView, TicketActionCallBacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
    }
}
