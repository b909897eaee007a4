/*
 * Lets the user pick one stored widget color and writes it back to the "prefs" file on OK; the
 * intent's "origin" extra picks which color. onCreate maps the origin to a preference key and
 * seeds the picker and the old panel from it. For back1Button and the two background origins it
 * also shows a transparency slider wired to ColorTransparencySeekListener. Picker changes flow
 * through onColorChanged and updatePreview into the new panel and the hex field, and valid hex
 * typed into the field flows back through afterTextChanged. OK saves the new panel's color under
 * the same key and finishes; cancel finishes without saving.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.danielnilsson9.colorpickerview.view.ColorPanelView;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import app.clock.settings.ColorTransparencySeekListener;

import java.util.regex.Pattern;


/**
 * The activity is its own listener for picker changes, both button clicks, hex text edits and
 * editor actions.
 */
public class ColorPickerActivity extends Activity implements ColorPickerView.OnColorChangedListener, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

	public ColorPickerView colorPickerView;
	public ColorPanelView oldColorPanel;
	public ColorPanelView newColorPanel;
	public Button okButton;
	public Button cancelButton;
	public EditText hexEditText;
	/**
	 * Used as the default for icons_color; assigned in onCreate.
	 */
	public String defaultColor;

	/**
	 * The alpha bits are cleared and then OR-ed back, so the full ARGB value is kept, and %08X
	 * prints it as eight uppercase hex digits. For example, 0x80FF0000 gives "#80FF0000" and
	 * opaque red 0xFFFF0000 gives "#FFFF0000".
	 */
	public static String formatHexColor(int color) {
		int alphaMask = 0xff000000;
		int alpha = color & alphaMask;
		color ^= alpha;
		return "#" + String.format("%08X", (color | alpha));
	}

	/**
	 * Copies the picker's color into the new panel, then writes its hex form into hexEditText.
	 * That edit fires afterTextChanged, which pushes the parsed color back to the picker and the
	 * panel.
	 */
	public final void updatePreview() {
		newColorPanel.setColor(colorPickerView.getColor());
		// Any IllegalArgumentException thrown here is caught below and ignored, leaving the field
		// unchanged.
		try {
			String hexValue = formatHexColor(colorPickerView.getColor());
			// Accepts "#" plus 3, 6 or 8 hex digits, all in one letter case. Output from
			// formatHexColor always hits the uppercase eight-digit branch.
			Pattern pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})");
			java.util.regex.Matcher matcher = pattern.matcher(hexValue);
			boolean result = matcher.matches();

			if (!formatHexColor(colorPickerView.getColor()).equals("") && result) {
				hexEditText.setText(formatHexColor(colorPickerView.getColor()));
			}
		} catch (IllegalArgumentException iAE) {
		}
	}

	/**
	 * The picker calls this on each color change; it only refreshes the preview.
	 */
	@Override
	public final void onColorChanged(int newColor) {
		updatePreview();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// A 32-bit RGBA window format gives the picker's gradients full color depth.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.color_picker_view);
		// Touches outside the window do not finish the activity, so only the buttons close it.
		setFinishOnTouchOutside(false);

		SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);

		String pkgInstallerSourceInfo = getPackageManager().getInstallerPackageName(getPackageName());
		// finish() only schedules the close, so the rest of onCreate still runs for other
		// installers.
		if (!"com.android.vending".equals(pkgInstallerSourceInfo)) {
			finish();
		}
		colorPickerView = findViewById(R.id.colorpickerview__color_picker_view);
		oldColorPanel = findViewById(R.id.colorpickerview__color_panel_old);
		newColorPanel = findViewById(R.id.colorpickerview__color_panel_new);

		okButton = findViewById(R.id.okButton);
		cancelButton = findViewById(R.id.cancelButton);
		hexEditText = findViewById(R.id.digital1_hex_edittext);
		hexEditText.addTextChangedListener(this);
		hexEditText.setOnEditorActionListener(this);

		SeekBar backgroundTransparencySlider = findViewById(R.id.background_transparency_slider);
		SeekBar digitalTransparencySlider = findViewById(R.id.digital1_transparency_slider);

		((LinearLayout) oldColorPanel.getParent()).setPadding(colorPickerView.getPaddingLeft(), 0, colorPickerView.getPaddingRight(), 0);

		// Registered before the dispatch below so the picker's later changes reach onColorChanged.
		colorPickerView.setOnColorChangedListener(this);

		// Each analog color defaults to opaque-free "#ffffff" when the key is missing.
		String digit1color_analog = sharedPreferences.getString("digit1color_analog", "#ffffff");
		String digit2color_analog = sharedPreferences.getString("digit2color_analog", "#ffffff");
		String weekColor_analog = sharedPreferences.getString("weekcolor_analog", "#ffffff");
		String hourHandColor = sharedPreferences.getString("hour_hand_color", "#ffffff");
		String secondHandColor = sharedPreferences.getString("second_hand_color", "#ffffff");
		String middleClockColor = sharedPreferences.getString("middle_clock_color", "#ffffff");
		String backgroundColor = sharedPreferences.getString("widgetBackground_analog", "#ffffff");

		// The digital background is the only default with an alpha component; icon color falls
		// back to defaultColor.
		String backgroundColor_digital = sharedPreferences.getString("widgetBackground", "#50000000");
		String digit1color_digital = sharedPreferences.getString("digit1color", "#ffffff");
		String digit2color_digital = sharedPreferences.getString("digit2color", "#ffffff");
		String weekColor_digital = sharedPreferences.getString("weekcolor", "#ffffff");

		defaultColor = "#FFD8CB";
		String iconColor_digital = sharedPreferences.getString("icons_color", defaultColor);

		// Each block re-reads "origin" and compares it to a different string, so at most one block
		// matches. A missing or unknown origin leaves the picker at its initial color, and OK then
		// saves nothing.
		Bundle extras = getIntent().getExtras();
			if (extras != null) {

				String value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back1Button")) {

						// Color.parseColor throws IllegalArgumentException for text that is not a
						// known color form; values saved by onClick come from formatHexColor and
						// always parse.
						colorPickerView.setColor(Color.parseColor(digit1color_analog), true);
						oldColorPanel.setColor(Color.parseColor(digit1color_analog));
						((LinearLayout) findViewById(R.id.big_numbers_transparency_layout)).setVisibility(View.VISIBLE);
						// For digit 1 the picker's alpha slider is hidden. Transparency comes from
						// a separate float preference, digit1alpha_analog, which defaults to 220
						// and is cast to int for both the icon alpha and the slider progress.
						colorPickerView.setAlphaSliderVisible(false);
						((ImageView) findViewById(R.id.big_numbers_transparency_preview_icon)).setImageAlpha((int) sharedPreferences.getFloat("digit1alpha_analog", 220));
						digitalTransparencySlider.setProgress((int) sharedPreferences.getFloat("digit1alpha_analog", 220));

						// Each transparency origin passes a different trailing number to the
						// listener: 0 here, 1 for back7Button and 2 for digital_background.
						digitalTransparencySlider.setOnSeekBarChangeListener(new ColorTransparencySeekListener(this, digitalTransparencySlider, sharedPreferences, 0));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back2Button")) {

						colorPickerView.setColor(Color.parseColor(digit2color_analog), true);
						oldColorPanel.setColor(Color.parseColor(digit2color_analog));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back3Button")) {

						colorPickerView.setColor(Color.parseColor(weekColor_analog), true);
						oldColorPanel.setColor(Color.parseColor(weekColor_analog));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back4Button")) {

						colorPickerView.setColor(Color.parseColor(hourHandColor), true);
						oldColorPanel.setColor(Color.parseColor(hourHandColor));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back5Button")) {

						colorPickerView.setColor(Color.parseColor(secondHandColor), true);
						oldColorPanel.setColor(Color.parseColor(secondHandColor));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back6Button")) {

						colorPickerView.setColor(Color.parseColor(middleClockColor), true);
						oldColorPanel.setColor(Color.parseColor(middleClockColor));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("back7Button")) {

						colorPickerView.setColor(Color.parseColor(backgroundColor), true);
						oldColorPanel.setColor(Color.parseColor(backgroundColor));
						((LinearLayout) findViewById(R.id.background_transparency_layout)).setVisibility(View.VISIBLE);
						// Background colors keep the picker's alpha slider as well as the separate
						// transparency slider, which defaults to 180.
						colorPickerView.setAlphaSliderVisible(true);
						((ImageView) findViewById(R.id.background_transparency_preview_icon)).setImageAlpha((int) sharedPreferences.getFloat("backgroundTransparency_analog", 180));
						backgroundTransparencySlider.setProgress((int) sharedPreferences.getFloat("backgroundTransparency_analog", 180));

						backgroundTransparencySlider.setOnSeekBarChangeListener(new ColorTransparencySeekListener(this, backgroundTransparencySlider, sharedPreferences, 1));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("digital_background")) {

						// "#50000000" parses to a partly transparent black, so the picker starts
						// with a non-opaque color here.
						colorPickerView.setColor(Color.parseColor(backgroundColor_digital), true);
						oldColorPanel.setColor(Color.parseColor(backgroundColor_digital));
						((LinearLayout) findViewById(R.id.background_transparency_layout)).setVisibility(View.VISIBLE);
						colorPickerView.setAlphaSliderVisible(true);
						((ImageView) findViewById(R.id.background_transparency_preview_icon)).setImageAlpha((int) sharedPreferences.getFloat("backgroundTransparency", 180));
						backgroundTransparencySlider.setProgress((int) sharedPreferences.getFloat("backgroundTransparency", 180));

						backgroundTransparencySlider.setOnSeekBarChangeListener(new ColorTransparencySeekListener(this, backgroundTransparencySlider, sharedPreferences, 2));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("digital_digital1")) {

						colorPickerView.setColor(Color.parseColor(digit1color_digital), true);
						oldColorPanel.setColor(Color.parseColor(digit1color_digital));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("digital_digital2")) {

						colorPickerView.setColor(Color.parseColor(digit2color_digital), true);
						oldColorPanel.setColor(Color.parseColor(digit2color_digital));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("digital_week_text")) {

						colorPickerView.setColor(Color.parseColor(weekColor_digital), true);
						oldColorPanel.setColor(Color.parseColor(weekColor_digital));
					}
				}

				value = extras.getString("origin");
				if (value != null) {
					if (value.equals("iconsColor")) {

						colorPickerView.setColor(Color.parseColor(iconColor_digital), true);
						oldColorPanel.setColor(Color.parseColor(iconColor_digital));
					}
				}
			}

		// Syncs the hex field with whatever color the dispatch chose; this edit also fires
		// afterTextChanged.
		hexEditText.setText(formatHexColor(colorPickerView.getColor()));

		// Both buttons go to onClick, which tells them apart by view id.
		okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Reads the field directly instead of the editable; both hold the same text after a
		// change.
		final String hexColor = hexEditText.getText().toString();
		// Opaque black and fully transparent black are never pushed back to the picker, even when
		// they are typed exactly.
		final String hexBlackColor = "#FF000000";
		final String hexTransparentColor = "#00000000";
        Pattern pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})");
		try {
			java.util.regex.Matcher matcher = pattern.matcher(hexColor);
			boolean result = matcher.matches();
			// Empty text and any text that fails the pattern are ignored. "#FFF" passes the
			// pattern, but parseColor rejects three-digit forms with IllegalArgumentException,
			// which is caught below, so nothing changes.
			if (!editable.toString().equals("")
					&& !hexColor.equals(hexBlackColor)
					&& !hexColor.equals(hexTransparentColor)
					&& result) {
				// Both the picker and the new panel get the parsed color, so OK saves what the
				// field shows.
				colorPickerView.setColor(Color.parseColor(hexColor));
				newColorPanel.setColor(Color.parseColor(hexColor));
			}
		} catch (IllegalArgumentException iAE) {
		}
	}

	/**
	 * Required by TextWatcher; nothing needs doing before a change.
	 */
	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k) {}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.okButton:
			// Saves newColorPanel's color, which updatePreview and afterTextChanged keep in step,
			// under the key onCreate read for the same origin. Each apply() writes asynchronously.
			SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
						Bundle extras = getIntent().getExtras();
						if (extras != null) {
							String value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back1Button")) {
									sharedPreferences.edit().putString("digit1color_analog", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back2Button")) {
									sharedPreferences.edit().putString("digit2color_analog", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back3Button")) {
									sharedPreferences.edit().putString("weekcolor_analog", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back4Button")) {
									sharedPreferences.edit().putString("hour_hand_color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back5Button")) {
									sharedPreferences.edit().putString("second_hand_color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back6Button")) {
									sharedPreferences.edit().putString("middle_clock_color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("back7Button")) {
									sharedPreferences.edit().putString("widgetBackground_analog", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("digital_background")) {
									sharedPreferences.edit().putString("widgetBackground", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("digital_digital1")) {
									sharedPreferences.edit().putString("digit1color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("digital_digital2")) {
									sharedPreferences.edit().putString("digit2color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("digital_week_text")) {
									sharedPreferences.edit().putString("weekcolor", formatHexColor(newColorPanel.getColor())).apply();
								}
							}

							value = extras.getString("origin");
							if (value != null) {
								if (value.equals("iconsColor")) {
									sharedPreferences.edit().putString("icons_color", formatHexColor(newColorPanel.getColor())).apply();
								}
							}
						}
		        // Also reached from okButton, because that case has no break, so every save is
		        // followed by finish().
		        case R.id.cancelButton:
                        finish();
		}
	}

	@Override
	public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
		// Returning true marks every editor action as handled, so the keyboard action does no
		// default work; colors are applied only through afterTextChanged.
		return true;
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

}
