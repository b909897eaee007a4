// Stand-in for com.google.android.gms.ads.AdRequest and AdRequest.Builder (Google Mobile Ads SDK).
// Carries nothing: the stand-in ad calls ignore the request.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
