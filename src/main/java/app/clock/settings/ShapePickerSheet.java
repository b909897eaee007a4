/*
 * Shows a bottom sheet of shape icons and a background-transparency slider. When the view is
 * created, onViewCreated finds twenty-one icons and hides the three rectangle icons if the saved
 * widget layout is digital_clock_widget_horiz_with_shapes_2. Each icon gets a click handler with
 * its own code from 0 to 20 and the shared "prefs" preferences. The slider shows and changes the
 * saved background transparency, and a piracy check starts each time the view is created.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import twelve.clock.mibrahim.R;

public class ShapePickerSheet extends BottomSheetDialogFragment {

    /**
     * The icon fields are assigned in onViewCreated and stay null until then.
     */
    public ImageView frameIcon;
    public ImageView cellIcon;
    public ImageView rectangleIcon;
    public ImageView roundedRectangleIcon;
    public ImageView catIcon;
    public ImageView weatherIcon;
    public ImageView squareIcon;
    public ImageView squareStrokeIcon;
    public ImageView rectangleStrokeIcon;
    public ImageView circleStrokeIcon;
    public ImageView twoToneCircleIcon;
    public ImageView flower2Icon;
    public ImageView squircleIcon;
    public ImageView squircleStrokeIcon;
    public ImageView scallopIcon;
    public ImageView stockDialOnlyIcon;
    public ImageView stockDialIcon;
    public ImageView cloverDialIcon;
    public ImageView starIcon;
    public ImageView minutesIcon;
    public ImageView flowerIcon;

    public ShapePickerSheet() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.choose_shape_horizontal, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        TextView premium_price_row = getView().findViewById(R.id.premium_price_design);
        // Every handler and the slider below share this "prefs" file, opened in private mode.
        SharedPreferences sp = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        stockDialOnlyIcon = getView().findViewById(R.id.stock_dial_only);
        stockDialIcon = getView().findViewById(R.id.stock_dial);
        cloverDialIcon = getView().findViewById(R.id.analog_clover_dial);
        starIcon = getView().findViewById(R.id.star_icon);
        minutesIcon = getView().findViewById(R.id.minutes_icon);
        flowerIcon = getView().findViewById(R.id.flower_icon);
        frameIcon = getView().findViewById(R.id.frame_icon);
        cellIcon = getView().findViewById(R.id.cell_icon);
        rectangleIcon = getView().findViewById(R.id.rectangle_icon);
        roundedRectangleIcon = getView().findViewById(R.id.rounded_rectangle_icon);
        catIcon = getView().findViewById(R.id.cat_icon);
        weatherIcon = getView().findViewById(R.id.weath_icon);
        squareIcon = getView().findViewById(R.id.new_shape_square);
        squareStrokeIcon = getView().findViewById(R.id.new_shape_square_stroke);
        circleStrokeIcon = getView().findViewById(R.id.circle_stroke_icon);
        rectangleStrokeIcon = getView().findViewById(R.id.rectangle_stroke);
        twoToneCircleIcon = getView().findViewById(R.id.new_shape_two_tone_circle);
        flower2Icon = getView().findViewById(R.id.new_shape_flower2);
        squircleIcon = getView().findViewById(R.id.new_shape_squircle);
        squircleStrokeIcon = getView().findViewById(R.id.new_shape_squircle_stroke);
        scallopIcon = getView().findViewById(R.id.new_shape_colored_scallop);
        // "widget_layout" holds a layout entry name, by default digital_clock_widget's, and
        // getIdentifier turns it back into an id in the twelve.clock.mibrahim package. An unknown
        // name gives 0, which matches no layout, so the icons stay visible.
        if (getResources().getIdentifier(sp.getString("widget_layout", getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim") == R.layout.digital_clock_widget_horiz_with_shapes_2) {
            rectangleIcon.setVisibility(View.GONE);
            roundedRectangleIcon.setVisibility(View.GONE);
            rectangleStrokeIcon.setVisibility(View.GONE);
        }
        // Each number here is the code its handler receives; for example the cat icon gets 2 and
        // the cell icon 20.
        WidgetUtils.setClickHandler(this, sp, 13, stockDialOnlyIcon);
        WidgetUtils.setClickHandler(this, sp, 14, stockDialIcon);
        WidgetUtils.setClickHandler(this, sp, 15, cloverDialIcon);
        WidgetUtils.setClickHandler(this, sp, 16, starIcon);
        WidgetUtils.setClickHandler(this, sp, 17, minutesIcon);
        WidgetUtils.setClickHandler(this, sp, 18, flowerIcon);
        WidgetUtils.setClickHandler(this, sp, 19, frameIcon);
        WidgetUtils.setClickHandler(this, sp, 20, cellIcon);
        WidgetUtils.setClickHandler(this, sp, 0, rectangleIcon);
        WidgetUtils.setClickHandler(this, sp, 1, roundedRectangleIcon);
        WidgetUtils.setClickHandler(this, sp, 2, catIcon);
        WidgetUtils.setClickHandler(this, sp, 3, weatherIcon);
        WidgetUtils.setClickHandler(this, sp, 4, circleStrokeIcon);
        WidgetUtils.setClickHandler(this, sp, 5, squareIcon);
        WidgetUtils.setClickHandler(this, sp, 6, squareStrokeIcon);
        WidgetUtils.setClickHandler(this, sp, 7, rectangleStrokeIcon);
        WidgetUtils.setClickHandler(this, sp, 8, twoToneCircleIcon);
        WidgetUtils.setClickHandler(this, sp, 9, flower2Icon);
        WidgetUtils.setClickHandler(this, sp, 10, squircleIcon);
        WidgetUtils.setClickHandler(this, sp, 11, squircleStrokeIcon);
        // The scallop icon, code 12, is the only one given a BackgroundClickListener directly
        // instead of going through setClickHandler.
        scallopIcon.setOnClickListener(new BackgroundClickListener(this, sp, 12));
        SeekBar backgroundTransparencySlider = requireView().findViewById(R.id.background_transparency_slider);
        ImageView bgTransprIco = requireView().findViewById(R.id.background_transparency_preview_icon);
        // The saved transparency is a float, 180 if never saved, and the cast truncates it; for
        // example 200.7 becomes 200. The same value sets the preview icon's alpha, where 0 to 255
        // runs from transparent to opaque, and the slider's starting progress.
        bgTransprIco.setImageAlpha((int) sp.getFloat("backgroundTransparency", 180.0F));
        backgroundTransparencySlider.setProgress((int) sp.getFloat("backgroundTransparency", 180.0F));
        // TransparencySeekListener gets the slider, the preferences and mode 1. It is attached
        // after the setProgress call above, so that initial progress does not reach it.
        backgroundTransparencySlider.setOnSeekBarChangeListener(new TransparencySeekListener(this, backgroundTransparencySlider,
                sp, 1));

        // Instantiate the Piracy Checker library
        PiracyChecker checker = new PiracyChecker(requireContext());
        // Enable dialog by default
        checker.display(Display.DIALOG);
        // Restrict app to be installed only from installer IDs
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        // With Display.DIALOG chosen above, a failed check is reported in a dialog.
        checker.start();
    }
}
