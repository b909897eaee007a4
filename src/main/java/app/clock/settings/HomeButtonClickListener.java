/*
 * Handles a click by mode. 0 sends the user to the home screen through a MAIN intent with the HOME
 * category, and any other value shows a BottomDialogFragment over the activity.
 */
package app.clock.settings;

import android.content.Intent;
import android.view.View;

import twelve.clock.mibrahim.Thebase;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final Thebase activity;
    public final int mode;

    public HomeButtonClickListener(Thebase activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // FLAG_ACTIVITY_NEW_TASK lets the launcher start in its own task rather than
                // inside this activity's task.
                intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            default:
                // The tag registers the dialog with the fragment manager, so findFragmentByTag can
                // locate it later by that string.
                new BottomDialogFragment().show(this.activity.getSupportFragmentManager(),"twelve.clock.example");
                break;
        }
    }
}
