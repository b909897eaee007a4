/*
 * Backs an expandable list. Each group is a SelectionState whose colorStyle is the header and
 * whose ResolveInfo items are the child rows. The constructor reads the featured_activities string
 * array, adds a FeaturedActivity to the activity's items for each entry, and publishes the labels
 * as activityNames. Child rows show each activity's icon and label through the activity's
 * PackageManager. Clicks on the row and on its button go to the SettingsActivityList, with the
 * ActivityInfo attached as the view tag. Nothing in this class adds to groups.
 */
package app.clock.settings;

import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.SettingsActivityList;

public final class FeaturedActivitiesAdapter extends BaseExpandableListAdapter {
    /**
     * A raw list; every lookup below casts its elements to SelectionState.
     */
    public final ArrayList groups = new ArrayList();
    public final LayoutInflater inflater;
    public final SettingsActivityList activity;

    public FeaturedActivitiesAdapter(SettingsActivityList settingsActivityList, LayoutInflater layoutInflater) {
        this.activity = settingsActivityList;
        this.inflater = layoutInflater;
        ArrayList arrayList = new ArrayList();
        for (String str : settingsActivityList.getResources().getStringArray(R.array.featured_activities)) {
            // An entry without "/" yields a single piece and split[1] throws. Only the first two
            // pieces are used: the first is the component and the second is the label.
            String[] split = TextUtils.split(str, "/");
            String str2 = split[1];
            settingsActivityList.items.add(new FeaturedActivity(str2, split[0]));
            arrayList.add(str2);
        }
        // activityNames is this same array, and it is sorted in place. activityNames therefore
        // ends alphabetical, while items keeps resource order, so their indexes do not line up.
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        settingsActivityList.activityNames = strArr;
        Arrays.sort(strArr);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        // Reuses a recycled row when one is given and inflates a new one only when view is null.
        if (view == null) {
            view = this.inflater.inflate(R.layout.featured_activity_item, viewGroup, false);
        }
        PackageItemInfo activityInfo = ((ResolveInfo) ((SelectionState) this.groups.get(i)).items.get(i2)).activityInfo;
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(R.id.text1);
        Button button = (Button) view.findViewById(R.id.button1);
        // Each bind re-enables the button and resets its tag and listener, because the row may be
        // a recycled view that held another activity.
        button.setEnabled(true);
        button.setTag(activityInfo);
        SettingsActivityList settingsActivityList = this.activity;
        button.setOnClickListener(settingsActivityList);
        View findViewById = view.findViewById(R.id.item);
        // The row and its button carry the same ActivityInfo tag, so the shared click handler can
        // read the target from either view.
        findViewById.setTag(activityInfo);
        findViewById.setOnClickListener(settingsActivityList);
        PackageManager packageManager = settingsActivityList.pm;
        imageView.setImageDrawable(activityInfo.loadIcon(packageManager));
        textView.setText(activityInfo.loadLabel(packageManager));
        return view;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(android.R.layout.simple_expandable_list_item_1, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(((SelectionState) this.groups.get(i)).colorStyle);
        return view;
    }

    @Override
    public final Object getChild(int i, int i2) {
        return ((SelectionState) this.groups.get(i)).items.get(i2);
    }

    @Override
    public final int getChildrenCount(int i) {
        return ((SelectionState) this.groups.get(i)).items.size();
    }

    @Override
    public final long getChildId(int i, int i2) {
        // Child ids are positions within a group, so two groups have children with the same ids.
        return i2;
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public final long getGroupId(int i) {
        // Group ids are plain positions.
        return i;
    }

    @Override
    public final boolean isChildSelectable(int i, int i2) {
        return true;
    }
}
