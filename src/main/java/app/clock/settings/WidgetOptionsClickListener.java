/*
 * Dispatches clicks for FontStyleFragment by an action code. Code 0 closes the sheet and starts
 * DigitalClockWidgetConfigureActivity with the current intent's extras plus the fragment's saved
 * state. Codes 1 and 3 open and close the backdrop, and code 2 buys "labs_adfree". Codes 4, 5 and
 * 6 and every other code open a FontChooserSheet carrying "origin_font_style" 1, 2, 3 or 4
 * respectively.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;

public final class WidgetOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final FontStyleFragment host;

    public WidgetOptionsClickListener(FontStyleFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FontStyleFragment fragment = host;
        switch (action) {
            case 0:
                fragment.dismiss();
                Bundle outState = new Bundle();
                // dismiss() only schedules the sheet's removal, so the fragment and its activity
                // can still be used here; calling onSaveInstanceState by hand fills outState with
                // whatever the fragment writes into it.
                fragment.onSaveInstanceState(outState);
                Intent intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                // putExtras(Intent) copies every extra of the intent that launched the current
                // activity onto the new one.
                intent.putExtras(fragment.requireActivity().getIntent());
                intent.putExtra("saved_state", outState);
                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // the task and delivers the intent to that instance; FORWARD_RESULT passes the new
                // activity's result back to whoever started the current activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                fragment.startActivity(intent);
                // overridePendingTransition must come right after startActivity to replace the
                // default transition with a fade.
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 1:
                fragment.backdropLayout.open();
                break;
            case 2:
                fragment.billingManager.purchase(fragment.requireActivity(), "labs_adfree");
                break;
            case 3:
                fragment.backdropLayout.close();
                break;
            case 4: {
                PackageManager pm = fragment.requireActivity().getPackageManager();
                String installer = pm.getInstallerPackageName(fragment.requireActivity().getPackageName());
                String playStore = "com.android.vending";
                // Calling equals() on the constant keeps a null installer from throwing; a null
                // installer counts as a non-Play install.
                boolean isPlayInstall = playStore.equals(installer);

                // dismiss() runs only for non-Play installs. The font chooser opens in both cases.
                if (!isPlayInstall)
                    fragment.dismiss();

                FontChooserSheet fontChooser = new FontChooserSheet();
                Bundle args = new Bundle();
                // The chooser argument follows the action code: 4 gives 1, 5 gives 2, 6 gives 3,
                // and every other code gives 4.
                args.putInt("origin_font_style", 1);
                fontChooser.setArguments(args);
                fontChooser.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "twelve.clock.example"
                );
                break;
            }
            case 5: {
                FontChooserSheet fontChooser = new FontChooserSheet();
                Bundle args = new Bundle();
                args.putInt("origin_font_style", 2);
                fontChooser.setArguments(args);
                fontChooser.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "twelve.clock.example"
                );
                break;
            }
            case 6: {
                FontChooserSheet fontChooser = new FontChooserSheet();
                Bundle args = new Bundle();
                args.putInt("origin_font_style", 3);
                fontChooser.setArguments(args);
                fontChooser.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "twelve.clock.example"
                );
                break;
            }
            // default catches every code above 6 and every negative one, so they all open the
            // chooser with style 4.
            default: {
                FontChooserSheet fontChooser = new FontChooserSheet();
                Bundle args = new Bundle();
                args.putInt("origin_font_style", 4);
                fontChooser.setArguments(args);
                fontChooser.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "twelve.clock.example"
                );
                break;
            }
        }
    }
}
