/*
 * Runnable that holds a kind code, a target and an argument, and on run casts both to the types
 * that kind expects. Kind 1 runs a query, 9 pages group channels and reports them through a
 * callback, 10 attaches a parent message, 11 passes a session error to the connection state, 12
 * drops an empty cache placeholder, and any other code hides a view. A target or argument that
 * does not match the kind fails with a ClassCastException on run.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Runs one of several deferred actions, selected by kind, on a target with an argument.
public final class MultiTaskRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        // Only 1, 9, 10, 11 and 12 are named cases, so any other code such as 0 or 5 takes the
        // default view-hiding branch.
        switch(kind)
        {
        case 1:
            ((CursorResultHelper)target).query.execute((String)argument, Collections.emptyList());
            return;

        case 9:
        {
            GroupChannelCollection groupchannelcollection = (GroupChannelCollection)target;
            ResultCallback16 loadmorecallback = (ResultCallback16)argument;
            // Collects only the channels that were not already in the collection, across every
            // page fetched in this run.
            List list1 = new ArrayList();
            ErrorHolder errorholder = new ErrorHolder();
            try
            {
                groupchannelcollection.ensureInitialized();
                // Returning here still runs the finally block, so the callback gets an empty list
                // and no error when no more pages remain.
                if(!groupchannelcollection.hasMore.get())
                    return;
                LogHelper.logFormatted(">> GroupChannelCollection::loadMore() hasMore=" + groupchannelcollection.hasMore.get());
                while(true)
                {
                    // The offset is the current channel count. The pair's first value becomes
                    // hasMore and its second is the fetched page.
                    kotlin.Pair pagedresult = groupchannelcollection.repository.load2(groupchannelcollection.channels.size());
                    groupchannelcollection.hasMore.set((Boolean)pagedresult.getFirst());
                    List items = (List)pagedresult.getSecond();
                    List filtered = new ArrayList();
                    for(Iterator iterator = items.iterator(); iterator.hasNext();)
                    {
                        Object item = iterator.next();
                        GroupChannel groupchannel = (GroupChannel)item;
                        if(!groupchannelcollection.channels.contains(groupchannel))
                            filtered.add(item);
                    }

                    // Pages are appended in fetch order. A page whose channels are all known adds
                    // nothing here but is still passed whole to addChannels below.
                    list1.addAll(filtered);
                    groupchannelcollection.resetChangelogTimestamp(items);
                    if(!items.isEmpty())
                        groupchannelcollection.addChannels(items);
                    LogHelper.logFormatted("++ load next result hasMore=" + groupchannelcollection.hasMore
                            + ", result size=" + items.size() + ", filteredSize=" + list1.size()
                            + ", limit=" + groupchannelcollection.query.params.limit);
                    // True only when the server reports more pages but this page came back empty.
                    groupchannelcollection.needMore.set(groupchannelcollection.hasMore.get() && items.isEmpty());
                    // Keep fetching while nothing new was found and more pages remain.
                    if(groupchannelcollection.hasMore.get() && list1.isEmpty() && groupchannelcollection.context.isDbEnabled())
                        continue;
                    // Change logs are requested only when no changelog token is stored yet.
                    CharSequence charsequence = groupchannelcollection.changelogToken.get();
                    if(charsequence == null || charsequence.length() == 0)
                        groupchannelcollection.requestChangeLogs();
                    break;
                }
            }
            catch(Exception exception)
            {
                // Code 0 wraps any failure. Channels gathered on earlier pages stay in list1 and
                // are reported with the error.
                errorholder.value = new ApiException(exception, 0);
            }
            finally
            {
                // Runs on success, early return and exception alike, so the callback fires exactly
                // once per run.
                ApiUtils.dispatchOnThread(loadmorecallback, new LoadResult(errorholder, list1, groupchannelcollection));
            }
            return;
        }

        case 10:
        {
            MessageCollection messagecollection = (MessageCollection)target;
            BaseMessage basemessage = (BaseMessage)argument;
            // The parent is looked up first in memory, then in the database if it is enabled. The
            // update is dispatched even if no parent is found.
            BaseMessage basemessage2 = messagecollection.cachedMessages.get(basemessage.getParentMessageId());
            LogHelper.logFormatted("parent from mem: " + (basemessage2 == null ? null : basemessage2.getMessage()));
            if(basemessage2 == null && messagecollection.context.isDbEnabled())
            {
                ChannelCache cachemanager = messagecollection.eventDispatcher.channelCache;
                long parentId = basemessage.getParentMessageId();
                basemessage2 = cachemanager.messageDb.findById(parentId);
                LogHelper.logFormatted("parent from db: " + (basemessage2 != null ? basemessage2.getMessage() : null));
            }
            if(basemessage2 != null)
                basemessage.applyParentMessage(basemessage2);
            ApiUtils.dispatchOnThread(messagecollection, new ParentUpdateTask(messagecollection, basemessage));
            return;
        }

        case 11:
        {
            ConnectionStateManager connectionstatemanager = (ConnectionStateManager)target;
            ApiException apiexception = (ApiException)argument;
            // The manager's current state object handles the error and is given the manager so it
            // can act on it.
            connectionstatemanager.state.get().onSessionError2(connectionstatemanager, apiexception);
            return;
        }

        case 12:
        {
            VersioningCache metadatastore = (VersioningCache)target;
            Object key = argument;
            // The check and removal happen under the store's lock, so an entry replaced between
            // them cannot be removed by mistake. Only EmptyHolder placeholders are removed; real
            // data stays.
            synchronized(metadatastore.lock)
            {
                VersioningCache.DataHolder entry = (VersioningCache.DataHolder)metadatastore.entries.get(key);
                if(entry != null && entry instanceof VersioningCache.DataHolder.EmptyHolder)
                    metadatastore.entries.remove(key);
            }
            return;
        }

        default:
        {
            ViewHost.HideTask hidetask = (ViewHost.HideTask)target;
            View view = (View)argument;
            // Sets the owner's flag before hiding. GONE also frees the view's layout space.
            hidetask.owner.hidden = true;
            view.setVisibility(View.GONE);
            return;
        }
        }
    }

    public final int kind;
    public final Object target;

    /**
     * The constructor takes target, argument, kind, which is not the order of the fields.
     */
    public MultiTaskRunnable(Object obj, Object obj1, int i)
    {
        kind = i;
        target = obj;
        argument = obj1;
    }

    public final Object argument;
}
