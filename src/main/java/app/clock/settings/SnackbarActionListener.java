/*
 * Handles the two buttons of a snackbar in the widget configure activity. Mode 0 sends the user to
 * the home screen, and mode 1 only logs. Every mode, including any other value, ends by dismissing
 * the snackbar.
 */
package app.clock.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int mode;
    public final DigitalClockWidgetConfigureActivity activity;
    public final Snackbar snackbar;

    public SnackbarActionListener(DigitalClockWidgetConfigureActivity activity, Snackbar snackbar, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.snackbar = snackbar;
    }

    public void onClick(View v2) {
        switch (mode) {
            case 0:
                Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
                // An ACTION_MAIN intent with CATEGORY_HOME starts the home screen. It is launched
                // in a new task.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(startMain);
                // The snackbar is dismissed after startActivity in this branch, and straight away
                // in the other two.
                snackbar.dismiss();
                break;
            case 1:
                Log.d("Deny", "showTwoButtonSnackbar() : deny clicked");
                snackbar.dismiss();
                break;
            default:
                snackbar.dismiss();
                break;
        }
    }
}
