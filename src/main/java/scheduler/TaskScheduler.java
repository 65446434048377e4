/*
 * Schedules tasks and cancels them by target component and tag.
 */
package scheduler;

import android.content.ComponentName;

import com.google.android.gms.gcm.Task;

public interface TaskScheduler {
    boolean cancel(ComponentName component, String tag);

    boolean schedule(Task task);
}
