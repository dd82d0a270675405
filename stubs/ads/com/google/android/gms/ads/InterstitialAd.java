// Stand-in for Google's Mobile Ads SDK; it fetches nothing.
package com.google.android.gms.ads;

/** Only named as a field type by the app; it has no members. */
public final class InterstitialAd {
}
