/*
 * Receives the Mobile Ads SDK's initialization-complete callback; neither the constructor nor the
 * callback reads its argument.
 */
package app.clock.settings;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public AdInitListener(int i) {
    }
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
