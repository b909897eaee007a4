/*
 * Dispatches clicks for an AutoWallpaperFragment by a fixed action code: show a hint snackbar,
 * open or close the backdrop, or buy labs_adfree.
 */
package app.clock.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import twelve.clock.mibrahim.R;

public final class ColorSlidersClickListener implements View.OnClickListener {
    public final int action;
    public final AutoWallpaperFragment owner;

    public ColorSlidersClickListener(AutoWallpaperFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }


    /**
     * Action 0 shows the hint snackbar, and 1 and 2 call open() and close() on backdropLayout. Any other
     * value starts a purchase.
     */
    public final void onClick(View view) {
        int action = this.action;
        AutoWallpaperFragment fragment = this.owner;
        switch (action) {
            case 0: {
                // getDialog() is null unless the fragment is being shown as a dialog;
                // requireNonNull turns that into an immediate NullPointerException here instead of
                // a later failure.
                Dialog dialog = fragment.getDialog();
                Objects.requireNonNull(dialog);
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the hint stays until the Ok action
                // or another dismissal removes it. It is anchored to the dialog window's decor
                // view so that it appears over the sheet.
                Snackbar snackbar = Snackbar.make(dialog.getWindow().getDecorView(), R.string.custom_wallpaper_coloring_hint, -2);
                snackbar.setAction("Ok", new app.ui.MergedClickListener(this, 3, snackbar));
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
                snackbar.show();
                return;
            }
            case 1: {
                fragment.backdropLayout.open();
                return;
            }
            case 2: {
                fragment.backdropLayout.close();
                return;
            }
            default: {
                fragment.billingManager.purchase(fragment.requireActivity(), "labs_adfree");
                return;
            }
        }
    }
}
