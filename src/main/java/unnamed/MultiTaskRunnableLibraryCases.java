/*
 * run switches on kind and casts target and argument to the types that case expects. A pair built
 * for one kind therefore fails with a ClassCastException under another. Kind 1, and any kind
 * outside 0 to 8, has no case, so run does nothing for it. Most cases make a single call and
 * return. Kind 3 does counted work under a lock, and kind 4 never returns normally.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;

import com.google.firebase.messaging.FirebaseMessaging;

// The cases of MultiTaskRunnable that are lambdas of served libraries' own internals (AndroidX
// core's font callback, ExoPlayer's audio event dispatcher and asynchronous codec callback, a
// rethrow helper, FirebaseMessaging's token task, its lifecycle callbacks logging a notification
// open from the starting intent; Firebase Performance's memory gauge storing a reading taken at a
// timer, and its transport logging an event queued before it was ready). The served libraries hold these bodies, so this
// class stands twice and stays out of the build.
public final class MultiTaskRunnableLibraryCases
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(kind)
        {
        // Kind 0 hands the typeface in argument to the callback in target.
        case 0:
            ((FontResourcesLoader.TypefaceCallback)target).applyTypeface((Typeface)argument);
            return;

        case 2:
        {
            AudioEventListener.EventDispatcher eventdispatcher = (AudioEventListener.EventDispatcher)target;
            String s = (String)argument;
            AudioEventListener audioeventlistener = eventdispatcher.listener;
            int sdkInt = PlatformUtil.SDK_INT;
            audioeventlistener.onDecoderReleased(s);
            return;
        }

        case 3:
        {
            AsyncCodecCallback asynccodeccallback = (AsyncCodecCallback)target;
            Runnable runnable = (Runnable)argument;
            // The count check, the flush and the runnable all run while holding
            // asynccodeccallback.lock. They cannot interleave with other code synchronized on that
            // lock.
            synchronized(asynccodeccallback.lock)
            {
                // While flushing, this job does nothing and pendingCount is left unchanged.
                if(!asynccodeccallback.flushing)
                {
                    // Each run takes one from pendingCount, and only the run that reaches exactly
                    // zero flushes and runs the runnable. For example, a count of 2 becomes 1 on
                    // the first run, where nothing happens, and 0 on the second, which flushes and
                    // runs.
                    long l = asynccodeccallback.pendingCount -= 1L;
                    if(l <= 0L)
                    {
                        // Going below zero means more runs than were counted. This is stored as an
                        // IllegalStateException rather than thrown.
                        if(l < 0L)
                        {
                            asynccodeccallback.setIllegalStateException(new IllegalStateException());
                        } else
                        {
                            asynccodeccallback.flush();
                            // Exceptions from the runnable are never thrown out of run. An
                            // IllegalStateException is stored as it is, and any other Exception is
                            // wrapped in a new one first.
                            try
                            {
                                runnable.run();
                            }
                            catch(IllegalStateException illegalstateexception)
                            {
                                asynccodeccallback.setIllegalStateException(illegalstateexception);
                            }
                            catch(Exception exception)
                            {
                                asynccodeccallback.setIllegalStateException(new IllegalStateException(exception));
                            }
                        }
                    }
                }
            }
            return;
        }

        case 4:
            Throwables.throwUnchecked(target);
            // If throwUnchecked were to return, throw null would raise a NullPointerException, so
            // kind 4 never completes normally.
            throw null;

        case 5:
            ((IntentReceiver)target).onIntent((Intent)argument);
            return;

        case 6:
        {
            FirebaseMessaging firebasemessaging = (FirebaseMessaging)target;
            TaskHandle taskhandle = (TaskHandle)argument;
            com.google.firebase.messaging.CVQETDZLKC messagingState = FirebaseMessaging.CHJWBPTDLM;
            try
            {
                // The token from CVQETDZLKC completes the task's source. Any Exception it throws
                // fails the source instead.
                String s = firebasemessaging.CVQETDZLKC();
                taskhandle.source.setResult(s);
            }
            catch(Exception exception)
            {
                taskhandle.source.setException(exception);
            }
            return;
        }

        case 7:
        {
            EntryStore entrystore = (EntryStore)target;
            EntryKey entrykey = (EntryKey)argument;
            LogFactory logfactory = EntryStore.logFactory;
            StoreEntry storeentry = entrystore.find(entrykey);
            // When find returns null, entries is left as it was.
            if(storeentry != null)
                entrystore.entries.add(storeentry);
            return;
        }

        case 8:
        {
            RecordSink recordsink = (RecordSink)target;
            KeyValue keyvalue = (KeyValue)argument;
            LogFactory logfactory = RecordSink.logFactory;
            // The KeyValue is split into its key and value for accept.
            recordsink.accept(keyvalue.key, keyvalue.value);
            return;
        }

        }
    }

    public final int kind;
    public final Object target;

    /**
     * obj becomes target, obj1 becomes argument, and i picks the case run takes.
     */
    public MultiTaskRunnableLibraryCases(Object obj, Object obj1, int i)
    {
        kind = i;
        target = obj;
        argument = obj1;
    }

    public final Object argument;
}
