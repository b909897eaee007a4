/*
 * Bottom sheet listing fourteen font choices for the clock. onViewCreated binds the rows and
 * starts a billing connection for one non-consumable product, with a callback handler that holds
 * this sheet. When the saved "styling" preference is "positive", every row gets a font listener;
 * otherwise an indefinite Snackbar premium notice is shown over the dialog. An installer check
 * configured for Google Play then runs, whichever branch was taken.
 */
package app.clock.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import app.billing.BillingCallbackHandler;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import twelve.clock.mibrahim.R;

public class FontChooserSheet extends BottomSheetDialogFragment {
    /**
     * Font rows bound in onViewCreated. Whether they get a listener depends on the styling
     * preference.
     */
    public LinearLayout fontSerif;
    public LinearLayout fontSerifBold;
    public LinearLayout fontSerifMonospace;
    public LinearLayout fontSerifSmallcaps;
    public LinearLayout fontSerifCondensedMedium;
    public LinearLayout fontSerifCondensedLight;
    public LinearLayout fontCursive;
    public LinearLayout fontCasual;
    public LinearLayout fontHelvetica;
    public LinearLayout fontCourier;
    public LinearLayout fontDefault;
    public LinearLayout fontSans;
    public LinearLayout fontSansMedium;
    public LinearLayout fontSansBold;
    /**
     * Both lists start empty, and this class never adds to them. They are public, and the sheet
     * itself is handed to the billing callback handler.
     */
    public final ArrayList<PurchaseInfo> pendingFonts = new ArrayList<>();
    public final ArrayList<SkuInfo> ownedFonts = new ArrayList<>();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_font, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // getView() returns the view just passed in, because onViewCreated runs after onCreateView
        // returns it.
        fontDefault = getView().findViewById(R.id.font_default);
        fontSans = getView().findViewById(R.id.font_sans);
        fontSansMedium = getView().findViewById(R.id.font_sans_medium);
        fontSansBold = getView().findViewById(R.id.font_sans_bold);
        fontSerif = getView().findViewById(R.id.font_serif);
        fontSerifBold = getView().findViewById(R.id.font_serif_bold);
        fontSerifMonospace = getView().findViewById(R.id.font_serif_monospace);
        fontSerifSmallcaps = getView().findViewById(R.id.font_serif_smallcaps);
        fontSerifCondensedMedium = getView().findViewById(R.id.font_serif_condensed_medium);
        fontSerifCondensedLight = getView().findViewById(R.id.font_serif_condensed_light);
        fontCursive = getView().findViewById(R.id.font_cursive);
        fontCasual = getView().findViewById(R.id.font_casual);
        fontHelvetica = getView().findViewById(R.id.font_helvetica);
        fontCourier = getView().findViewById(R.id.font_courier);
        TextView premiumPrice = getView().findViewById(R.id.premium_price_design);

        // The billing manager gets the single in-app product "labs_adfree" and its flags before
        // connect() is called.
        ArrayList<String> productIds = new ArrayList<>();
        productIds.add("labs_adfree");
        // The connector is a local bound to the activity, so this sheet keeps no reference to it
        // once the method returns.
        BillingConnector mBillingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        mBillingManager.setNonConsumableIds(productIds);
        mBillingManager.autoAcknowledge();
        mBillingManager.autoConsume();
        mBillingManager.enableLogging();
        mBillingManager.connect();
        // Register callback handler
        mBillingManager.setBillingEventListener(new BillingCallbackHandler(18, this));


        // Only premium users can pick a font
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Any value other than "positive", including the "negative" default, takes the premium
        // notice branch.
        final String styling = prefs.getString("styling", "negative");

        if (styling.equals("positive")) {
            // FontStyleClickListener2 picks a font by code, not by row order. The codes 0-13 are each
            // used exactly once.
            fontDefault.setOnClickListener(new FontStyleClickListener2(this, prefs, 6));
            fontSans.setOnClickListener(new FontStyleClickListener2(this, prefs, 7));
            fontSansMedium.setOnClickListener(new FontStyleClickListener2(this, prefs, 8));
            fontSansBold.setOnClickListener(new FontStyleClickListener2(this, prefs, 9));
            fontSerif.setOnClickListener(new FontStyleClickListener2(this, prefs, 10));
            fontSerifBold.setOnClickListener(new FontStyleClickListener2(this, prefs, 11));
            fontSerifMonospace.setOnClickListener(new FontStyleClickListener2(this, prefs, 12));
            fontSerifSmallcaps.setOnClickListener(new FontStyleClickListener2(this, prefs, 13));
            fontSerifCondensedMedium.setOnClickListener(new FontStyleClickListener2(this, prefs, 0));
            fontSerifCondensedLight.setOnClickListener(new FontStyleClickListener2(this, prefs, 1));
            fontCursive.setOnClickListener(new FontStyleClickListener2(this, prefs, 2));
            fontCasual.setOnClickListener(new FontStyleClickListener2(this, prefs, 3));
            fontHelvetica.setOnClickListener(new FontStyleClickListener2(this, prefs, 4));
            fontCourier.setOnClickListener(new FontStyleClickListener2(this, prefs, 5));
        } else {
            // Oh, this is for free users... Tell them they need premium

            Dialog dialog2 = getDialog();
            // This branch requires the dialog to exist when onViewCreated runs. Otherwise requireNonNull
            // throws before the Snackbar is built.
            Objects.requireNonNull(dialog2);
            // Anchored to the dialog window's decor view so it shows over the sheet. With
            // LENGTH_INDEFINITE it stays until dismissed.
            Snackbar snackbar = Snackbar.make(dialog2.getWindow().getDecorView(),
                    "This is a premium feature, unlock premium version to access it.", Snackbar.LENGTH_INDEFINITE);
            // The action's listener receives this sheet, code 8 and the snackbar itself.
            snackbar.setAction("Ok", new app.ui.MergedClickListener(this, 8, snackbar));
            TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
            // Raises the message's line limit to 10 so the whole notice can show instead of being
            // cut short.
            snackbarText.setMaxLines(10);
            snackbar.show();
        }

        requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Runs after either branch, so every creation of the view starts the check, for premium
        // and free users alike.
        PiracyChecker ppc = new PiracyChecker(requireContext());
        // Configured to report through a dialog and to check the installer against Google Play
        // before start() runs the check.
        ppc.display(Display.DIALOG);
        ppc.enableInstallerId(InstallerID.GOOGLE_PLAY);
        ppc.start();
    }
}
