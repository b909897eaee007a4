/*
 * Shows a full-width, rounded dialog that promotes another app and offers to open the system
 * battery-optimization settings. The layout is inflated in onCreateView, and onStart sizes the
 * window and sets its background once the Dialog exists. onViewCreated then makes this fragment
 * the single click handler for all three buttons, and onClick dispatches on the clicked view's id.
 */
package app.clock.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public class NewAppAlertDialog extends DialogFragment implements View.OnClickListener {
    public MaterialButton checkNowButton;
    public MaterialButton allowBatteryButton;
    public MaterialButton notNowButton;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.new_app_alert, container, false);

        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the dialog is built, so the no-title style and the rounded theme apply to
        // the window created later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MaterialAlertDialog_rounded);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and the window changes
        // are skipped then.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Replaces the transparent drawable set just above, so the window ends up with the
            // list background resource.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.list_background);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        checkNowButton = (MaterialButton) getView().findViewById(R.id.check_now);
        allowBatteryButton = (MaterialButton) getView().findViewById(R.id.allow_battery_optimization);
        notNowButton = (MaterialButton) getView().findViewById(R.id.not_now);
        checkNowButton.setOnClickListener(this);
        allowBatteryButton.setOnClickListener(this);
        notNowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_now) {
            // The flag is saved before the store is opened, so it is recorded even if the store
            // launch does not succeed; apply() writes it asynchronously.
            requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("new_app_checked", true).apply();
            try {
                // Tries the store app's scheme first; if no activity handles it, the same listing
                // is opened as a web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=animatable.widgets.example")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=animatable.widgets.example")));
            }
            dismiss();
        } else if (id == R.id.not_now) {
            dismiss();
        } else if (id == R.id.allow_battery_optimization) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            // This button does not dismiss, so the dialog is still open when the user comes back
            // from settings.
            getActivity().startActivity(intent);
        }
    }
}
