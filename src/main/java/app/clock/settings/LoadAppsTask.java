/*
 * Builds the two app groups of SettingsActivityList off the main thread and hands each one to the
 * adapter as soon as it is ready. doInBackground first resolves the activity's featured entries
 * into a recommended group. It then collects every launcher activity, sorted by display name, into
 * an other group, skipping class names found in activityNames. Each non-empty group goes through
 * publishProgress, and onProgressUpdate appends it on the main thread, so the recommended group
 * always lands first. onPreExecute and onPostExecute show and hide the indeterminate progress
 * indicator around the work.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.SettingsActivityList;

public final class LoadAppsTask extends AsyncTask {

    public final SettingsActivityList activity;

    public LoadAppsTask(SettingsActivityList activity) {
        this.activity = activity;
    }

    public final Object doInBackground(Object[] voidArr) {
        SettingsActivityList selectApplicationActivity = this.activity;
        Void[] voidArr2 = (Void[]) voidArr;
        Intent intent = new Intent();
        SelectionState selectionState = new SelectionState(R.string.txt_recommended);
        // arrayList and arrayList3 are both the items list of selectionState, so the addAll calls
        // below fill the list whose size is checked after the loop.
        ArrayList arrayList = selectionState.items;
        ArrayList arrayList2 = selectApplicationActivity.items;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            FeaturedActivity featuredActivity = (FeaturedActivity) arrayList2.get(i);
            // In setClassName(package, class), component serves as the package name and label as
            // the class name. One intent object is reused, and each call replaces the target.
            intent.setClassName(featuredActivity.component, featuredActivity.label);
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. An entry whose app is not installed
            // resolves to an empty list and adds nothing.
            List<ResolveInfo> queryIntentActivities = selectApplicationActivity.pm.queryIntentActivities(intent, 65536);
            ArrayList arrayList3 = selectionState.items;
            arrayList3.addAll(queryIntentActivities);
        }
        if (arrayList.size() > 0) {
            publishProgress(new SelectionState[]{selectionState});
        }
        SelectionState selectionState2 = new SelectionState(R.string.txt_other);
        Intent intent2 = new Intent("android.intent.action.MAIN");
        intent2.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> queryIntentActivities2 = selectApplicationActivity.pm.queryIntentActivities(intent2, 0);
        // DisplayNameComparator loads each label through the package manager, which is costly, so
        // the sort belongs here in the background.
        Collections.sort(queryIntentActivities2, new ResolveInfo.DisplayNameComparator(selectApplicationActivity.pm));
        ArrayList arrayList4 = selectionState2.items;
        for (ResolveInfo resolveInfo : queryIntentActivities2) {
            String str = resolveInfo.activityInfo.name;
            String[] strArr = selectApplicationActivity.activityNames;
            // binarySearch needs activityNames sorted ascending; a negative result means the class
            // name is absent, so the activity is kept. Matching uses the class name only, not the
            // package.
            if (Arrays.binarySearch(strArr, str) < 0) {
                arrayList4.add(resolveInfo);
            }
        }
        if (arrayList4.size() > 0) {
            publishProgress(new SelectionState[]{selectionState2});
        }
        return null;
    }

    public final void onPostExecute(Object r2) {
        this.activity.setProgressBarIndeterminateVisibility(false);
    }

    public final void onPreExecute() {
        this.activity.setProgressBarIndeterminateVisibility(true);
    }

    public final void onProgressUpdate(Object[] selectionStateArr) {
        SelectionState[] selectionStateArr2 = (SelectionState[]) selectionStateArr;
        FeaturedActivitiesAdapter setActivityiesAdapter = this.activity.adapter;
        // This runs on the main thread, so groups is only changed there; notifyDataSetChanged
        // redraws the list with the new group.
        setActivityiesAdapter.groups.add(selectionStateArr2[0]);
        setActivityiesAdapter.notifyDataSetChanged();
    }
}
