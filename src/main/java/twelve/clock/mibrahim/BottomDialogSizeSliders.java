/*
 * Shows a bottom-sheet dialog of sliders that resize the preview clock and its date text and set
 * the bottom spacing under the hour and minute lines. The preview views belong to the hosting
 * activity, not to the sheet. onCreateView inflates the slider layout. onViewCreated finds the
 * activity's preview views, loads stored values from the "prefs" preferences into four sliders,
 * and attaches listeners that restyle the preview and write each new value back. The time-size
 * listener also rewrites side-padding keys that the two padding listeners read later. The apply
 * button only relabels a preview caption from the saved size and closes the sheet.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class BottomDialogSizeSliders extends BottomSheetDialogFragment {

    /**
     * Name of the private preferences file that every value in this dialog is read from and
     * written to.
     */
    public static final String SHARED_PREFS = "prefs";

    private RewardedAd mRewardedAd1;
    private RewardedAd mRewardedAd2;
    private RewardedAd mRewardedAd3;

    private Slider clockSizeSlider;
    private Slider dateSizeSlider;
    private Slider paddingSizeSlider;
    private Slider paddingSizeSlider2;

    private ColorSeekBar colorSeekBarDigital1;
    private ColorSeekBar colorSeekBarDigital2;
    private ColorSeekBar colorSeekBarWeek;
    private ColorSeekBar colorSeekBarBackground;

    private Slider backgroundTransparenySlider;

    private String white, black, blue, inner, purple, yellow, green, transparent, pink, accent;

    private TextClock digital1Activity, digital2Activity, weekTextActivity, digital1Activity_horiz, digital2Activity_horiz, weekTextActivity_horiz;
    private MaterialCardView widgetBackgroundActivity;
    private BottomSheetBehavior bottomSheetColorSlidersBehavior, bottomSheetWidgetBackgroundBehavior, bottomSheetWidgetDesign, bottomSheetAutoAddNotSupported
            ,bottomSheetUnlockPremiumColors, bottomSheetUnlockPremiumBackground, bottomSheetClockColorBehavior, bottomSheetUnlockPremiumSliders,
            bottomSheetClockSizeBehavior, bottomSheetClockSizeSliders;

    BottomDialogSizeSliders dateStyleBottomDialog;
    private SharedPreferences prefs;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.digital_clock_size_sliders, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This local handle is the one captured by every listener below; being effectively final
        // is what lets the anonymous classes use it.
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);


        // These views live in the activity's layout, so they are looked up through
        // requireActivity(), which throws IllegalStateException if the fragment is not attached.
        digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);

        // Horizontal-layout copies of the same three preview texts, updated alongside the vertical
        // ones so the size changes reach both layouts.
        digital1Activity_horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digital2Activity_horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekTextActivity_horiz = requireActivity().findViewById(R.id.week_textActivity_horiz);




        // Time Size Slider

        clockSizeSlider = getView().findViewById(R.id.clock_size_slider);

        // The time size is stored as a string, so parseFloat is needed; a missing key yields "80",
        // and a non-numeric stored value would throw NumberFormatException.
        String clockSizeSliderLoad = prefs.getString("cv12","80");
        // The stored value is applied before the listener is added, so loading it does not trigger
        // a write back to preferences.
        clockSizeSlider.setValue(Float.parseFloat(clockSizeSliderLoad));
        clockSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // The single-argument setTextSize calls below use scaled-pixel units and replace
                // this pixel size, so the final size is the slider value in sp.
                digital1Activity.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());
                digital1Activity_horiz.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());

                // String.valueOf on a float gives text such as "72.0", which parseFloat reads back
                // when the dialog opens again.
                String clockSizeInput = String.valueOf(clockSizeSlider.getValue());
                prefs.edit().putString("cv12", clockSizeInput).apply();

                digital1Activity.setTextSize(clockSizeSlider.getValue());
                digital2Activity.setTextSize(clockSizeSlider.getValue());

                digital1Activity_horiz.setTextSize(clockSizeSlider.getValue());
                digital2Activity_horiz.setTextSize(clockSizeSlider.getValue());


                // apply() updates the in-memory preferences at once, so this read already returns
                // the value written just above.
                float clockSize = Float.parseFloat(prefs.getString("cv12", "80"));

                // The saved background is a drawable resource id; the widget_back drawable is the
                // default when none has been stored.
                int backgroundShape = prefs.getInt("widget_backgroundShape", twelve.clock.mibrahim.R.drawable.widget_back);

                // Side padding depends on the background shape: organic backgrounds get 80 or 180,
                // all others get 0. For example, a size of 55 gives 80, and a size of 56 gives
                // 180.
                if(backgroundShape == twelve.clock.mibrahim.R.drawable.organic){

                    if(clockSize <= 55){

                        // PREFS PADDING LEFT & RIGHT
                        prefs.edit().putFloat("digital1_activity_paddingLeft", 80).apply();
                        prefs.edit().putFloat("digital2_activity_paddingRight", 80).apply();
                        prefs.edit().putFloat("weekText_activity_paddingRight", 80).apply();

                        // The stored bottom paddings from the two padding sliders are reapplied so
                        // that setting the side padding does not reset the spacing under each line
                        // to zero.
                        float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                        float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);

                        // set of padding each time

                        float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
                        float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
                        float weekText_activity_paddingRight = prefs.getFloat("weekText_activity_paddingRight", 0);

                        // Only the vertical-layout views are repadded here; the horizontal copies
                        // keep their current padding.
                        digital1Activity.setPadding((int) digital1_activity_paddingLeft, 0, 0,(int) smallDigital1ClockPaddingNew);
                        digital2Activity.setPadding(0, 0,(int) digital2_activity_paddingRight ,(int) smallDigital2ClockPaddingNew);
                        weekTextActivity.setPadding(0, 0,(int) weekText_activity_paddingRight,0);

                    }
                    else {

                        // PREFS PADDING LEFT & RIGHT
                        prefs.edit().putFloat("digital1_activity_paddingLeft", 180).apply();
                        prefs.edit().putFloat("digital2_activity_paddingRight", 180).apply();
                        prefs.edit().putFloat("weekText_activity_paddingRight", 180).apply();

                        float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                        float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);

                        // set of padding each time

                        float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
                        float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
                        float weekText_activity_paddingRight = prefs.getFloat("weekText_activity_paddingRight", 0);

                        digital1Activity.setPadding((int) digital1_activity_paddingLeft, 0, 0,(int) smallDigital1ClockPaddingNew);
                        digital2Activity.setPadding(0, 0,(int) digital2_activity_paddingRight ,(int) smallDigital2ClockPaddingNew);
                        weekTextActivity.setPadding(0, 0,(int) weekText_activity_paddingRight,0);

                    }

                }

                else{

                    // PREFS PADDING LEFT & RIGHT
                    prefs.edit().putFloat("digital1_activity_paddingLeft", 0).apply();
                    prefs.edit().putFloat("digital2_activity_paddingRight", 0).apply();
                    prefs.edit().putFloat("weekText_activity_paddingRight", 0).apply();

                    float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
                    float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);

                    // set of padding each time

                    float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
                    float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
                    float weekText_activity_paddingRight = prefs.getFloat("weekText_activity_paddingRight", 0);

                    digital1Activity.setPadding((int) digital1_activity_paddingLeft, 0, 0,(int) smallDigital1ClockPaddingNew);
                    digital2Activity.setPadding(0, 0,(int) digital2_activity_paddingRight ,(int) smallDigital2ClockPaddingNew);
                    weekTextActivity.setPadding(0, 0,(int) weekText_activity_paddingRight,0);
                }


            }
        });

        clockSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {


            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {

            }
        });



        // Date Size Slider

        dateSizeSlider = getView().findViewById(R.id.date_size_slider);

        // The date size is stored as a string under "cv13" and defaults to "16" when the key is
        // missing.
        String dateSizeSliderLoad = prefs.getString("cv13","16");
        dateSizeSlider.setValue(Float.parseFloat(dateSizeSliderLoad));
        dateSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {

                // These pixel-unit sizes are replaced by the scaled-pixel calls a few lines below,
                // so the week text ends at the date slider's value in sp.
                weekTextActivity.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());
                weekTextActivity_horiz.setTextSize(TypedValue.COMPLEX_UNIT_PX, clockSizeSlider.getValue());

                String dateSizeInput = String.valueOf(dateSizeSlider.getValue());
                // The value is saved as text, such as "16.0", to match the string form read when
                // the dialog opens.
                prefs.edit().putString("cv13", dateSizeInput).apply();

                weekTextActivity.setTextSize(dateSizeSlider.getValue());
                weekTextActivity_horiz.setTextSize(dateSizeSlider.getValue());

            }
        });

        dateSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {

            }
        });



        // Padding 1 Size Slider

        paddingSizeSlider = getView().findViewById(R.id.padding_size_slider);


        // The bottom spacing under the hour line defaults to 0 when nothing has been saved.
        float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);

        paddingSizeSlider.setValue(smallDigital1ClockPaddingNew);
        paddingSizeSlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {



                // Digital 1 Padding Bottom

                float smallDigital2ClockPaddingNew = paddingSizeSlider.getValue();

                // The value is stored under the digital1 key, which the time-size listener reads
                // back so that a size change keeps this spacing.
                prefs.edit().putFloat("smallDigital1ClockPaddingNew", smallDigital2ClockPaddingNew).apply();

                // set of padding each time

                float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
                // setPadding takes whole pixels, so the cast truncates; for example, 12.7 becomes
                // 12.
                digital1Activity.setPadding((int) digital1_activity_paddingLeft, 0, 0,(int) smallDigital2ClockPaddingNew);
                digital1Activity_horiz.setPadding((int) digital1_activity_paddingLeft, 0, 0,(int) smallDigital2ClockPaddingNew);


            }
        });

        paddingSizeSlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) { }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) { }
        });


        // Padding 2 Size Slider

        paddingSizeSlider2 = getView().findViewById(R.id.padding_size_slider2);


        // The bottom spacing under the minute line defaults to 0 when nothing has been saved.
        float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);

        paddingSizeSlider2.setValue(smallDigital2ClockPaddingNew);
        paddingSizeSlider2.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {



                // Digital 2 Padding Bottom

                float padddingSize2NewSlider = paddingSizeSlider2.getValue();

                // The time-size listener reads this key back too, so resizing keeps the
                // minute-line spacing.
                prefs.edit().putFloat("smallDigital2ClockPaddingNew", padddingSize2NewSlider).apply();

                // set of padding each time

                float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
                digital2Activity.setPadding(0, 0,(int) digital2_activity_paddingRight ,(int) padddingSize2NewSlider);
                digital2Activity_horiz.setPadding(0, 0,(int) digital2_activity_paddingRight ,(int) padddingSize2NewSlider);


            }
        });

        paddingSizeSlider2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) { }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) { }
        });


        // Apply Button

        getView().findViewById(R.id.apply_size_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The caption follows the saved size string rather than the slider. Because the
                // size listener saves on every change, the saved size matches the last slider
                // value.
                float value = Float.parseFloat(prefs.getString("cv12","80"));
                boolean b1 = value > 100;
                boolean b2 = value > 180;
                // Values below 80 count as small. Values from 80 to 100 keep the default caption.
                boolean smallClock = value < 80;

                if (b1){
                    ((TextView)requireActivity().findViewById(R.id.default_text)).setText(getString(R.string.big));

                }
                else{
                    ((TextView)requireActivity().findViewById(R.id.default_text)).setText(getString(R.string.default_preview));

                }

                // Later checks overwrite the caption set earlier. For example, 150 gives "big",
                // 200 first gets "big" and then "very big", and 70 gets "small". The small case
                // can only occur when the size is not over 100.
                if(b2){
                    ((TextView)requireActivity().findViewById(R.id.default_text)).setText(getString(R.string.very_big));

                }

                if(smallClock){
                    ((TextView)requireActivity().findViewById(R.id.default_text)).setText(getString(R.string.small));

                }

                // Closing the sheet saves nothing further; each slider has already stored its
                // value as it changed.
                dismiss();

            }
        });


        // The chosen widget layout is stored as a layout resource id; the vertical
        // digital_clock_widget layout is assumed when none has been saved.
        int widgetPosition = prefs.getInt("widget_layout", R.layout.digital_clock_widget);


        LinearLayout hourMinuteSpaceTitle = requireView().findViewById(R.id.hour_minute_space_title);
        LinearLayout minuteDateSpaceTitle = requireView().findViewById(R.id.minute_date_space_title);



        // With the horizontal layout, both bottom-padding sliders and their titles are hidden. Any
        // other layout shows all four.
        if(widgetPosition == R.layout.digital_clock_widget_horiz){
            paddingSizeSlider2.setVisibility(View.GONE);
            paddingSizeSlider.setVisibility(View.GONE);
            hourMinuteSpaceTitle.setVisibility(View.GONE);
            minuteDateSpaceTitle.setVisibility(View.GONE);

        }
        else{
            paddingSizeSlider2.setVisibility(View.VISIBLE);
            paddingSizeSlider.setVisibility(View.VISIBLE);
            hourMinuteSpaceTitle.setVisibility(View.VISIBLE);
            minuteDateSpaceTitle.setVisibility(View.VISIBLE);
        }

    }

}
