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
        // Any action other than 0 to 2 starts the purchase flow.
        switch (action) {
            case 0:
                WidgetConfigFragment widgetConfig = new WidgetConfigFragment();
                widgetConfig.f0(
                        sheet.z,
                        "twelve.clock.example"
                );
                // Here g0() runs after the new sheet's f0, the reverse of ActionClickListener's
                // case 0.
                sheet.g0();
                break;
            case 1:
                sheet.backdropLayout.d();
                break;
            case 2:
                sheet.backdropLayout.c();
                break;
            default:
                sheet.billingHelper.launchPurchase(sheet.V());
                break;
        }
    }
}
