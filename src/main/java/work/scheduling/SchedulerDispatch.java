/*
 * Hands eligible WorkSpecs to a list of schedulers. scheduleWork reads two sets between the
 * database calls c() and k(): a capped set for schedulers with limited slots, which are marked
 * scheduled with one shared timestamp, and an uncapped set for the rest. o() is called only when
 * the reads and marks finish without throwing, and k() always runs. Afterwards each scheduler
 * receives only the array that matches its hasLimitedSchedulingSlots answer.
 */
package work.scheduling;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import data.WorkSpec;
import data.WorkSpecDao;
import work.Configuration;
import work.Logger;

public abstract class SchedulerDispatch {
    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<AutoWallpaperFragment> pluginSchedulers) {
        // With no schedulers the method returns before touching the database, so nothing is marked
        // scheduled.
        if (pluginSchedulers == null || pluginSchedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.v();
        ArrayList eligibleWorkSpecs;
        ArrayList allEligibleWorkSpecs;

        workDatabase.c();
        try {
            // Enqueued workSpecs when scheduling limits are applicable.
            int maxSchedulerLimit = configuration.maxSchedulerLimit;
            // On API 23 the cap is halved with integer division; for example, a limit of 21
            // becomes 10.
            if (Build.VERSION.SDK_INT == 23) {
                maxSchedulerLimit /= 2;
            }
            eligibleWorkSpecs = workSpecDao.getEligibleForScheduling(maxSchedulerLimit);
            // Enqueued workSpecs when scheduling limits are NOT applicable.
            allEligibleWorkSpecs = workSpecDao.getAllEligibleForScheduling();

            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp is taken before the loop, so every spec in the capped set gets the
                // same scheduled time.
                long now = System.currentTimeMillis();

                // Mark all the WorkSpecs as scheduled.
                Iterator<WorkSpec> iterator = eligibleWorkSpecs.iterator();
                while (iterator.hasNext()) {
                    WorkSpec workSpec = iterator.next();
                    workSpecDao.markScheduled(now, workSpec.id);
                }
            }
            workDatabase.o();
        } finally {
            workDatabase.k();
        }

        // The arrays are handed out after k() has run in the finally block, so no scheduler is
        // called between c() and k().
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleArray =
                    (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            // Delegate to the underlying schedulers.
            Iterator<AutoWallpaperFragment> iterator = pluginSchedulers.iterator();
            while (iterator.hasNext()) {
                AutoWallpaperFragment pluginScheduler = iterator.next();
                // Schedulers with limited slots get only the capped set, which this method has
                // marked scheduled.
                if (pluginScheduler.hasLimitedSchedulingSlots()) {
                    pluginScheduler.schedule(eligibleArray);
                }
            }
        }
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] enqueuedArray =
                    (WorkSpec[]) allEligibleWorkSpecs.toArray(
                            new WorkSpec[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying schedulers.
            Iterator<AutoWallpaperFragment> iterator = pluginSchedulers.iterator();
            while (iterator.hasNext()) {
                AutoWallpaperFragment pluginScheduler = iterator.next();
                // The remaining schedulers get the uncapped set. This method does not mark those
                // specs scheduled.
                if (!pluginScheduler.hasLimitedSchedulingSlots()) {
                    pluginScheduler.schedule(enqueuedArray);
                }
            }
        }
    }
}
