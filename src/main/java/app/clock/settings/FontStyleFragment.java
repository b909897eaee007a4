/*
 * Shows a bottom sheet for choosing widget font styles, with rows for hour, minute, date and alarm
 * or time-zone text, and sets up billing for the single "labs_adfree" product. Every button and
 * row is bound to a new WidgetOptionsClickListener that receives this fragment and a mode number
 * from 0 to 7. updateUnlockViews sets the unlock button and unlocked icon visibility from the
 * shared "prefs" file, and it runs both when the view is created and on every resume. The Play
 * Store installer check appears in onResume, onViewCreated and updateUnlockViews, and any other or
 * unknown installer dismisses the sheet.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import app.billing.BillingCallbackHandler;
import twelve.clock.mibrahim.R;

public class FontStyleFragment extends BottomSheetDialogFragment {
    public BillingConnector billingManager;
    public final ArrayList<PurchaseInfo> productIds = new ArrayList<>();
    public final ArrayList<SkuInfo> purchasedIds = new ArrayList<>();
    /**
     * Set in onAttach and public for code that holds this fragment. Nothing in this class reads
     * it.
     */
    public Context context;
    public TextView premiumPriceView;
    public BackdropLayout backdropLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the view becomes part of the sheet only once it is returned.
        return inflater.inflate(R.layout.font_style, container, false);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Re-reads the unlock visibility every time onResume() runs. A value saved to "prefs" while the
        // sheet was away is picked up when it comes back.
        updateUnlockViews();

        // Dismiss unless installed from Google Play
        String packageName = requireActivity().getPackageName();
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(packageName);
        // An unknown installer, reported as null, is treated like any store other than the Play
        // Store. updateUnlockViews above runs the same check, so a failing install reaches
        // dismiss() twice in one resume.
        if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {

            dismiss();
        }

    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        Chip shapeChip1 = view.findViewById(R.id.rectangle_shape_background);
        Chip shapeChip2 = view.findViewById(R.id.round_shape_background);
        Chip shapeChip3 = view.findViewById(R.id.analog_shape_background);
        Chip shapeChip4 = view.findViewById(R.id.organic_shape_background);
        Chip layoutChip1 = view.findViewById(R.id.horizontal_shape);

        backdropLayout = view.findViewById(R.id.container8);

        // Dismiss unless installed from Google Play
        String packageName = requireActivity().getPackageName();
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(packageName);

        // dismiss() does not end this method, so billing, the checker and every listener below are
        // still set up.
        if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {
            dismiss();

        }
        premiumPriceView = view.findViewById(R.id.premium_price_design);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("labs_adfree");
        // The product list holds only "labs_adfree". Every flag is set before connect(), and the
        // callbacks are attached only after it.
        billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(arrayList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();

        // 17 is the number this fragment passes, while AnalogClockSettingsFragment passes 6.
        BillingCallbackHandler billingCallbackHandler = new BillingCallbackHandler(17, this);
        billingManager.setBillingEventListener(billingCallbackHandler);

        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Runs before any click listener is attached, and it repeats the installer check.
        updateUnlockViews();

        // Modes 0 to 3 go to apply, unlock, pay and cancel, in that order, and each button gets
        // its own listener instance.
        view.findViewById(R.id.apply_clock_widget_design).setOnClickListener(new WidgetOptionsClickListener(this, 0));
        view.findViewById(R.id.unlock_button_widget_design).setOnClickListener(new WidgetOptionsClickListener(this, 1));

        // Requires Google Play as the installer and reports failure in a dialog. The pay and
        // cancel buttons are still bound after start() returns.
        PiracyChecker checker = new PiracyChecker(requireContext());
        checker.display(Display.DIALOG);
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();

        view.findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new WidgetOptionsClickListener(this, 2));

        view.findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new WidgetOptionsClickListener(this, 3));


        LinearLayout hour_font_style_row = view.findViewById(R.id.hour_font_style_row);
        LinearLayout minute_font_style_row = view.findViewById(R.id.minute_font_style_row);
        LinearLayout date_font_style_row = view.findViewById(R.id.date_font_style_row);
        LinearLayout alarm_timezone_font_style_row = view.findViewById(R.id.alarm_timezone_font_style_row);


        // The rows take modes 4 to 7 in the order hour, minute, date, alarm or time zone.
        hour_font_style_row.setOnClickListener(new WidgetOptionsClickListener(this, 4));
        minute_font_style_row.setOnClickListener(new WidgetOptionsClickListener(this, 5));
        date_font_style_row.setOnClickListener(new WidgetOptionsClickListener(this, 6));
        alarm_timezone_font_style_row.setOnClickListener(new WidgetOptionsClickListener(this, 7));

    }

    /**
     * On a failed installer check it dismisses the sheet but still goes on to set visibility,
     * because nothing returns early.
     */
    public void updateUnlockViews() {


        // Dismiss unless installed from Google Play
        String packageName = requireActivity().getPackageName();
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(packageName);
        if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {

            dismiss();
        }


        // requireActivity() and requireView() throw IllegalStateException when the fragment is
        // detached or has no view, so this method must run between onViewCreated and view
        // destruction.
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // If the view holds neither id, findViewById returns null and setVisibility throws.
        ImageView unlockImage = requireView().findViewById(R.id.unlock_image_design);
        MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_widget_design);

        // Both values are View visibility constants. Unset, the unlock button shows and the
        // unlocked icon stays hidden.
        unlockButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));

    }
}
