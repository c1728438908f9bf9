// Stand-in for the Google Mobile Ads SDK (no network): every request is answered with a plain ad.
package com.google.android.gms.ads;

public class LoadAdError {
}
