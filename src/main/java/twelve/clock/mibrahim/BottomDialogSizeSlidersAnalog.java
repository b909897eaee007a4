/*
 * Bottom-sheet dialog whose sliders resize and pad the clock preview shown in the hosting
 * activity, saving each value to the private "prefs" SharedPreferences file. onViewCreated first
 * restores each slider from its stored key and then attaches a change listener that writes the new
 * value and updates the activity's views at once, so the preview and the stored settings stay in
 * step while the user drags. Clock and date text sizes are stored as strings, and paddings as ints
 * or floats. The apply button only sets a size label in the activity from the stored clock size
 * and then closes the sheet.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class BottomDialogSizeSlidersAnalog extends BottomSheetDialogFragment {
    BottomDialogSizeSlidersAnalog dateStyleBottomDialog;

    /**
     * Name of the preferences file; onViewCreated opens the same file by the literal "prefs".
     */
    public static final String SHARED_PREFS = "prefs";

    private String inner;
    private String black;
    private String yellow;
    private String green;
    private String blue;
    private String purple;
    private String white;
    private String pink;
    private String transparent;
    private String accent;
    private ColorSeekBar colorSeekBarBackground;
    private ColorSeekBar colorSeekBarWeek;
    private ColorSeekBar colorSeekBarDigital1;
    private ColorSeekBar colorSeekBarDigital2;
    private TextClock digital2Activity;

    private TextClock digital1Activity_horiz;
    private TextClock digital2Activity_horiz;

    private TextClock weekTextActivity;
    private TextClock weekTextActivity_horiz;
    private RelativeLayout widgetBackgroundActivity;
    private BottomSheetBehavior bottomSheetClockColorBehavior, bottomSheetClockSizeSliders, bottomSheetClockSizeBehavior, bottomSheetWidgetBackgroundBehavior, bottomSheetColorSlidersBehavior, bottomSheetWidgetDesign, bottomSheetUnlockPremiumSliders, bottomSheetUnlockPremiumColors, bottomSheetUnlockPremiumBackground, bottomSheetAutoAddNotSupported;
    private Slider clockSizeSlider, dateSizeSlider, paddingSizeSlider, paddingSizeSlider2, bigNumbersSlider, backgroundTransparenySlider, mainAnalogSlider;
    private RewardedAd mRewardedAd1, mRewardedAd2, mRewardedAd3;
    private SharedPreferences prefs;
    /**
     * Looked up as an ImageView rather than a TextClock, so the sliders change only its padding,
     * never a text size.
     */
    private ImageView digital1Activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.analog_clock_size_sliders,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners below capture this local, which hides the prefs field, so every read and
        // write goes to the private "prefs" file.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

         // These views belong to the hosting activity, not to this sheet's layout, so slider
         // changes show on the activity's clock at once. requireActivity throws if the fragment is
         // not attached.
         digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);
        widgetBackgroundActivity = requireActivity().findViewById(R.id.activity_analog_clock);




        digital1Activity_horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digital2Activity_horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekTextActivity_horiz = requireActivity().findViewById(R.id.week_textActivity_horiz);



        // Views of the sheet itself come from getView, which is set by the time onViewCreated
        // runs.
        mainAnalogSlider = getView().findViewById(R.id.main_analog_padding_slider);
        // The stored int must lie inside the slider's range and step from the layout, or the
        // Material Slider rejects it.
        int slider0 = prefs.getInt("analog_layout_simple_padding", 0);
        mainAnalogSlider.setValue(slider0);
        // Added after setValue, so restoring the saved value does not fire this listener or
        // rewrite the store. It fires on each step of a drag, and fromUser is not checked.
        mainAnalogSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // The float is truncated when cast, so 12.7 is stored as 12.
                prefs.edit().putInt("analog_layout_simple_padding", (int) mainAnalogSlider.getValue()).apply();
                // The same value pads all four sides of the activity's background layout; start
                // and end follow the layout direction.
                widgetBackgroundActivity.setPaddingRelative((int)  mainAnalogSlider.getValue(),  (int)  mainAnalogSlider.getValue(),  (int)  mainAnalogSlider.getValue(),  (int)  mainAnalogSlider.getValue());
            }
        });
        // Both callbacks are empty, so values are saved on every change and not when the finger is
        // lifted.
        mainAnalogSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });















        bigNumbersSlider = getView().findViewById(R.id.big_numbers_padding_slider);
        int slider8 = prefs.getInt("big_numbers_padding", 0);
        bigNumbersSlider.setValue(slider8);
        bigNumbersSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                prefs.edit().putInt("big_numbers_padding", (int) bigNumbersSlider.getValue()).apply();
                // Pads all four sides of the big-number image by the slider value, e.g. 8 gives 8
                // px on every side.
                digital1Activity.setPaddingRelative((int) bigNumbersSlider.getValue(), (int) bigNumbersSlider.getValue(), (int) bigNumbersSlider.getValue(), (int) bigNumbersSlider.getValue());
            }
        });
        bigNumbersSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });



        //sliders
        clockSizeSlider = getView().findViewById(R.id.clock_size_slider);
        // The size is kept as text, e.g. "72.0" from String.valueOf, which Float.parseFloat reads
        // back. A non-numeric stored string would make parseFloat throw.
        String slider1 = prefs.getString("cv12_analog", "50");
        clockSizeSlider.setValue(Float.parseFloat(slider1));

        clockSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                digital1Activity_horiz.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());


                // Responds to when slider's value is changed
                String current_clock_size = String.valueOf(clockSizeSlider.getValue());
                prefs.edit().putString("cv12_analog", current_clock_size).apply();

                // The one-argument setTextSize uses scaled pixels, so the shown size also follows
                // the user's font scale.
                digital2Activity.setTextSize(clockSizeSlider.getValue());
                digital1Activity_horiz.setTextSize(clockSizeSlider.getValue());
                digital2Activity_horiz.setTextSize(clockSizeSlider.getValue());

                // Reads back the value just written; apply updates the in-memory preferences at
                // once, so the new size is seen here.
                float clockSize = Float.parseFloat(prefs.getString("cv12_analog", "50"));
                // Background shapes are stored as drawable resource ids, and the default is
                // widget_back.
                int backgroundShape = prefs.getInt("widget_backgroundShape", R.drawable.widget_back);

                if (backgroundShape == R.drawable.organic) {
                    // Boundary example: 55 counts as small, while 55.5 or 56 does not.
                    boolean isSmall = clockSize <= 55;
                    if (isSmall) {

                        float padDigital1Top = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                        float padDigital2Bottom = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
                        float padDigital1Left = prefs.getFloat("digital1_activity_paddingLeft", 0);
                        float padDigital2Right = prefs.getFloat("digital2_activity_paddingRight", 0);
                        float padWeekRight = prefs.getFloat("weekText_activity_paddingRight", 0);
                    } else {
                        float padDigital1Top = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                        float padDigital2Bottom = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
                        float padDigital1Left = prefs.getFloat("digital1_activity_paddingLeft", 0);
                        float padDigital2Right = prefs.getFloat("digital2_activity_paddingRight", 0);
                        float padWeekRight = prefs.getFloat("weekText_activity_paddingRight", 0);
                        // setPadding takes left, top, right, bottom, so the value read under the
                        // top key becomes the bottom padding.
                        digital1Activity.setPadding(((int) padDigital1Left), 0, 0, ((int) padDigital1Top));
                        digital2Activity.setPadding(0, 0, ((int) padDigital2Right), ((int) padDigital2Bottom));
                        weekTextActivity.setPadding(0, 0, ((int) padWeekRight), 0);
                    }

                } else {
                    float padDigital1Top = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                    float padDigital2Bottom = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
                    float padDigital1Left = prefs.getFloat("digital1_activity_paddingLeft", 0);
                    float padDigital2Right = prefs.getFloat("digital2_activity_paddingRight", 0);
                    float padWeekRight = prefs.getFloat("weekText_activity_paddingRight", 0);
                }
            }

        });

        clockSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });
            dateSizeSlider = getView().findViewById(R.id.date_size_slider);
        // The date size is kept as text like the clock size, with "16" as the default.
        String slider2 = prefs.getString("cv13_analog", "16");
        dateSizeSlider.setValue(Float.parseFloat(slider2));

        dateSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // These two calls use the clock slider's value in pixels; the calls at 225 and 226
                // then reset both views to the date slider's value in scaled pixels.
                weekTextActivity.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());
                weekTextActivity_horiz.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());

                // Responds to when slider's value is changed
                String current_clock_size = String.valueOf(dateSizeSlider.getValue());
                prefs.edit().putString("cv13_analog", current_clock_size).apply();

                weekTextActivity.setTextSize(dateSizeSlider.getValue());
                weekTextActivity_horiz.setTextSize(dateSizeSlider.getValue());

                // Only an exact zero matches: "0.0" parses to 0f and resets date_all_padding to 0,
                // while "0.5" leaves it alone.
                if (Float.parseFloat(prefs.getString("cv13_analog", "16")) == 0f) {
                    prefs.edit().putFloat("date_all_padding", 0).apply();
                }
            }
        });

        dateSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });

        paddingSizeSlider = getView().findViewById(R.id.padding_size_slider);
        // The value restored here is the same key that the clock-size listener applies in its
        // organic branch.
        float padDigital1Top = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
        paddingSizeSlider.setValue(padDigital1Top);

        paddingSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // Responds to when slider's value is changed
                float dateSize = paddingSizeSlider.getValue();
                prefs.edit().putFloat("smallDigital1ClockPaddingNew", dateSize).apply();

                // Left padding comes from the stored left key and bottom from this slider; top and
                // right are set to 0, clearing any earlier value.
                digital1Activity.setPadding((int) prefs.getFloat("digital1_activity_paddingLeft", 0), 0, 0, ((int) dateSize));
                digital1Activity_horiz.setPadding((int) prefs.getFloat("digital1_activity_paddingLeft", 0), 0, 0, ((int) dateSize));
            }
        });

        paddingSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });

        paddingSizeSlider2 = getView().findViewById(R.id.padding_size_slider2);
        // Restored from the key that the clock-size listener reads for the second clock's bottom
        // padding.
        float padDigital2Bottom = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
        paddingSizeSlider2.setValue(padDigital2Bottom);

        paddingSizeSlider2.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                float dateSize = paddingSizeSlider2.getValue();
                prefs.edit().putFloat("smallDigital2ClockPaddingNew", dateSize).apply();

                // Right padding comes from the stored key and bottom from this slider, mirroring
                // the first clock's listener.
                digital2Activity.setPadding(0, 0, ((int) prefs.getFloat("digital2_activity_paddingRight", 0)), ((int) dateSize));
                digital2Activity_horiz.setPadding(0, 0, ((int) prefs.getFloat("digital2_activity_paddingRight", 0)), ((int) dateSize));
            }
        });

        paddingSizeSlider2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being started
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Responds to when slider's touch event is being stopped
            }
        });



        // The sliders have already saved every value, so this handler only chooses a label and
        // closes the sheet.
        getView().findViewById(R.id.apply_size_sliders).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Later checks overwrite earlier text: 150 gives very big, 50 gives big, 10 is
                // first set to big and then to small, and 5 gives small.
                float clockSize = Float.parseFloat(prefs.getString("cv12_analog", "50"));
                boolean isBig = clockSize > 6;
                boolean isBigBold = clockSize > 100;

                boolean isSmall = clockSize < 20;

                if (isBig) {
                    TextView name1 = requireActivity().findViewById(R.id.default_text);
                    name1.setText(getString(R.string.big));
                } else {
                    TextView name1 = requireActivity().findViewById(R.id.default_text);
                    name1.setText(getString(R.string.default_preview));
                }


                if (isBigBold) {
                    TextView name1 = requireActivity().findViewById(R.id.default_text);
                    name1.setText(getString(R.string.very_big));
                }
                if (isSmall) {
                    TextView name1 = requireActivity().findViewById(R.id.default_text);
                    name1.setText(getString(R.string.small));
                }

                // Same zero-date reset as in the date listener, run again when the sheet is
                // applied.
                if (Float.parseFloat(prefs.getString("cv13_analog", "16")) == 0f) {
                    prefs.edit().putFloat("date_all_padding", 0).apply();
                }
                // Closes the sheet; the preview changes made while dragging stay on the activity's
                // views.
                dismiss();
            }
        });



        // Reads the stored widget layout resource id, with digital_clock_widget as the default.
        int slider3 = prefs.getInt("widget_layout", R.layout.digital_clock_widget);

        // The cast throws ClassCastException if this id names something other than a LinearLayout
        // in the sheet's layout.
        LinearLayout hourMinuteSpaceTitle = (LinearLayout) requireView().findViewById(R.id.hour_minute_space_title);


        LinearLayout minuteDateSpaceTitle = (LinearLayout) requireView().findViewById(R.id.minute_date_space_title);


    }





}
