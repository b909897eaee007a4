/*
 * Handles clicks from several screens in one OnClickListener, which picks its action by an integer
 * kind set at construction and casts the stored target to the type that kind expects. Most kinds
 * send the user to the home screen with a MAIN/HOME intent started from an activity. Kind 1
 * collapses a toolbar's action view instead. Kind 4 saves a configure screen's text for one
 * widget, redraws that widget and closes the screen with an OK result. Kind and target must agree,
 * because each branch casts the target without checking and a mismatch throws ClassCastException
 * only when the view is clicked.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.clock.settings.WidgetUpdateTask;

import twelve.clock.mibrahim.AnimatedHorizontalDigital;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalBlueConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalGreenConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalPinkConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalPurpleConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalYellowConfigureActivity;
import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.GradiantBrownOriginalConfigureActivity;
import twelve.clock.mibrahim.GradiantPinkOriginalConfigureActivity;
import twelve.clock.mibrahim.GradiantPurpleOriginalConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockBlueConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockGreenConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockPinkConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockYellowConfigureActivity;
import twelve.clock.mibrahim.LightBlueOriginalConfigureActivity;
import twelve.clock.mibrahim.LightBrownOriginalConfigureActivity;
import twelve.clock.mibrahim.LightGreenOriginalConfigureActivity;
import twelve.clock.mibrahim.LightPinkOriginalConfigureActivity;
import twelve.clock.mibrahim.LightPurpleOriginalConfigureActivity;
import twelve.clock.mibrahim.LightYellowOriginalConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPinkGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPurpleGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogYellowGradiantConfigureActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick, and so the type that target must have; it is fixed for the
     * life of the listener.
     */
    public final int kind;
    /**
     * Object handed to the chosen branch, usually the activity that starts the intent; kind 9 and
     * the default branch instead reach the activity through a field of the wrapper object stored
     * here.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are final, so copying them to locals cannot change which branch runs.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                // Collapse the toolbar's expanded action view, if any
                ((Toolbar) target).collapseActionView();
                return;
            }
            // The same MAIN/HOME intent is built in every case here except 1 and 4.
            case 3: {
                // Go back to the home screen
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((AnimatedHorizontalDigitalBlueConfigureActivity) target).startActivity(intent);
                return;
            }
            // Saves the typed text, refreshes the widget, then reports success and closes. The
            // preference is written before the widget is redrawn, so the new text is already in
            // place when the layout is rebuilt.
            case 4: {
                AnimatedHorizontalDigitalConfigureActivity activity = (AnimatedHorizontalDigitalConfigureActivity) target;
                // An empty field gives "", and that empty string is stored as is rather than being
                // skipped.
                String text = activity.textInput.getText().toString();
                int widgetId = activity.appWidgetId;
                // Each widget id gets its own key, so id 42 is stored under
                // "appwidget_42" and widgets of this class keep separate text.
                SharedPreferences.Editor editor = activity.getSharedPreferences("twelve.clock.mibrahim.AnimatedHorizontalDigital", Context.MODE_PRIVATE).edit();
                editor.putString("appwidget_" + widgetId, text);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so code that reads the same preferences right afterwards already
                // sees the new text.
                editor.apply();
                // Rebuilds only the widget with this id, through the process-wide
                // AppWidgetManager.
                AnimatedHorizontalDigital.updateWidgetLayout(activity, AppWidgetManager.getInstance(activity), activity.appWidgetId);
                Intent intent = new Intent();
                // The id goes back under the standard widget-id extra key, so the host can tell
                // which widget finished configuring.
                intent.putExtra("appWidgetId", activity.appWidgetId);
                // -1 is Activity.RESULT_OK; the result is set before finish() so that it is
                // delivered with the closing activity.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 5: {
                // Same home-screen launch as case 3; only the activity type the target is cast to
                // differs.
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((AnimatedHorizontalDigitalGreenConfigureActivity) target).startActivity(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((AnimatedHorizontalDigitalPinkConfigureActivity) target).startActivity(intent);
                return;
            }
            case 7: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((AnimatedHorizontalDigitalPurpleConfigureActivity) target).startActivity(intent);
                return;
            }
            case 8: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((AnimatedHorizontalDigitalYellowConfigureActivity) target).startActivity(intent);
                return;
            }
            // For kind 9 the target is an ScheduledAction, and the activity is taken from its owner field.
            case 9: {
                // The intent is built before the cast, so a wrong target type fails only when
                // startActivity is reached.
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((DigitalClockWidgetConfigureActivity) ((ScheduledAction) target).owner).startActivity(intent);
                return;
            }
            case 10: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((GradiantBrownOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 11: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((GradiantPinkOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 12: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((GradiantPurpleOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 13: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((HorizontalDigitalClockBlueConfigureActivity) target).startActivity(intent);
                return;
            }
            // No case 14 exists, so kind 14 falls through to the default branch.
            case 15: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((HorizontalDigitalClockGreenConfigureActivity) target).startActivity(intent);
                return;
            }
            case 16: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((HorizontalDigitalClockPinkConfigureActivity) target).startActivity(intent);
                return;
            }
            case 17: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((HorizontalDigitalClockYellowConfigureActivity) target).startActivity(intent);
                return;
            }
            case 18: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightBlueOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 19: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightBrownOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 20: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightGreenOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 21: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightPinkOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 22: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightPurpleOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 23: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((LightYellowOriginalConfigureActivity) target).startActivity(intent);
                return;
            }
            case 24: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((NumberAnalogPinkGradiantConfigureActivity) target).startActivity(intent);
                return;
            }
            case 25: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((NumberAnalogPurpleGradiantConfigureActivity) target).startActivity(intent);
                return;
            }
            case 26: {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((NumberAnalogYellowGradiantConfigureActivity) target).startActivity(intent);
                return;
            }
            // Kinds 2, 14 and any above 26 land here and need a WidgetUpdateTask target.
            default: {
                // Unlike the numbered cases, the activity here is read from the WidgetUpdateTask's
                // activity field rather than being the target itself.
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((WidgetUpdateTask) target).activity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Nothing checks that target matches kind; a mismatch appears only as a cast failure when the
     * view is clicked.
     */
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
