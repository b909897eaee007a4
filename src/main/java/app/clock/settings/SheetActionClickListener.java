/*
 * Uses the same action scheme as ActionClickListener, but for ColorPickerSheet. Code 0 shows a
 * ColorSlidersFragment, codes 1 and 2 open and close the sheet's backdrop, and any other code,
 * including negatives, buys "labs_adfree" with billingHelper.
 */
package app.clock.settings;

import android.view.View;

public final class SheetActionClickListener implements View.OnClickListener {
    public final int action;
    public final ColorPickerSheet host;

    public SheetActionClickListener(ColorPickerSheet host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ColorPickerSheet sheet = host;
        switch (action) {
            case 0:
                ColorSlidersFragment widgetConfig = new ColorSlidersFragment();
                widgetConfig.show(
                        sheet.getParentFragmentManager(),
                        "twelve.clock.example"
                );
                // Here dismiss() runs after the new sheet's show, the reverse of
                // ActionClickListener's case 0.
                sheet.dismiss();
                break;
            case 1:
                sheet.backdropLayout.open();
                break;
            case 2:
                sheet.backdropLayout.close();
                break;
            default:
                sheet.billingHelper.purchase(sheet.requireActivity(), "labs_adfree");
                break;
        }
    }
}
