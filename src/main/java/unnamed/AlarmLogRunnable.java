package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmLogRunnable implements Runnable {
    public static final AlarmLogRunnable INSTANCE = new AlarmLogRunnable();

    @Override
    public final void run() {
        // Reading the static field makes sure the receiver class is initialized
        int receiverField = AlarmManagerSchedulerBroadcastReceiver.CVQETDZLKC;
    }
}
