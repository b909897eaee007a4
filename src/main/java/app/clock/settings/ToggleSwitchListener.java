/*
 * Reacts to a switch in a settings sheet by changing views and saving the choice to
 * SharedPreferences, with the branch picked by a mode fixed at construction. Mode 0 shows or hides
 * the next-alarm texts and icon. Mode 1 turns the animated clock separator on or off, changing its
 * flip interval and saving visibility keys through chained WidgetUtils.saveIntPref calls. Any
 * other mode only stores the switch state under an analog key. Only mode 1 switched off also
 * pushes a rebuilt layout to the DigitalClockWidget instances.
 */
package app.clock.settings;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import twelve.clock.mibrahim.DigitalClockWidget;
import twelve.clock.mibrahim.R;

public final class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final BottomSheetDialogFragment fragment;
    /**
     * 0 selects the next-alarm branch, 1 the separator branch, and any other value the analog
     * default. Modes 0 and 1 cast fragment to DigitalClockSettingsSheet, so for them it must be
     * that type, or a ClassCastException is thrown.
     */
    public final int mode;
    public final SharedPreferences preferences;

    public ToggleSwitchListener(BottomSheetDialogFragment bottomSheetDialogFragmentlegacy, SharedPreferences p, int mode) {
        this.mode = mode;
        fragment = bottomSheetDialogFragmentlegacy;
        this.preferences = p;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (this.mode) {
            case 0:
                if (b) {
                    DigitalClockSettingsSheet frag = (DigitalClockSettingsSheet) this.fragment;
                    frag.alarmText.setVisibility(View.VISIBLE);
                    frag.alarmTextHoriz.setVisibility(View.VISIBLE);
                    // The icon is looked up among the host activity's views, not the sheet's own.
                    ImageView alarm_icon = frag.getActivity().findViewById(R.id.alarm_icon);
                    alarm_icon.setVisibility(View.VISIBLE);
                    // View.VISIBLE is 0 and View.GONE is 8, so next_alarm_visibility holds 0 here
                    // and 8 in the else branch. Each edit().apply() is a separate asynchronous
                    // write.
                    this.preferences.edit().putInt("next_alarm_visibility", android.view.View.VISIBLE).apply();
                    this.preferences.edit().putBoolean("next_alarm_switch_state", true).apply();
                } else {
                    DigitalClockSettingsSheet frag2 = (DigitalClockSettingsSheet) this.fragment;
                    frag2.alarmText.setVisibility(View.GONE);
                    frag2.alarmTextHoriz.setVisibility(View.GONE);
                    ImageView alarm_icon = frag2.getActivity().findViewById(R.id.alarm_icon);
                    alarm_icon.setVisibility(View.GONE);
                    this.preferences.edit().putInt("next_alarm_visibility", View.GONE).apply();
                    this.preferences.edit().putBoolean("next_alarm_switch_state", false).apply();
                }
                break;
            case 1:
                DigitalClockSettingsSheet frag3 = (DigitalClockSettingsSheet) this.fragment;
                if (b) {
                    TextView separator_bold = (TextView) frag3.requireActivity().findViewById(R.id.animated_separator_bold);
                    TextView separator_alpha = (TextView) frag3.requireActivity().findViewById(R.id.animated_separator_transparent);
                    separator_bold.setVisibility(View.VISIBLE);
                    separator_alpha.setVisibility(View.VISIBLE);
                    ViewFlipper flipper_seperator = (ViewFlipper) frag3.requireActivity().findViewById(R.id.flipper_separator);
                    flipper_seperator.setFlipInterval(1000);
                    this.preferences.edit().putInt("separator_animation_interval", 1000).apply();
                    // Each saveIntPref result is passed as the editor argument of the next call,
                    // so the pairs go in order: bold 0, transparent 0, flipper 0, solid 8
                    // (VISIBLE, VISIBLE, VISIBLE, GONE). The outermost result takes the switch
                    // state and is applied once.
                    WidgetUtils.saveIntPref(
                            WidgetUtils.saveIntPref(
                                    WidgetUtils.saveIntPref(
                                            WidgetUtils.saveIntPref(this.preferences.edit(),
                                                    "separator_animation_bold_visibility", 0, this.preferences),
                                            "separator_animation_transparent_visibility", 0, this.preferences),
                                    "separator_animation_entire_flipper_visibility", 0, this.preferences),
                            "separator_animation_solid_visibility", 8, this.preferences).putBoolean("separator_animation_switch_state", true).apply();
                    // This break and the return in the else branch both leave case 1, so it never
                    // falls through into default and overwrites next_alarm_switch_state_analog.
                    break;
                } else {
                    TextView separator_bold2 = (TextView) frag3.requireActivity().findViewById(R.id.animated_separator_bold);
                    TextView separator_alpha2 = (TextView) frag3.requireActivity().findViewById(R.id.animated_separator_transparent);
                    separator_bold2.setVisibility(View.VISIBLE);
                    separator_alpha2.setVisibility(View.GONE);
                    ViewFlipper flipper_seperator2 = (ViewFlipper) frag3.requireActivity().findViewById(R.id.flipper_separator);
                    // 2,000,000,000 ms is about 23 days, so with this interval the flipper does
                    // not visibly change child during normal use.
                    flipper_seperator2.setFlipInterval(2000000000);
                    this.preferences.edit().putInt("separator_animation_interval", 2000000000).apply();
                    // Compared with the on branch, transparent and entire flipper change to 8
                    // (GONE) and solid to 0 (VISIBLE), while bold stays 0.
                    WidgetUtils.saveIntPref(
                            WidgetUtils.saveIntPref(
                                    WidgetUtils.saveIntPref(
                                            WidgetUtils.saveIntPref(this.preferences.edit(),
                                                    "separator_animation_bold_visibility", 0, this.preferences),
                                            "separator_animation_transparent_visibility", 8, this.preferences),
                                    "separator_animation_entire_flipper_visibility", 8, this.preferences),
                            "separator_animation_solid_visibility", 0, this.preferences).putBoolean("separator_animation_switch_state", false).apply();
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(frag3.getContext());
                    // The layout is looked up by the name saved under widget_layout, falling back
                    // to digital_clock_widget's name, in package twelve.clock.mibrahim;
                    // getIdentifier returns 0 when no such layout exists there.
                    int layout_id = frag3.getContext().getResources().getIdentifier(this.preferences.getString("widget_layout", frag3.getContext().getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim");
                    RemoteViews remoteViews = new RemoteViews(frag3.getContext().getPackageName(), layout_id);
                    remoteViews.setViewVisibility(R.id.animated_separator_bold, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.animated_separator_transparent, View.GONE);
                    ComponentName thisWidget = new ComponentName(frag3.getContext().getPackageName(), DigitalClockWidget.class.getName());
                    // updateAppWidget with a ComponentName replaces the views of every
                    // DigitalClockWidget instance; anything not set on remoteViews comes straight
                    // from the layout as defined.
                    appWidgetManager.updateAppWidget(thisWidget, remoteViews);
                    return;
                }
            default:
                // Reached for any mode other than 0 and 1; only the switch state is stored, with
                // no view changes.
                this.preferences.edit().putBoolean("next_alarm_switch_state_analog", b).apply();
                return;
        }
    }
}
