/*
 * Opens a widget configuration screen with a shared-element transition from the current activity.
 * Mode 0 targets DigitalClockWidgetConfigureActivity, and any other mode targets
 * StockAnalogConfigureActivity. Both paths pair the same five views with the transition names
 * "robot", "red", "blue", "yellow" and "green".
 */
package app.clock.settings;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;
import twelve.clock.mibrahim.Thebase;

public final class ConfigureActivityClickListener implements View.OnClickListener {
    public final Thebase activity;
    public final View robotView;
    public final View redView;
    public final View blueView;
    public final View yellowView;
    public final View greenView;
    /**
     * 0 selects the digital configuration screen, and every other value selects the analog one.
     */
    public final int mode;

    public ConfigureActivityClickListener(Thebase activity,
                                          View robotView,
                                          View redView,
                                          View blueView,
                                          View yellowView,
                                          View greenView,
                                          int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.robotView = robotView;
        this.redView = redView;
        this.blueView = blueView;
        this.yellowView = yellowView;
        this.greenView = greenView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // For a view to animate across, the launched activity's layout must give a view
                // the matching transition name. toBundle turns the options into the Bundle that
                // startActivity expects.
                activity.startActivity(new Intent(activity,DigitalClockWidgetConfigureActivity.class),
                        ActivityOptions.makeSceneTransitionAnimation(activity,
                                Pair.create(robotView, "robot"),
                                Pair.create(redView, "red"),
                                Pair.create(blueView, "blue"),
                                Pair.create(yellowView, "yellow"),
                                Pair.create(greenView, "green")).toBundle());
                break;
            default:
                // This uses the same five view-to-name pairs as mode 0, so only the target
                // activity differs between the branches.
                Intent analogIntent = new Intent(activity, StockAnalogConfigureActivity.class);
                activity.startActivity(analogIntent, ActivityOptions.makeSceneTransitionAnimation(activity,
                        Pair.create(robotView, "robot"),
                        Pair.create(redView, "red"),
                        Pair.create(blueView, "blue"),
                        Pair.create(yellowView, "yellow"),
                        Pair.create(greenView, "green")).toBundle());
                break;
        }
    }
}
