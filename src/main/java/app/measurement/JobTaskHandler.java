/*
 * Contract for starting a job, stopping one by start ID, and handling intents.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobTaskHandler {
    void startJob(JobParameters jobParameters);

    boolean stopJob(int startId);

    void handleIntent(Intent intent);
}
