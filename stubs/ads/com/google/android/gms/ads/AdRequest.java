// Stand-in for Google's Mobile Ads SDK; it fetches nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * No setters here, unlike the SDK's Builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
