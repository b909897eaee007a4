/*
 * Inflates the configure layout and checks, in a fixed order, that each of its twelve expected
 * child views exists before showing it. missingId always holds the id being checked, so the first
 * absent view is named in the thrown exception. Once the layout passes, the widget id is read from
 * the launch extras; if none is valid, the screen finishes with the RESULT_CANCELED set at the
 * start.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clock.settings.WidgetUtils;

import androidx.viewbinding.ViewBindings;

/**
 * The configuration screen for the horizontal digital clock widget.
 */
public class HorizontalDigitalClockConfigureActivity extends Activity {

    /**
     * Filled from EXTRA_APPWIDGET_ID in onCreate; it stays INVALID_APPWIDGET_ID (0) when the
     * extras lack an id.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Неудачный выход (пользователь нажал кнопку Назад).
        setResult(RESULT_CANCELED);

        // Inflated with no parent and attachToRoot false, so the tree can be checked before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.horizontal_digital_clock_configure, null, false);
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException here.
        LinearLayout layout = (LinearLayout) view;
        // Id of the required child view currently being checked
        int missingId = R.id.dmmm;
        // Each level sets missingId before its own test. For example, if dmmm and edit_text_button
        // exist but eed does not, the third test fails with missingId equal to R.id.eed. The casts
        // on the generic result also throw ClassCastException when a view has the wrong type.
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.dmmm) != null) {
            missingId = R.id.edit_text_button;
            if ((EditText) ViewBindings.findChildViewById(view, R.id.edit_text_button) != null) {
                missingId = R.id.eed;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.eed) != null) {
                    missingId = R.id.hints;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.hints) != null) {
                        missingId = R.id.hm;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.hm) != null) {
                            missingId = R.id.imageView4;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView4) != null) {
                                missingId = R.id.imageView5;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                                    missingId = R.id.textView4;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView4) != null) {
                                        missingId = R.id.textView5;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView5) != null) {
                                            missingId = R.id.textView6;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView6) != null) {
                                                missingId = R.id.textView8;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView8) != null) {
                                                    missingId = R.id.textView9;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView9) != null) {
                                                        // This point is reached only when all twelve lookups
                                                        // returned a view.
                                                        setContentView(layout);

                                                        // Поиск id виджета
                                                        Bundle extras = getIntent().getExtras();
                                                        if (extras != null) {
                                                            // getInt falls back to INVALID_APPWIDGET_ID when the
                                                            // bundle holds no id.
                                                            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                                                                    AppWidgetManager.INVALID_APPWIDGET_ID);
                                                        }

                                                        // Если пользователь закрыл активность до получения корректного id виджета.
                                                        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                                                            finish();
                                                            return;
                                                        }

                                                        // Mode 0 is MODE_PRIVATE. The helper is given the
                                                        // prefix, the widget id, the prefs file and null as
                                                        // its fallback, and a null result loads the app's
                                                        // default widget text resource.
                                                        if (WidgetUtils.getIndexedStringPref("appwidget_", appWidgetId,
                                                                getSharedPreferences("twelve.clock.jdoe.HorizontalDigitalClock",
                                                                        0), null) == null) {
                                                            getString(R.string.appwidget_text);
                                                        }
                                                        // The screen stays open with a valid id; it has no confirm step.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which ends in id/eed for the
        // example above.
        String resourceName = view.getResources().getResourceName(missingId);
        // This exception is thrown only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
