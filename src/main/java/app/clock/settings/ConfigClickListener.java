/*
 * Dispatches clicks in the adaptive colours sheet by mode. Mode 0 shows a hint snackbar, modes 1
 * and 2 open and close the sheet's backdrop, and any other mode starts the labs_adfree purchase.
 */
package app.clock.settings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import twelve.clock.mibrahim.R;

public final class ConfigClickListener implements View.OnClickListener {
    public final int mode;
    public final DigitalAdaptiveColorsSheet fragment;

    public ConfigClickListener(DigitalAdaptiveColorsSheet fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The snackbar is attached to the dialog window's decor view. requireNonNull
                // throws if the sheet has no dialog yet. With LENGTH_INDEFINITE it stays on screen
                // until its Ok action dismisses it.
                Snackbar snackbarDefaultPrefs = Snackbar.make(Objects.requireNonNull(fragment.getDialog())
                        .getWindow().getDecorView(), R.string.custom_wallpaper_coloring_hint, Snackbar.LENGTH_INDEFINITE);

                snackbarDefaultPrefs.setAction("Ok", actionView -> snackbarDefaultPrefs.dismiss());
                TextView textTitle = snackbarDefaultPrefs.getView().findViewById(R.id.snackbar_text);
                // Allows up to ten lines, so a long hint string is shown in full.
                textTitle.setMaxLines(10);
                snackbarDefaultPrefs.show();
                break;
            case 1:
                fragment.backdropLayout.open();
                break;
            case 2:
                fragment.backdropLayout.close();
                break;
            default:
                // Any mode other than 0, 1 or 2 ends here, including negative values.
                fragment.billingHelper.purchase(fragment.requireActivity(), "labs_adfree");
                break;
        }
    }
}
