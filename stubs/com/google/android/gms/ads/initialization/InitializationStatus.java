// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads SDK).
// The app only receives it; it carries no adapter states here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
