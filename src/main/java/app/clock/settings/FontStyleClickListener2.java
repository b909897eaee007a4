/*
 * Handles a tap on one font option in FontChooserSheet. styleIndex is fixed at construction and
 * picks a font family, while the sheet's argument bundle names the widget text it applies to. The
 * chosen branch gives a fresh editor of the shared preferences to
 * WidgetUtils.saveResourceEntryThird, together with a layout resource and a *_resource key. It
 * then puts the family name under the matching *_custom_font key and applies the edit. The three
 * Google Sans options also pass through WidgetUtils.saveStringPref and record a font file name,
 * and every path ends by dismissing the sheet, whether or not anything was saved.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.view.View;

import twelve.clock.mibrahim.R;

/**
 * One instance is bound to each font row. The three final fields are set once in the constructor
 * and read on each click, so a given listener always applies the same font family, whatever the
 * target.
 */
public final class FontStyleClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 through 12 map to named fonts, and every
     * other value, negative or 13 and above, falls to the small-caps default branch instead of
     * being rejected.
     */
    public final int styleIndex;
    /**
     * Sheet whose arguments are read for the target on each click and which is dismissed
     * afterwards. It is also the first argument given to the WidgetUtils helpers.
     */
    public final FontChooserSheet settingsScreen;
    /**
     * Store written by every branch. Each branch opens its own editor with edit() and also passes
     * this same object on to the helpers.
     */
    public final SharedPreferences preferences;

    /**
     * Only stores the references. No preferences are read or written, and the sheet arguments are
     * not looked at, until a click arrives.
     */
    public FontStyleClickListener2(FontChooserSheet settingsScreen, SharedPreferences preferences, int styleIndex) {
        this.styleIndex = styleIndex;
        this.settingsScreen = settingsScreen;
        this.preferences = preferences;
    }

    /**
     * The clicked view is ignored; the result depends only on styleIndex and on the sheet
     * arguments at click time. Example: styleIndex 3 with origin_font_style 2 gives
     * R.layout.digital2_casual and the key digital2_resource to the helper, puts "casual" under
     * digital2_custom_font, applies, and then dismisses the sheet.
     */
    @Override
    public final void onClick(View view) {
        // Target read from the sheet arguments; each case assigns it afresh before testing it
        // against 1 to 4.
        int originFontStyle;

        // styleIndex picks the font; "origin_font_style" picks the widget text it is applied to
        // (1 first digits, 2 second digits, 3 date, 4 alarm/timezone).
        switch (this.styleIndex) {
            case 0:
                // Arguments are fetched when the click happens, not stored in the constructor, so
                // the bundle the sheet holds at that moment decides the target.
                BaseBundle settingsBundle = this.settingsScreen.getArguments();
                // With no argument bundle nothing is written, yet the sheet is still dismissed
                // below.
                if (settingsBundle != null) {
                    // A missing key falls back to 1, so the first digits become the target. Values
                    // outside 1 to 4 match no branch and save nothing.
                    originFontStyle = settingsBundle.getInt("origin_font_style", 1);
                    // The four checks are separate ifs, but the values exclude each other, so at
                    // most one save runs per click.
                    if (originFontStyle == 1) {
                        // The helper receives a new editor and returns it, the family name is
                        // added to that same editor, and apply() commits the batch at once in
                        // memory and writes it to disk in the background.
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_sans_serif_condensed_medium, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "sans-serif-condensed-medium").apply();
                    }
                    // Target 2 mirrors target 1 with every digital1 name swapped for digital2.
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_sans_serif_condensed_medium, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "sans-serif-condensed-medium").apply();
                    }
                    // The date target pairs a week_text layout and resource key with a
                    // date_custom_font key, so its two key names do not share a prefix.
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_sans_serif_condensed_medium, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "sans-serif-condensed-medium").apply();
                    }
                    // Target 4 uses timezone_alarm_* for the layout and resource key but
                    // alarm_timezone_custom_font for the family name, with the two words in the
                    // opposite order.
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_sans_serif_condensed_medium, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "sans-serif-condensed-medium").apply();
                    }
                }
                // Dismissal sits outside the null check, so the sheet closes on every tap, saved
                // or not.
                this.settingsScreen.dismiss();
                // Each case returns rather than breaking, so no case falls into the next.
                return;
            // Condensed light: the same four targets and keys as case 0. Only the layouts and the
            // family string change.
            case 1:
                BaseBundle settingsBundle1 = this.settingsScreen.getArguments();
                if (settingsBundle1 != null) {
                    // Same fallback to target 1 as in case 0 when the key is absent.
                    originFontStyle = settingsBundle1.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_sans_serif_condensed_light, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "sans-serif-condensed-light").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_sans_serif_condensed_light, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "sans-serif-condensed-light").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_sans_serif_condensed_light, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "sans-serif-condensed-light").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_sans_serif_condensed_light, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "sans-serif-condensed-light").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Cursive; as in the cases above, the family string is written as a literal under the
            // target's *_custom_font key.
            case 2:
                BaseBundle settingsBundle2 = this.settingsScreen.getArguments();
                if (settingsBundle2 != null) {
                    originFontStyle = settingsBundle2.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_cursive, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "cursive").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_cursive, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "cursive").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_cursive, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "cursive").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_cursive, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "cursive").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Casual family, stored under the same per-target keys.
            case 3:
                BaseBundle settingsBundle3 = this.settingsScreen.getArguments();
                if (settingsBundle3 != null) {
                    originFontStyle = settingsBundle3.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_casual, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "casual").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_casual, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "casual").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_casual, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "casual").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_casual, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "casual").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Helvetica: the layouts are the *_helvetica variants, and the literal "helvetica" is
            // stored.
            case 4:
                BaseBundle settingsBundle4 = this.settingsScreen.getArguments();
                if (settingsBundle4 != null) {
                    originFontStyle = settingsBundle4.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_helvetica, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "helvetica").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_helvetica, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "helvetica").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_helvetica, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "helvetica").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_helvetica, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "helvetica").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Courier: the layouts are the *_courier variants, and the literal "courier" is
            // stored.
            case 5:
                BaseBundle settingsBundle5 = this.settingsScreen.getArguments();
                if (settingsBundle5 != null) {
                    originFontStyle = settingsBundle5.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_courier, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "courier").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_courier, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "courier").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_courier, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "courier").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_courier, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "courier").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Default typeface: the layouts are the *_default ones. The stored value is
            // String.valueOf(Typeface.DEFAULT), the object's string form, instead of a family-name
            // literal as in the other cases.
            case 6:
                BaseBundle settingsBundle6 = this.settingsScreen.getArguments();
                if (settingsBundle6 != null) {
                    originFontStyle = settingsBundle6.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_default, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)).apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_default, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)).apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_default, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", String.valueOf(Typeface.DEFAULT)).apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_default, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", String.valueOf(Typeface.DEFAULT)).apply();
                    }
                }
                // As in every case, the sheet closes even when the bundle was null or the target
                // matched nothing.
                this.settingsScreen.dismiss();
                return;
            // First of the three Google Sans branches. In these, the editor returned by
            // saveResourceEntryThird becomes the input of saveStringPref, and the editor that call
            // returns receives the final put.
            case 7:
                BaseBundle settingsBundle7 = this.settingsScreen.getArguments();
                if (settingsBundle7 != null) {
                    originFontStyle = settingsBundle7.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        // Cases 7 to 9 pass the editor through WidgetUtils.saveStringPref with the
                        // family name before the last put. They also store a font file name under the matching
                        // *_custom_font_android11 key. Only that final editor gets apply().
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_google_sans, this.preferences.edit(), "digital1_resource", this.preferences), "digital1_custom_font", "google-sans", this.preferences).putString("digital1_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    // The order inside the chain is resource entry first, family name second and
                    // font file last, and apply() runs once after all three.
                    if (originFontStyle == 2) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_google_sans, this.preferences.edit(), "digital2_resource", this.preferences), "digital2_custom_font", "google-sans", this.preferences).putString("digital2_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    if (originFontStyle == 3) {
                        // The date target keeps the date_ prefix for its android11 key as well,
                        // not week_text_.
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_google_sans, this.preferences.edit(), "week_text_resource", this.preferences), "date_custom_font", "google-sans", this.preferences).putString("date_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_google_sans, this.preferences.edit(), "timezone_alarm_resource", this.preferences), "alarm_timezone_custom_font", "google-sans", this.preferences).putString("alarm_timezone_custom_font_android11", "sans_regular.ttf").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Google Sans medium: the layouts are the *_google_sans_medium variants.
            case 8:
                BaseBundle settingsBundle8 = this.settingsScreen.getArguments();
                if (settingsBundle8 != null) {
                    originFontStyle = settingsBundle8.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        // The medium weight stores the same sans_regular.ttf file as case 7; only
                        // the family name written through WidgetUtils.saveStringPref differs.
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_google_sans_medium, this.preferences.edit(), "digital1_resource", this.preferences), "digital1_custom_font", "google-sans-medium", this.preferences).putString("digital1_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_google_sans_medium, this.preferences.edit(), "digital2_resource", this.preferences), "digital2_custom_font", "google-sans-medium", this.preferences).putString("digital2_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_google_sans_medium, this.preferences.edit(), "week_text_resource", this.preferences), "date_custom_font", "google-sans-medium", this.preferences).putString("date_custom_font_android11", "sans_regular.ttf").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_google_sans_medium, this.preferences.edit(), "timezone_alarm_resource", this.preferences), "alarm_timezone_custom_font", "google-sans-medium", this.preferences).putString("alarm_timezone_custom_font_android11", "sans_regular.ttf").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Bold is the only Google Sans weight with its own file, sans_bold.ttf. Regular and
            // medium both store sans_regular.ttf.
            case 9:
                BaseBundle settingsBundle9 = this.settingsScreen.getArguments();
                if (settingsBundle9 != null) {
                    originFontStyle = settingsBundle9.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_google_sans_bold, this.preferences.edit(), "digital1_resource", this.preferences), "digital1_custom_font", "google-sans-bold", this.preferences).putString("digital1_custom_font_android11", "sans_bold.ttf").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_google_sans_bold, this.preferences.edit(), "digital2_resource", this.preferences), "digital2_custom_font", "google-sans-bold", this.preferences).putString("digital2_custom_font_android11", "sans_bold.ttf").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_google_sans_bold, this.preferences.edit(), "week_text_resource", this.preferences), "date_custom_font", "google-sans-bold", this.preferences).putString("date_custom_font_android11", "sans_bold.ttf").apply();
                    }
                    if (originFontStyle == 4) {
                        // For target 4 the android11 key also takes the alarm_timezone word order,
                        // matching its *_custom_font key.
                        WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_google_sans_bold, this.preferences.edit(), "timezone_alarm_resource", this.preferences), "alarm_timezone_custom_font", "google-sans-bold", this.preferences).putString("alarm_timezone_custom_font_android11", "sans_bold.ttf").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Serif: back to the single-helper form with no android11 key, as in cases 0 to 6.
            case 10:
                BaseBundle settingsBundle10 = this.settingsScreen.getArguments();
                if (settingsBundle10 != null) {
                    originFontStyle = settingsBundle10.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_serif, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "serif").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_serif, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "serif").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_serif, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "serif").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_serif, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "serif").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Serif bold: the layouts are the *_serif_bold variants, and "serif-bold" is stored.
            case 11:
                BaseBundle settingsBundle11 = this.settingsScreen.getArguments();
                if (settingsBundle11 != null) {
                    originFontStyle = settingsBundle11.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_serif_bold, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "serif-bold").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_serif_bold, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "serif-bold").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_serif_bold, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "serif-bold").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_serif_bold, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "serif-bold").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Serif monospace: the layouts are the *_serif_monospace variants, and
            // "serif-monospace" is stored.
            case 12:
                BaseBundle settingsBundle12 = this.settingsScreen.getArguments();
                if (settingsBundle12 != null) {
                    originFontStyle = settingsBundle12.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_serif_monospace, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "serif-monospace").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_serif_monospace, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "serif-monospace").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_serif_monospace, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "serif-monospace").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_serif_monospace, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "serif-monospace").apply();
                    }
                }
                this.settingsScreen.dismiss();
                return;
            // Catches 13 and every other index not listed, including negatives, and applies
            // sans-serif-smallcaps.
            default:
                BaseBundle settingsBundle13 = this.settingsScreen.getArguments();
                if (settingsBundle13 != null) {
                    originFontStyle = settingsBundle13.getInt("origin_font_style", 1);
                    if (originFontStyle == 1) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital1_sans_serif_smallcaps, this.preferences.edit(), "digital1_resource", this.preferences).putString("digital1_custom_font", "sans-serif-smallcaps").apply();
                    }
                    if (originFontStyle == 2) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.digital2_sans_serif_smallcaps, this.preferences.edit(), "digital2_resource", this.preferences).putString("digital2_custom_font", "sans-serif-smallcaps").apply();
                    }
                    if (originFontStyle == 3) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.week_text_sans_serif_smallcaps, this.preferences.edit(), "week_text_resource", this.preferences).putString("date_custom_font", "sans-serif-smallcaps").apply();
                    }
                    if (originFontStyle == 4) {
                        WidgetUtils.saveResourceEntryThird(this.settingsScreen, R.layout.timezone_alarm_sans_serif_smallcaps, this.preferences.edit(), "timezone_alarm_resource", this.preferences).putString("alarm_timezone_custom_font", "sans-serif-smallcaps").apply();
                    }
                }
                // The default branch also ends by dismissing the sheet, so no styleIndex value
                // leaves it open.
                this.settingsScreen.dismiss();
                return;
        }
    }
}
