/*
 * Callbacks for a job service: finish a job, stop by start id, and handle an intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    void finishJob(JobParameters jobParameters, boolean reschedule);

    boolean stopForStartId(int startId);

    void handleIntent(Intent intent);
}
