/*
 * Switches a bottom sheet between its custom and material color panels when a bottom navigation
 * item is selected. The constructor's mode says what the fragment is: 0 means
 * DigitalAdaptiveColorsSheet and any other value means AutoWallpaperFragment, and the cast throws
 * ClassCastException if that does not hold. Both branches hide one panel and its fade layer, show
 * the other panel, fade its fade layer to full opacity over 400 ms, and update the dynamic color
 * section.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationBarView;

import twelve.clock.mibrahim.R;

public final class NavTabSelectListener implements NavigationBarView.OnItemSelectedListener {
    /**
     * 0 selects the DigitalAdaptiveColorsSheet branch; every other value selects the
     * AutoWallpaperFragment branch.
     */
    public final int mode;
    public final BottomSheetDialogFragment fragment;
    public final LinearLayout customPanel;
    public final LinearLayout customPanelFade;
    public final LinearLayout materialPanel;
    public final LinearLayout materialPanelFade;
    /**
     * Shown on the custom tab only when a native coloring switch is on, and always hidden on the
     * material tab.
     */
    public final RelativeLayout dynamicSection;
    public final SharedPreferences preferences;

    public NavTabSelectListener(BottomSheetDialogFragment fragment, LinearLayout customPanel, LinearLayout customPanelFade,
                                LinearLayout materialPanel, LinearLayout materialPanelFade, RelativeLayout dynamicSection,
                                SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.customPanel = customPanel;
        this.customPanelFade = customPanelFade;
        this.materialPanel = materialPanel;
        this.materialPanelFade = materialPanelFade;
        this.dynamicSection = dynamicSection;
        this.preferences = preferences;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (mode) {
            case 0: {
                DigitalAdaptiveColorsSheet sheet = (DigitalAdaptiveColorsSheet) fragment;
                // Only the two ids below are handled; any other item id leaves the panels as they
                // are and is still reported as selected.
                int itemId = item.getItemId();
                if (itemId == R.id.action_custom) {
                    materialPanel.setVisibility(View.GONE);
                    materialPanelFade.setVisibility(View.GONE);
                    customPanel.setVisibility(View.VISIBLE);
                    // AnimatorStateListener gets the sheet, the value 1 and the same fade view,
                    // while the material branch passes 0.
                    customPanelFade.animate().alpha(1.0f)
                            .setDuration(400L)
                            .setListener(new AnimatorStateListener(sheet, 1, customPanelFade));
                    // If any native coloring switch is on, show the dynamic color section:
                    if (sheet.nativeColoringSwitch.isChecked() || sheet.nativeColoringSwitch2.isChecked() || sheet.nativeColoringSwitch3.isChecked()) {
                        // With all three switches off, this branch leaves the section's visibility
                        // unchanged. The click listener is set again on each selection and
                        // replaces the previous one.
                        dynamicSection.setVisibility(View.VISIBLE);
                        sheet.getView().findViewById(R.id.dynamic_section).setOnClickListener(new ColorClickListener(sheet, preferences, 19));
                    }
                } else if (itemId == R.id.action_material) {
                    customPanel.setVisibility(View.GONE);
                    customPanelFade.setVisibility(View.GONE);
                    materialPanel.setVisibility(View.VISIBLE);
                    materialPanelFade.animate().alpha(1.0f)
                            .setDuration(400L)
                            .setListener(new AnimatorStateListener(sheet, 0, materialPanelFade));
                    // Hiding it here undoes any earlier display of the section from the custom
                    // tab.
                    dynamicSection.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // Any mode other than 0 treats the fragment as an AutoWallpaperFragment.
                AutoWallpaperFragment autoWallpaperFragment = (AutoWallpaperFragment) fragment;
                int itemId = item.getItemId();
                if (itemId == R.id.action_custom) {
                    materialPanel.setVisibility(View.GONE);
                    materialPanelFade.setVisibility(View.GONE);
                    customPanel.setVisibility(View.VISIBLE);
                    // Same steps as mode 0, except the animation listener is a
                    // VisibilityAnimatorListener built from the view and 1, with no fragment
                    // passed.
                    customPanelFade.animate().alpha(1.0f)
                            .setDuration(400L)
                            .setListener(new VisibilityAnimatorListener(customPanelFade, 1));
                    // If any native coloring switch is on, show the dynamic color section:
                    if (autoWallpaperFragment.nativeColoringSwitch.isChecked() || autoWallpaperFragment.nativeColoringSwitch2.isChecked() || autoWallpaperFragment.nativeColoringSwitch3.isChecked()) {
                        dynamicSection.setVisibility(View.VISIBLE);
                        // Here clicks on the dynamic section go to ColorChoiceListener with code
                        // 19, instead of ColorClickListener.
                        autoWallpaperFragment.getView().findViewById(R.id.dynamic_section).setOnClickListener(new ColorChoiceListener(autoWallpaperFragment, preferences, 19));
                    }
                } else if (itemId == R.id.action_material) {
                    customPanel.setVisibility(View.GONE);
                    customPanelFade.setVisibility(View.GONE);
                    materialPanel.setVisibility(View.VISIBLE);
                    materialPanelFade.animate().alpha(1.0f)
                            .setDuration(400L)
                            .setListener(new VisibilityAnimatorListener(materialPanelFade, 0));
                    dynamicSection.setVisibility(View.GONE);
                }
                break;
            }
        }
        // true shows the tapped item as selected
        return true;
    }
}
