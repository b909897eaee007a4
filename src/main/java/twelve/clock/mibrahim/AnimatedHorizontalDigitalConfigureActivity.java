/*
 * Configuration screen for the animated horizontal digital widget. It binds its layout by hand,
 * reads the widget id from the launching intent and prefills the text field. onCreate sets
 * RESULT_CANCELED first and finishes at once when no valid id is passed. Otherwise it loads this
 * widget's saved text from the preferences file named after AnimatedHorizontalDigital, falling
 * back to R.string.appwidget_text. Add-button clicks go to an ActionClickListener created with 4
 * and this activity.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import twelve.clock.mibrahim.databinding.AnimatedHorizontalDigitalConfigureBinding;

import app.ui.ActionClickListener;

import androidx.viewbinding.ViewBindings;

import app.clock.settings.WidgetUtils;

public class AnimatedHorizontalDigitalConfigureActivity extends Activity {

    public EditText textInput;

    public AnimatedHorizontalDigitalConfigureBinding binding;

    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public final ActionClickListener addClickListener =
            new ActionClickListener(4, this);

    @Override
    public final void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        // Leaving the screen by any path before a later RESULT_OK reports a cancelled
        // configuration to the widget host.
        setResult(RESULT_CANCELED);
        View view = getLayoutInflater().inflate(R.layout.animated_horizontal_digital_configure, null, false);

        // Bind the layout's views; a missing one is reported by its resource name
        int missingId = R.id.add_button;
        Button addButton = (Button) ViewBindings.findChildViewById(view, R.id.add_button);
        if (addButton != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // not found: add_button if that is missing, otherwise appwidget_text.
            missingId = R.id.appwidget_text;
            EditText appWidgetText = (EditText) ViewBindings.findChildViewById(view, R.id.appwidget_text);
            if (appWidgetText != null) {
                // The binding holds the root layout, add button and text field.
                binding = AnimatedHorizontalDigitalConfigureBinding.bind(view);
                setContentView((LinearLayout) binding.getRoot());

                textInput = (EditText) binding.appwidgetText;
                ((Button) binding.addButton).setOnClickListener(addClickListener);

                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    appWidgetId = extras.getInt(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID
                    );
                }

                // Without a valid widget id there is nothing to configure, so the screen closes at
                // once.
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    finish();
                    return;
                }

                // Read under the "appwidget_" prefix and this widget's id; null means no text has
                // been saved for it.
                String savedText = WidgetUtils.getIndexedStringPref(
                        "appwidget_", appWidgetId,
                        getSharedPreferences(AnimatedHorizontalDigital.class.getName(), Context.MODE_PRIVATE), null);

                /* Respect the default values of the AppWidget */
                textInput.setText(savedText == null ? getString(R.string.appwidget_text) : savedText);
                return;
            }
        }
        // Reached only when a required view is missing. The message carries that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
