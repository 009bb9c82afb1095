/*
 * Captures, once at construction, the runtime, the activity manager, a memory snapshot and the
 * name of the current process. The name comes from the running-process entry whose pid matches
 * this process, with the package name as the fallback.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class ProcessInfo {
    public static final LogFactory LOGGER = LogFactory.getInstance();
    public final ActivityManager activityManager;
    public final Context context;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final String processName;
    public final Runtime runtime;

    public ProcessInfo(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.context = context;
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = manager;
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        this.memoryInfo = info;
        // Fills memoryInfo once; this class does not refresh the values later.
        manager.getMemoryInfo(info);
        int pid = android.os.Process.myPid();
        List processes = manager.getRunningAppProcesses();
        String name;
        // getRunningAppProcesses can return null; in that case, as when no entry matches the pid,
        // the package name is used.
        if (processes != null) {
            Iterator iterator = processes.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    name = context.getPackageName();
                    break;
                }

                ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (process.pid == pid) {
                    name = process.processName;
                    break;
                }
            }
        } else {
            name = context.getPackageName();
        }

        this.processName = name;
    }
}
