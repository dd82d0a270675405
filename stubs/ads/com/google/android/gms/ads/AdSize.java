// Stand-in for Google's Mobile Ads SDK; it fetches nothing.
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Carries no width or height, unlike the SDK's 320x50 BANNER.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
