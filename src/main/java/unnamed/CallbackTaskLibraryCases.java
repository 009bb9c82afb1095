package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;

/**
 * The deferred callback of CallbackTask that is a lambda of a served library's own internals
 * (ExoPlayer's MediaSourceEventListener.EventDispatcher: a load completed). The served library
 * holds this body, so this class stands twice and stays out of the build.
 */
public final class CallbackTaskLibraryCases implements Runnable {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public CallbackTaskLibraryCases(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super();
        this.taskId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.firstArg;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.secondArg;
                LoadEventInfo loadEventInfo = (LoadEventInfo) this.thirdArg;
                TrackInfo mediaLoadData = (TrackInfo) this.fourthArg;
                mediaSourceEventListener.onLoadCompleted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData);
                return;
        }
    }
}
