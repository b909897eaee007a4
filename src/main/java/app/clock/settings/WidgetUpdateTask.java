/*
 * Does one of four jobs, picked by mode. Mode 0 shows a long snackbar with a "Home" action, and
 * mode 1 turns the animations icon once over 3.3 seconds; both touch views, so they belong on the
 * UI thread. Mode 2 and any other mode loop until their thread is interrupted. They post a mode 1
 * task every 3 seconds or an AnalogClockUpdater every second.
 */
package app.clock.settings;

import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import app.ui.ActionClickListener;
import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

public final class WidgetUpdateTask implements Runnable {
    public final int mode;
    public final StockAnalogConfigureActivity activity;
    public WidgetUpdateTask(StockAnalogConfigureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
		// 0: show snackbar, 1: spin icon once, 2: spin icon loop, else: clock update loop
		switch (mode) {
			case 0:
			    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), R.string.widget_updated, Snackbar.LENGTH_LONG);
                                snackbar.setAction("Home", new ActionClickListener(27, this));
		                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text))
			                .setMaxLines(10);
			
		                snackbar.show();
				break;
			case 1:
				try{
					((ImageView)activity.findViewById(R.id.animations_icon)).animate().rotationBy(360).setDuration(3300).setInterpolator(new LinearInterpolator()).start();
				} catch(Exception e) {}
				break;
			case 2:
				while (!Thread.currentThread().isInterrupted()) {

        try {

            activity.runOnUiThread(new WidgetUpdateTask(activity, 1));
            // Sleeping 3000 ms against a 3300 ms spin starts each new turn before the last one
            // ends.
            Thread.sleep(3000);
		} catch (InterruptedException e) {
			// sleep() clears the interrupt flag when it throws. Setting it again lets the while
			// test see it and end the loop.
			Thread.currentThread().interrupt();
			} catch (Exception e) {
            Log.e("log_tag", "Error is " + e.toString());
        }

    }
				break;
			default:
				while (!Thread.currentThread().isInterrupted()) {

        try {

            activity.runOnUiThread(new AnalogClockUpdater(activity));
            Thread.sleep(1000);  // Pause of 1 Second
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			} catch (Exception e) {
            Log.e("log_tag", "Error is " + e.toString());
        }

    }
				break;
		}
    }
}
