/*
 * Shows an expandable list of activities and lets the user pick one. onCreate installs a
 * FeaturedActivitiesAdapter and starts a LoadAppsTask to fill it. onClick reads the ActivityInfo
 * stored in the tapped view's tag and either saves it as the choice or launches it.
 */
package twelve.clock.mibrahim;

import android.app.ExpandableListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.clock.settings.FeaturedActivitiesAdapter;
import app.clock.settings.LoadAppsTask;

import java.util.ArrayList;

public class SettingsActivityList extends ExpandableListActivity implements View.OnClickListener {

    public final ArrayList items = new ArrayList();
    public FeaturedActivitiesAdapter adapter;
    public String[] activityNames;
    /**
     * Set in onCreate before loading starts; onClick needs it to read each activity's label.
     */
    public PackageManager pm;

    @Override
    public void onClick(View view) {
        // Every view routed here must carry an ActivityInfo as its tag. The item row saves the
        // choice and closes; any other view opens that activity.
        int id = view.getId();
        ActivityInfo info = (ActivityInfo) view.getTag();
        if (id == R.id.item) {
            // The class and package name are stored together and are enough to build an explicit
            // Intent like the one in the else branch; the label is stored for display.
            getSharedPreferences("prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("class_name", info.name)
                    .putString("package_name", info.packageName)
                    .putString("activity_name", info.loadLabel(pm).toString())
                    .apply();
            finish();
        } else {
            Intent in = new Intent();
            in.setClassName(info.packageName, info.name);
            startActivity(in);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, so this comes before
        // setListAdapter.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setProgressBarVisibility(true);
        adapter = new FeaturedActivitiesAdapter(this, getLayoutInflater());
        setListAdapter(adapter);

        pm = getPackageManager();

        // The task's doInBackground takes its arguments as a Void[].
        new LoadAppsTask(this).execute(new Void[0]);

        // Lets focusable child views inside the rows receive focus.
        getExpandableListView().setItemsCanFocus(true);
    }

}
