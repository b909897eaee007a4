/*
 * Dispatches on kind to a prefs refill or to one of three unlock shapes, which share small view
 * helpers. The background sheets (13, 15) go through unlockBackground. The slider sheets (16, 17)
 * enable their seven colour rows. The preset picker (the default branch) makes its twenty-one
 * swatches clickable. The owner and arg casts follow kind, so owner, kind and arg must be built as
 * a matching set. Any kind not listed falls to the preset picker branch.
 */
package app.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.billing.BillingCallbackHandler;
import app.clock.settings.BackgroundColorSheet;
import app.clock.settings.BackgroundSettingsFragment;
import app.clock.settings.ColorPickerSheet;
import app.clock.settings.ColorSlidersFragment;
import app.clock.settings.ColorSlidersSheet;
import app.clock.settings.RewardAdClickListener;
import app.clock.settings.RewardedAdButtonListener;
import app.clock.settings.RewardedAdButtonListener2;
import app.clock.settings.RewardedAdClickListener;
import app.clock.settings.RewardedAdScreenHolder;
import twelve.clock.mibrahim.R;

/**
 * Delayed bodies of the colour sheets. 12 and 14 fill the background hex field and its preview
 * from the stored colour 100 ms after the sheet's view is set up (owner is the sheet, arg the
 * prefs). 13, 15, 16, 17 and 18 are the rewarded-ad unlocked look (owner is the reward
 * BillingCallbackHandler, arg the RewardItem); it only changes the views, and the ScheduledAction posted beside
 * it brings back the stored lock state.
 */
public final class DelayedSheetAction implements Runnable {
    public final Object owner;
    public final int kind;
    /**
     * SharedPreferences for 12 and 14, a RewardItem otherwise; only the reward kinds cast it, in
     * logReward.
     */
    public final Object arg;

    public DelayedSheetAction(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // 12 and 14 differ only in sheet type and key: BackgroundSettingsFragment reads
                // widgetBackground, BackgroundColorSheet reads widgetBackground_analog.
                showStoredBackground(((BackgroundSettingsFragment) owner).getView(), (SharedPreferences) arg, "widgetBackground");
                return;
            }
            case 14: {
                showStoredBackground(((BackgroundColorSheet) owner).getView(), (SharedPreferences) arg, "widgetBackground_analog");
                return;
            }
            case 13: {
                // The handler's target is the ad button listener, whose fragment field holds the
                // sheet. requireView expects the sheet still to have its view when the delay ends.
                BackgroundSettingsFragment sheet = ((RewardedAdButtonListener) ((BillingCallbackHandler) owner).target).fragment;
                logReward();
                unlockBackground(sheet.requireView(), sheet.backdropLayout);
                // The six palette swatches and the auto wallpaper button become clickable; their
                // enabled state is left as it is.
                makeClickable(sheet.vibrantButton, sheet.vibrantLightButton, sheet.vibrantDarkButton, sheet.mutedButton,
                        sheet.mutedLightButton, sheet.mutedDarkButton, sheet.autoWallpaperButton);
                return;
            }
            case 15: {
                BackgroundColorSheet sheet = ((RewardedAdClickListener) ((BillingCallbackHandler) owner).target).fragment;
                logReward();
                unlockBackground(sheet.requireView(), sheet.backdropLayout);
                makeClickable(sheet.vibrantButton, sheet.vibrantLightButton, sheet.vibrantDarkButton, sheet.mutedButton,
                        sheet.mutedLightButton, sheet.mutedDarkButton, sheet.autoWallpaperButton);
                return;
            }
            case 16: {
                ColorSlidersFragment sheet = ((RewardedAdScreenHolder) ((BillingCallbackHandler) owner).target).fragment;
                logReward();
                showUnlocked(sheet.requireView(), R.id.unlock_button_colors_sliders, R.id.unlock_image_sliders);
                sheet.backdropLayout.close();
                // Unlike the swatch buttons, each of the seven colour rows is both enabled and
                // made clickable, so a row disabled while locked responds again.
                for (View row : new View[]{sheet.colorLayout1, sheet.colorLayout2, sheet.colorLayout3, sheet.colorLayout4,
                        sheet.colorLayout5, sheet.colorLayout6, sheet.colorLayout7}) {
                    row.setEnabled(true);
                    row.setClickable(true);
                }
                return;
            }
            case 17: {
                // ColorSlidersSheet is reached through RewardedAdButtonListener2's host field and
                // names its rows colorNLayout; otherwise this mirrors 16.
                ColorSlidersSheet sheet = ((RewardedAdButtonListener2) ((BillingCallbackHandler) owner).target).host;
                logReward();
                showUnlocked(sheet.requireView(), R.id.unlock_button_colors_sliders, R.id.unlock_image_sliders);
                sheet.backdropLayout.close();
                for (View row : new View[]{sheet.color1Layout, sheet.color2Layout, sheet.color3Layout, sheet.color4Layout,
                        sheet.color5Layout, sheet.color6Layout, sheet.color7Layout}) {
                    row.setEnabled(true);
                    row.setClickable(true);
                }
                return;
            }
            default: {
                // Kind 18 and any unlisted kind land here. The picker's seven colours in each of
                // its three rows (digital1, digital2, week) make twenty-one buttons, all made
                // clickable.
                ColorPickerSheet sheet = ((RewardAdClickListener) ((BillingCallbackHandler) owner).target).owner;
                logReward();
                showUnlocked(sheet.requireView(), R.id.unlock_button_colors, R.id.unlock_image_colors);
                sheet.backdropLayout.close();
                makeClickable(sheet.digital1BlueButton, sheet.digital1GreenButton, sheet.digital1YellowButton,
                        sheet.digital1PinkButton, sheet.digital1PurpleButton, sheet.digital1BlackButton, sheet.digital1WhiteButton,
                        sheet.digital2BlueButton, sheet.digital2GreenButton, sheet.digital2YellowButton, sheet.digital2PinkButton,
                        sheet.digital2PurpleButton, sheet.digital2BlackButton, sheet.digital2WhiteButton, sheet.weekBlueButton,
                        sheet.weekGreenButton, sheet.weekYellowButton, sheet.weekPinkButton, sheet.weekPurpleButton,
                        sheet.weekBlackButton, sheet.weekWhiteButton);
                return;
            }
        }
    }

    private void logReward() {
        Log.d("ContentValues", "The user earned the reward.");
        RewardItem rewardItem = (RewardItem) arg;
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
    }

    private static void makeClickable(View... buttons) {
        for (View button : buttons) button.setClickable(true);
    }

    /**
     * Swaps the lock button for the unlocked image. Both ids must exist under root, or
     * findViewById returns null and setVisibility throws.
     */
    private static void showUnlocked(View root, int unlockButtonId, int unlockImageId) {
        root.findViewById(unlockButtonId).setVisibility(View.GONE);
        root.findViewById(unlockImageId).setVisibility(View.VISIBLE);
    }

    // The colour bar, alpha bar, thumb and hex field open together, as the stored unlock flag does.
    private static void unlockBackground(View root, com.roacult.backdrop.BackdropLayout backdropLayout) {
        showUnlocked(root, R.id.unlock_button_widget_background, R.id.unlock_image_backgroundSlider);
        backdropLayout.close();
        // Only the seek bar and the hex field go beyond showUnlocked and the backdrop close; the
        // caller makes the palette buttons clickable.
        ColorSeekBar colorSeekBar = root.findViewById(R.id.colorSlider_background);
        colorSeekBar.setShowColorBar(true);
        colorSeekBar.setShowAlphaBar(true);
        colorSeekBar.setShowThumb(true);
        colorSeekBar.setBackground(ContextCompat.getDrawable(root.getContext(), R.drawable.transparent));
        root.findViewById(R.id.background_hex_edittext).setEnabled(true);
    }

    // An empty stored colour tints the preview opaque white instead of reaching Color.parseColor.
    // A sheet the installer check has closed meanwhile has no view left to fill.
    private static void showStoredBackground(View root, SharedPreferences prefs, String key) {
        if (root == null) return;
        EditText hexEdittext = root.findViewById(R.id.background_hex_edittext);
        // The field is filled first and the hex is read back from it, so the preview always
        // matches the field's text.
        hexEdittext.setText(prefs.getString(key, ""));
        String hex = hexEdittext.getText().toString();
        ImageView preview = root.findViewById(R.id.background_color_preview_icon);
        // Color.parseColor takes forms such as #RRGGBB and #AARRGGBB: a stored #ff112233 tints the
        // preview that colour, while a non-empty malformed value makes it throw
        // IllegalArgumentException.
        preview.setColorFilter(Color.parseColor(hex.equals("") ? "#ffffff" : hex));
    }
}
