/*
 * Handles a selected index from the inbox fragment's filter options. When the index differs from
 * the fragment's current one, it sets the review filter's rating, stores the index, passes the
 * chosen option to the ticket adapter as its status filter and group, logs a status filter event,
 * shows the option in the given text view and regroups the fragment's requests. Choosing the same
 * index again does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.belmelio.grow.app.data.model.request.ReviewFilter;

import java.util.ArrayList;

import zendesk.support.Request;

public final class RatingSelectionCallback extends Lambda implements Function1 {
   public final InboxFragment fragment;
   public final TextView statusView;

   public RatingSelectionCallback(InboxFragment fragment, TextView statusView) {
      super(1);
      this.fragment = fragment;
      this.statusView = statusView;
   }

   @Override
   public Object invoke(Object value) {
      int index = ((Number)value).intValue();
      InboxFragment owner = this.fragment;
      if(owner.statusIndex != index) {
         try {
            // Index 0 means no rating, and a higher index parses its option text as the rating, so
            // option "4" gives rating 4. Without an option list the rating is left as it was; a
            // non-numeric option or an out-of-range index lands in the catch and resets the rating
            // to 0.
            if(index > 0) {
               ArrayList<String> options = owner.filterOptions;
               if(options != null) {
                  ReviewFilter filter = owner.reviewFilter;
                  Object option = options.get(index);
                  filter.setRating(Integer.parseInt((String)option));
               }
            } else {
               owner.reviewFilter.setRating(0);
            }
         } catch (Exception e) {
            this.fragment.reviewFilter.setRating(0);
         }

         InboxFragment current = this.fragment;
         current.statusIndex = index;
         TicketListAdapter adapter = current.ticketAdapter;
         if(adapter != null) {
            ArrayList<String> options = current.filterOptions;
            // statusFilter holds the option text, or null when there is no option list; the event
            // below sends an empty string in place of null.
            adapter.statusFilter = options != null ? (String)options.get(index) : null;
         }

         InboxFragment target = this.fragment;
         TicketListAdapter statusAdapter = target.ticketAdapter;
         String status;
         if(statusAdapter == null || (status = statusAdapter.statusFilter) == null) {
            status = "";
         }

         target.trackFilterEvent("status", status);
         InboxFragment latest = this.fragment;
         TicketListAdapter groupingAdapter = latest.ticketAdapter;
         if(groupingAdapter != null) {
            groupingAdapter.statusGroup = latest.statusIndex;
         }

         TextView view = this.statusView;
         int selected = latest.statusIndex;
         // Both branches show the option at the selected index, so index 0 displays the first
         // option's text as well.
         if(selected > 0) {
            if(view != null) {
               ArrayList<String> options = latest.filterOptions;
               view.setText(options != null ? (String)options.get(latest.statusIndex) : null);
            }
         } else if(view != null) {
            ArrayList<String> options = latest.filterOptions;
            view.setText(options != null ? (String)options.get(selected) : null);
         }

         InboxFragment source = this.fragment;
         ArrayList<Request> requests = source.requests;
         if(requests != null) {
            TicketListAdapter ticketAdapter = source.ticketAdapter;
            if(ticketAdapter != null) {
               // Regrouping runs last, after statusFilter and statusGroup are updated. It is
               // skipped unless both the request list and the adapter exist.
               ticketAdapter.filterRequests(requests, null, null);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
