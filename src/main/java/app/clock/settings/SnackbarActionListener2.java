/*
 * Each snackbar button gets its own instance with a different action: 1 opens the home screen, 0
 * only closes the snackbar, and any other value logs a deny message before closing it.
 */
package app.clock.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import twelve.clock.mibrahim.StockAnalogConfigureActivity;

/**
 * Click handler for a snackbar's buttons. The action value picks the branch, and every branch ends
 * by calling dismiss() on the same snackbar.
 */
public final class SnackbarActionListener2 implements View.OnClickListener {
    public final int action;
    public final StockAnalogConfigureActivity activity;
    public final Snackbar snackbar;

    /**
     * i becomes the action that onClick switches on.
     */
    public SnackbarActionListener2(StockAnalogConfigureActivity activity, Snackbar snackbar, int i) {
        this.action = i;
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.snackbar.dismiss();
                break;
            case 1:
                Log.d("Allow", "showTwoButtonSnackbar() : allow clicked");
                // A MAIN intent with the HOME category opens the launcher. FLAG_ACTIVITY_NEW_TASK
                // starts it in its own task, and this activity is left running, not finished.
                Intent startMain = new Intent("android.intent.action.MAIN");
                startMain.addCategory("android.intent.category.HOME");
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(startMain);
                Snackbar snackbar = this.snackbar;
                snackbar.dismiss();
                break;
            // Covers every action other than 0 and 1, for example 2 or -1.
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("showTwoButtonSnackbar() : deny clicked");
                Log.d("Deny", sb.toString());
                Snackbar snackbar2 = this.snackbar;
                snackbar2.dismiss();
                break;
        }
    }
}
