/*
 * Handles clicks in the background color sheet, with behavior chosen by an integer option. Options
 * 0 to 5 copy one saved wallpaper palette color into the hex field, store which palette entry was
 * picked, and turn automatic wallpaper coloring off. Any other option acts as apply: it checks the
 * typed hex against a pattern, saves it under three preference keys, tints three preview images in
 * the activity, and restarts StockAnalogConfigureActivity with the sheet's saved state. Options 0
 * to 5 only fill the field, so nothing becomes the widget color until the apply path runs.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.regex.Pattern;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

public final class HexColorClickListener implements View.OnClickListener {
    /**
     * 0 to 5 pick vibrant, vibrant light, vibrant dark, muted, muted light and muted dark in that
     * order. Any other value is the apply action.
     */
    public final int option;
    public final BackgroundColorSheet host;
    public final SharedPreferences preferences;

    public HexColorClickListener(BackgroundColorSheet hexEditFragment, SharedPreferences preferences, int i) {
        this.option = i;
        this.host = hexEditFragment;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View v) {

        int i = this.option;
        SharedPreferences sp = this.preferences;
        BackgroundColorSheet fragment = this.host;
        switch (i) {
            case 0:

                final EditText hex_editText = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                // If the palette key was never stored, "#ffffff" is used.
                hex_editText.setText(sp.getString("wallpaper_vibrant", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant).apply();

                // The value this call returns is chained with putInt and apply, so the
                // auto-wallpaper state id is written through it in a single apply.
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();



                break;
            case 1:

                final EditText hex_editText1 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                hex_editText1.setText(sp.getString("wallpaper_vibrant_light", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_light).apply();


                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();


                break;
            case 2:

                final EditText hex_editText2 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                hex_editText2.setText(sp.getString("wallpaper_vibrant_dark", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_dark).apply();


                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();


                break;
            case 3:
                final EditText hex_editText3 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                hex_editText3.setText(sp.getString("wallpaper_muted", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.muted).apply();

                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();


                break;
            case 4:
                final EditText hex_editText4 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                hex_editText4.setText(sp.getString("wallpaper_muted_light", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_light).apply();

                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();


                break;
            case 5:
                final EditText hex_editText5 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                hex_editText5.setText(sp.getString("wallpaper_muted_dark", "#ffffff"));
                sp.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_dark).apply();

                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,false,sp,"auto_wallpaper_analog",false).
                        putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();


                break;
            default:
                // A null installer, as for a sideloaded install, also fails the equals test. After
                // the dismiss calls, execution continues to the code below.
                final String installer = fragment.requireActivity().getPackageManager().getInstallerPackageName(fragment.requireActivity().getPackageName());
                if (!"com.android.vending".equals(installer)) {
                    fragment.dismissAllowingStateLoss();
                    fragment.dismiss();
                }

                final EditText hex_editText6 = (EditText) fragment.requireView().findViewById(R.id.background_hex_edittext);
                final String hexColor = hex_editText6.getText().toString();
                // Accepts "#" plus 6 or 8 hex digits, all lowercase or all uppercase. Mixed
                // case such as "#aB12cd" fails and shows the toast. matches() needs the whole text
                // to fit, so surrounding spaces also fail.
                Pattern colorPattern = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{6}|[0-9A-F]{8})");
                boolean matches = colorPattern.matcher(hexColor).matches();
                // An empty field saves nothing and only dismisses the sheet.
                if (!hexColor.equals("")) {
                    if (matches) {
                        // The same text is saved under three keys, so background and handler
                        // colors change together.
                        sp.edit().putString("widgetBackground_analog", hexColor).apply();
                        sp.edit().putString("background_hex", hexColor).apply();
                        sp.edit().putString("handler_hex", hexColor).apply();
                        ImageView image = (ImageView) fragment.requireActivity().findViewById(R.id.sooo);
                        ImageView image2 = (ImageView) fragment.requireActivity().findViewById(R.id.sooo_beating);
                        ImageView image3 = (ImageView) fragment.requireActivity().findViewById(R.id.sooo_beating2);
                        // Color.parseColor reads eight digits as alpha first. For example,
                        // "#80ff0000" gives red at alpha 0x80, about half opacity.
                        image.setColorFilter(Color.parseColor(hexColor));
                        image2.setColorFilter(Color.parseColor(hexColor));
                        image3.setColorFilter(Color.parseColor(hexColor));
                        fragment.dismiss();
                        // The sheet's state is written into a new Bundle and passed to the
                        // restarted activity as the "saved_state" extra.
                        Bundle state = new Bundle();
                        fragment.onSaveInstanceState(state);
                        Intent intent = new Intent(fragment.requireActivity(), StockAnalogConfigureActivity.class);
                        // The current intent's extras are copied so the new activity gets the same
                        // inputs as this one.
                        intent.putExtras(fragment.requireActivity().getIntent());
                        intent.putExtra("saved_state", state);
                        // CLEAR_TOP reuses an existing instance and removes activities above it.
                        // FORWARD_RESULT passes this activity's result target on to the new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        fragment.startActivity(intent);
                        fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else {
                        Toast toast = Toast.makeText(fragment.getActivity(), "Invalid hex color", Toast.LENGTH_LONG);
                        toast.show();
                    }
                } else {
                    fragment.dismiss();
                }


                break;
        }
    }
}
