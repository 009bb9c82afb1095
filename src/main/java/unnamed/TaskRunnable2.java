/*
 * Runs one of two tasks chosen by kind, casting the three untyped fields to that task's types.
 * Kind 0 asks a helper's query to dispatch a token taken from the token source, along with the
 * listener's kind. Any other kind takes the map entry's key as a command channel and sends the
 * command over it, passing a Latch that wraps the given CountDownLatch.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.session.SessionManager;

import java.util.AbstractCollection;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable2 implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * What each field holds depends on kind; if the field types do not match kind, run fails with
     * a ClassCastException.
     */
    public final Object first, second, third;

    public TaskRunnable2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CursorResultHelper cursorResultHelper = ((CursorResultHelper) first);
                TokenSource tokenSource = ((TokenSource) second);
                Listener2 globalListener = ((Listener2) third);
                cursorResultHelper.query.dispatch(tokenSource.getToken(), globalListener.kind);
                break;
            default:
                Map.Entry entry = (Map.Entry) first;
                Command2 command2 = (Command2) second;
                CountDownLatch countDownLatch = (CountDownLatch) third;
                Intrinsics.requireNonNullParam(entry, "$it");
                Intrinsics.requireNonNullParam(command2, "$command");
                Intrinsics.requireNonNullParam(countDownLatch, "$lock");
                ((CommandChannel) entry.getKey()).send(command2, new Latch(countDownLatch));
                break;
        }
    }
}
