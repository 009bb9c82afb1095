/*
 * Shows Zendesk support requests in a RecyclerView and narrows them by status group, subject
 * category and creation date range. Callers set the public filter fields and then call
 * filterRequests with the full list. That call replaces requests and refreshes the view.
 * getItemCount and onBindViewHolder report an empty or filled state to the ListStateListener, and
 * tapping a row passes that request's id to BookingCallbacks. onCreateViewHolder builds each row's
 * binding by hand from the inflated ticket_item layout.
 */
package unnamed;

import android.view.LayoutInflater;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import zendesk.support.Request;
import zendesk.support.RequestStatus;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and must
 * cast it to TicketViewHolder itself.
 */
public final class TicketListAdapter extends RecyclerView.Adapter {

    /**
     * Receives the id of a tapped request; the click listener calls it without a null check, so it
     * must be non-null.
     */
    public final BookingCallbacks callbacks;
    /**
     * May be null; every call on it is guarded, and it is told on each count query and each bind
     * whether rows are shown.
     */
    public final ListStateListener listener;
    /**
     * The list currently displayed; the constructor's items stay visible until filterRequests
     * replaces this field with one of its branch results.
     */
    public List<? extends Request> requests;

    /**
     * Status counts as unfiltered only when it equals "All Status" ignoring case. Category counts
     * as unfiltered when "All Issue Category" contains the filter text ignoring case, so a filter
     * of "issue" also means all categories.
     */
    public String statusFilter,categoryFilter;

    /**
     * Set only by filterRequests when dateFilterEnabled is true; otherwise they keep their
     * previous values, which no branch then reads.
     */
    public Date startDate, endDate;
    /**
     * Chooses the statuses kept when statusFilter is not "All Status": 1 keeps New, 2 keeps Open,
     * Hold and Pending, and any other value keeps Closed and Solved.
     */
    public int statusGroup;
    public boolean dateFilterEnabled;



    /**
     * The default labels mean that the first filter call, with the filters untouched and the date
     * filter off, shows the passed list unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    public TicketListAdapter(List<? extends Request> items,
                             BookingCallbacks callbacks,
                             ListStateListener listener) {
        this.requests = items;
        this.callbacks = callbacks;
        this.listener = listener;
        statusFilter="All Status";
        categoryFilter="All Issue Category";

    }

    public final class TicketViewHolder extends RecyclerView.ViewHolder {
        public final TicketItemBinding binding;

        public TicketViewHolder(@NonNull TicketItemBinding binding) {
            // The layout root is a ConstraintLayout, as onCreateViewHolder relies on when it
            // builds the binding.
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    /**
     * Computes the date bounds if needed, then picks one of eight branches from three tests: all
     * statuses, all categories, and the date filter. Each combination matches exactly one branch,
     * so requests is assigned exactly once per call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filterRequests(ArrayList<Request> filterItems,Calendar startCal,Calendar endCal) {

        if (dateFilterEnabled) {
            Calendar calendar = Calendar.getInstance();

            // A null startCal leaves the calendar at the current time, so the range then starts
            // today.
            if (startCal != null) {
                Date startdate = startCal.getTime();
                if (startdate != null) {
                    calendar.setTime(startdate);
                }
            }

            // Moves the start to midnight of the chosen day, e.g. 10 Mar 14:30:12 becomes 10 Mar
            // 00:00:00; milliseconds are not reset.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startDate=calendar.getTime();


            Calendar endCalendar = Calendar.getInstance();

            // A null endCal likewise leaves the end on today's date.
            if (endCal != null) {
                Date endDate = endCal.getTime();
                if (endDate != null) {
                    endCalendar.setTime(endDate);
                }
            }

            // Pushes the end to the last second of its day, e.g. 12 Mar 09:00 becomes 12 Mar
            // 23:59:59, so the whole end day is included.
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            this.endDate=endCalendar.getTime();

        }

                // No filter is active, so the adapter keeps a reference to the caller's list
                // itself rather than a filtered copy.
                if (StringsKt.equals("All Status", statusFilter, true) && StringsKt.contains("All Issue Category", categoryFilter, true) && !dateFilterEnabled) //ALL CATEGORY,ALL STATUS
                     this.requests = filterItems;


        // Both date comparisons are strict: a request must be created after startDate and before
        // endDate, and a null creation date, status or subject drops it.
        if (!StringsKt.equals("All Status", statusFilter, true) && !StringsKt.contains("All Issue Category", categoryFilter, true) && dateFilterEnabled) //SPECIFIC CATEGORY, SPECIFIC STATUS ,Time
            this.requests = filterItems.stream().filter(e -> {
                if (statusGroup==1)
                    return e.getStatus() != null && StringsKt.equals(e.getStatus().name(), "New", true) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
                else if (statusGroup==2)
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Open", true) || StringsKt.equals(e.getStatus().name(), "Hold", true) || StringsKt.equals(e.getStatus().name(), "Pending", true))) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
                else
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Closed", true) || StringsKt.equals(e.getStatus().name(), "Solved", true))) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
            }).collect(Collectors.toList());

        // Status only: only status names are compared, so requests with a null status are dropped.
        if (!StringsKt.equals("All Status", statusFilter, true) && StringsKt.contains("All Issue Category", categoryFilter, true) && !dateFilterEnabled) //ALL CATEGORY, SPECIFIC STATUS
            this.requests = filterItems.stream().filter(e -> {
                if (statusGroup==1)
                    return e.getStatus() != null && StringsKt.equals(e.getStatus().name(), "New", true);
                else if (statusGroup==2)
                    return e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Open", true) || StringsKt.equals(e.getStatus().name(), "Hold", true) || StringsKt.equals(e.getStatus().name(), "Pending", true));
                else
                    return e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Closed", true) || StringsKt.equals(e.getStatus().name(), "Solved", true));
            }).collect(Collectors.toList());

        // Category only: a request is kept when its subject contains the category text ignoring
        // case, e.g. "billing" matches "Billing question".
        if (StringsKt.equals("All Status", statusFilter, true) && !StringsKt.contains("All Issue Category", categoryFilter, true) && !dateFilterEnabled) //ALL STATUS, SPECIFIC CATEGORY
            this.requests = filterItems.stream().filter(e -> e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true)).collect(Collectors.toList());

        // Date only: a request is kept when its creation time lies strictly inside the computed
        // bounds.
        if (StringsKt.equals("All Status", statusFilter, true) && StringsKt.contains("All Issue Category", categoryFilter, true) && dateFilterEnabled) //ALL CATEGORY,ALL STATUS, Time
            this.requests = filterItems.stream().filter(e -> (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true)).collect(Collectors.toList());


        // Status and category together, with no date check.
        if (!StringsKt.equals("All Status", statusFilter, true) && !StringsKt.contains("All Issue Category", categoryFilter, true) && !dateFilterEnabled) //SPECIFIC CATEGORY, SPECIFIC STATUS
            this.requests = filterItems.stream().filter(e -> {
                if (statusGroup==1)
                    return e.getStatus() != null && StringsKt.equals(e.getStatus().name(), "New", true) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true);
                else if (statusGroup==2)
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Open", true) || StringsKt.equals(e.getStatus().name(), "Hold", true) || StringsKt.equals(e.getStatus().name(), "Pending", true))) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true);
                else
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Closed", true) || StringsKt.equals(e.getStatus().name(), "Solved", true))) && e.getSubject() != null && StringsKt.contains(e.getSubject(), categoryFilter, true);
            }).collect(Collectors.toList());


        // Status and date together; any category passes.
        if (!StringsKt.equals("All Status", statusFilter, true) && StringsKt.contains("All Issue Category", categoryFilter, true) && dateFilterEnabled) //ALL CATEGORY, SPECIFIC STATUS ,Time
            this.requests = filterItems.stream().filter(e -> {
                if (statusGroup==1)
                    return e.getStatus() != null && StringsKt.equals(e.getStatus().name(), "New", true) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
                else if (statusGroup==2)
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Open", true) || StringsKt.equals(e.getStatus().name(), "Hold", true) || StringsKt.equals(e.getStatus().name(), "Pending", true))) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
                else
                    return (e.getStatus() != null && (StringsKt.equals(e.getStatus().name(), "Closed", true) || StringsKt.equals(e.getStatus().name(), "Solved", true))) && (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true);
            }).collect(Collectors.toList());


            // Category and date are applied as two filter stages, and a request must pass both.
            if (StringsKt.equals("All Status", statusFilter, true) && !StringsKt.contains("All Issue Category", categoryFilter, true) && dateFilterEnabled) //ALL STATUS,SPECIFIC CATEGORY ,Time
                this.requests = filterItems.stream().filter(e->e.getSubject()!=null && StringsKt.contains(e.getSubject(),categoryFilter,true)).filter(e -> (e.getCreatedAt() != null && e.getCreatedAt().after(startDate) && e.getCreatedAt().before(endDate)==true)).collect(Collectors.toList());

            // The whole list may have changed, so the view is refreshed in full rather than item
            // by item.
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Has a side effect: each time RecyclerView asks for the count, the listener is switched
        // to the empty state or the content state.
        if (requests.size() >0) {
            if (listener != null)
                listener.showContent();
            return this.requests.size();
        } else {
            if (listener != null)
                listener.showEmptyState();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder ticketViewHolder = (TicketViewHolder)holder;

        if (requests.size() >0) {
            Request request = requests.get(position);

            // Maps status names to three icons: New and Open share the pending icon, Pending and
            // Hold the loading icon, Solved and Closed the solved icon. Any other or null status
            // leaves the recycled view's previous icon.
            RequestStatus status = request.getStatus();
            if (status != null)
                switch (status.name()) {
                    case "New":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_pending_ticket);
                        break;
                    case "Open":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_pending_ticket);
                        break;
                    case "Pending":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_loading_ticket);
                        break;
                    case "Hold":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_loading_ticket);
                        break;
                    case "Solved":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_ticket_solved);
                        break;
                    case "Closed":
                        ((ImageView) ticketViewHolder.binding.icon).setImageResource(R.drawable.ic_ticket_solved);
                        break;
                }
            ((AppCompatTextView) ticketViewHolder.binding.title).setText(request.getSubject());

            // The owner shows only the first agent in the list; when the list is empty or its
            // first entry is null, the owner view keeps the text it had.
            if (request.getLastCommentingAgents().size()>0)
                if (request.getLastCommentingAgents().get(0) != null)
                    ((AppCompatTextView) ticketViewHolder.binding.owner).setText(request.getLastCommentingAgents().get(0).getName());
            ((AppCompatTextView) ticketViewHolder.binding.message).setText(String.valueOf(request.getLastComment() != null ? request.getLastComment().getBody() : ""));


            // The row date comes from the last update time, not the creation time used by the date
            // filter.
            Long date = null;
            Date updatedAt = request.getUpdatedAt();
            if (updatedAt != null)
                date = updatedAt.getTime();

            String ticketDate = "";
            if (date != null) {
                try {
                    // Only positive timestamps are formatted; zero or negative ones leave the date
                    // text empty. A time today shows as "3:05 PM", an older one as "07 Mar", in
                    // the device locale.
                    if (date > 0) {
                        // today's tickets show the time, older ones the day and month
                        String pattern = DateUtils.isToday(date) ? "h:mm aa" : "dd MMM";
                        String formatted = "";
                        try {
                            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(date);
                            formatted = format.format(calendar.getTime());
                        } catch (Exception ignored) {
                            // an unformattable date is shown as empty text
                        }
                        ticketDate = String.valueOf(formatted);
                    }
                }
                catch (Exception e)
                {
                    // Errors outside the inner formatting block are logged and the row still gets
                    // its empty date text.
                    ErrorLogger.logException(e);
                }
            }

            ((AppCompatTextView) ticketViewHolder.binding.date).setText(ticketDate);

            ((ConstraintLayout) ticketViewHolder.binding.container).setOnClickListener(v-> {
                // The lambda holds the request bound here, so a tap reports the id of the request
                // the row shows.
                callbacks.onRequestClicked(request.getId());
            });

        }
        // Runs after every bind, including when requests is empty and nothing was bound.
        if (listener != null)
            listener.showContent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching, since RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_item, parent, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.ticketDateTV;
        // Children are looked up in a fixed order: date, icon, message, owner, title. The first
        // lookup that fails skips the rest and falls through to the exception.
        AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ticketDateTV);
        if (dateView != null) {
            missingId = R.id.ticketIV;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.ticketIV);
            if (iconView != null) {
                // The root is used both as the binding root and as its container, so the click
                // listener in onBindViewHolder covers the whole row.
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.ticketMessageTV;
                AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ticketMessageTV);
                if (messageView != null) {
                    missingId = R.id.ticketOwnerTV;
                    AppCompatTextView ownerView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ticketOwnerTV);
                    if (ownerView != null) {
                        missingId = R.id.ticketTitleTV;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ticketTitleTV);
                        if (titleView != null) {
                            TicketItemBinding binding = new TicketItemBinding(layout, dateView, iconView, layout, messageView, ownerView, titleView, 1);
                            return new TicketViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Names the first child that was not found, e.g. a missing owner view gives "Missing
        // required view with ID: …:id/ticketOwnerTV".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
