/*
 * Handles clicks on the three bold toggles of the digital clock settings sheet. styleIndex 0 acts
 * on the hour, 1 on the minute, and any other value on the date. Each branch reads the toggle's
 * checked state and saves it together with a pair of visibility values and an asset font name. It
 * then sets a bold or normal typeface on the fragment's main and horizontal clock views, and
 * finally records the style constant. The fragment's button and clock fields must be set before a
 * click, because they are used without null checks.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import twelve.clock.mibrahim.R;

public final class FontStyleClickListener implements View.OnClickListener {
    public final int styleIndex;
    public final DigitalClockSettingsSheet fragment;
    public final SharedPreferences preferences;
    /**
     * Layout resource id that decides whether the main clock view gets an asset font or a
     * family-name font.
     */
    public final int layoutId;

    public FontStyleClickListener(DigitalClockSettingsSheet fragment, SharedPreferences preferences, int layoutId, int styleIndex) {
        this.styleIndex = styleIndex;
        this.fragment = fragment;
        this.preferences = preferences;
        this.layoutId = layoutId;
    }

    @Override
    public final void onClick(View v) {
        switch (styleIndex) {
            case 0:
                // Read at click time: checked takes the bold path, unchecked takes the normal one.
                if (fragment.boldHourButton.isChecked()) {
                    // The nested WidgetUtils calls take the button, the switch key and the two
                    // visibility keys, with bold VISIBLE and normal GONE here. The outermost call
                    // returns an editor, which is finished with the asset font name and one apply.
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldHourButton, true, preferences, 
                                            "bold_hour_switch", true), 
                                    "bold_hour_visibility", View.VISIBLE, preferences),
                                     "normal_hour_visibility", View.GONE, preferences)
                            .putString("digital1Activity_font", "sans_bold.ttf").apply();

                    // Because && binds tighter than ||, this reads as (SDK below S and the regular
                    // layout) or the medium layout or the bold layout. On SDK S or later, a medium
                    // or bold layout still takes the asset branch, while the regular layout takes
                    // the family-name branch. createFromAsset throws if the named asset is
                    // missing.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.digital1_google_sans || layoutId == R.layout.digital1_google_sans_medium || layoutId == R.layout.digital1_google_sans_bold) {
                        // The two-argument setTypeface makes the view draw bold even when the
                        // asset font has no bold face, by faking the style when needed.
                        fragment.digital1Clock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("digital1_custom_font_android11", "sans_regular.ttf")), Typeface.BOLD);
                    }
                    else {
                        // Typeface.create with a family name falls back to the default family when
                        // the stored name is unknown; the style argument then asks for bold.
                        fragment.digital1Clock.setTypeface(Typeface.create(preferences.getString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    }
                    // The horizontal view always uses the family-name font, whatever the SDK or
                    // layout, so it can differ from the main view.
                    fragment.horiz1.setTypeface(Typeface.create(preferences.getString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    // The Typeface.BOLD or Typeface.NORMAL constant is stored as the int style
                    // through a separate editor and a second apply.
                    preferences.edit().putInt("hour_font_style", Typeface.BOLD).apply();
                }
                else {
                    // Unchecked: the same chain runs with the visibility values swapped and the
                    // regular asset font name.
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldHourButton, false, preferences, 
                                            "bold_hour_switch", false), 
                                    "bold_hour_visibility", View.GONE, preferences),
                                     "normal_hour_visibility", View.VISIBLE, preferences)
                            .putString("digital1Activity_font", "sans_regular.ttf").apply();

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.digital1_google_sans || layoutId == R.layout.digital1_google_sans_medium || layoutId == R.layout.digital1_google_sans_bold) {
                        fragment.digital1Clock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("digital1_custom_font_android11", "sans_regular.ttf")), Typeface.NORMAL);
                    }
                    else {
                        fragment.digital1Clock.setTypeface(Typeface.create(preferences.getString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    }
                    fragment.horiz1.setTypeface(Typeface.create(preferences.getString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    preferences.edit().putInt("hour_font_style", Typeface.NORMAL).apply();
                }
                break;
            case 1:

                // The same steps as the hour branch, using the minute toggle, the digital2 keys
                // and the minute views.
                if (fragment.boldMinuteButton.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldMinuteButton, true, preferences, 
                                            "bold_minute_switch", true), 
                                    "bold_minute_visibility", View.VISIBLE, preferences),
                                     "normal_minute_visibility", View.GONE, preferences)
                            .putString("digital2Activity_font", "sans_bold.ttf").apply();

                    // The same precedence as the hour check, applied to the digital2 layouts.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.digital2_google_sans || layoutId == R.layout.digital2_google_sans_medium || layoutId == R.layout.digital2_google_sans_bold) {
                        fragment.digital2Clock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("digital2_custom_font_android11", "sans_regular.ttf")), Typeface.BOLD);
                    }
                    else {
                        fragment.digital2Clock.setTypeface(Typeface.create(preferences.getString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    }
                    fragment.horiz2.setTypeface(Typeface.create(preferences.getString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    preferences.edit().putInt("minute_font_style", Typeface.BOLD).apply();
                }
                else {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldMinuteButton, false, preferences, 
                                            "bold_minute_switch", false), 
                                    "bold_minute_visibility", View.GONE, preferences),
                                     "normal_minute_visibility", View.VISIBLE, preferences)
                            .putString("digital2Activity_font", "sans_regular.ttf").apply();

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.digital2_google_sans || layoutId == R.layout.digital2_google_sans_medium || layoutId == R.layout.digital2_google_sans_bold) {
                        fragment.digital2Clock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("digital2_custom_font_android11", "sans_regular.ttf")), Typeface.NORMAL);
                    }
                    else {
                        fragment.digital2Clock.setTypeface(Typeface.create(preferences.getString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    }
                    fragment.horiz2.setTypeface(Typeface.create(preferences.getString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    preferences.edit().putInt("minute_font_style", Typeface.NORMAL).apply();
                }
                break;
            default:

                // Reached for any styleIndex other than 0 or 1; repeats the steps for the date
                // with the weekText and date keys.
                if (fragment.boldDateButton.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldDateButton, true, preferences, 
                                            "bold_date_switch", true), 
                                    "bold_date_visibility", View.VISIBLE, preferences),
                                     "normal_date_visibility", View.GONE, preferences)
                            .putString("weekTextActivity_font", "sans_bold.ttf").apply();

                    // The same precedence as above: the medium and bold week-text layouts take the
                    // asset branch on any SDK.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.week_text_google_sans || layoutId == R.layout.week_text_google_sans_medium || layoutId == R.layout.week_text_google_sans_bold) {
                        fragment.weekTextClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("date_custom_font_android11", "sans_regular.ttf")), Typeface.BOLD);
                    }
                    else {
                        fragment.weekTextClock.setTypeface(Typeface.create(preferences.getString("date_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    }
                    fragment.horizDate.setTypeface(Typeface.create(preferences.getString("date_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.BOLD));
                    preferences.edit().putInt("date_font_style", Typeface.BOLD).apply();
                }
                else {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.setCheckedAndSave
                            (fragment.boldDateButton, false, preferences,
                                            "bold_date_switch", false),
                                    "bold_date_visibility", View.GONE, preferences),
                                     "normal_date_visibility", View.VISIBLE, preferences)
                            .putString("weekTextActivity_font", "sans_regular.ttf").apply();

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && layoutId == R.layout.week_text_google_sans || layoutId == R.layout.week_text_google_sans_medium || layoutId == R.layout.week_text_google_sans_bold) {
                        fragment.weekTextClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), preferences.getString("date_custom_font_android11", "sans_regular.ttf")), Typeface.NORMAL);
                    }
                    else {
                        fragment.weekTextClock.setTypeface(Typeface.create(preferences.getString("date_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    }
                    fragment.horizDate.setTypeface(Typeface.create(preferences.getString("date_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));
                    preferences.edit().putInt("date_font_style", Typeface.NORMAL).apply();
                }
                break;
        }
    }
}
