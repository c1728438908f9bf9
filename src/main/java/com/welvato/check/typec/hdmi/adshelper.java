/*
 * Wraps the consent information and the ad loader for the B4A modules that own this object.
 * _initialize must run first: it stores the BA whose context every load and size call uses, and it
 * fetches the consent instance that the status, form and banner checks read. Requests to update
 * consent or to show the form answer later through a Complete event on this object. An app-open
 * load answers through events named after the caller's prefix on the caller's module. All of these
 * events are queued rather than raised inline.
 */
package com.welvato.check.typec.hdmi;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Ads helper class: the consent step, the app-open ad and the adaptive banner size.
 */
public class adshelper {
    private BA ba;
    private ConsentInformation _consent;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_consent = ConsentInformation.getInstance();
return "";
}
public String  getConsentStatus() throws Exception{
// The status code indexes this array, so 0 gives "UNKNOWN" and 3 gives "OBTAINED"; a code outside
// 0 to 3 throws ArrayIndexOutOfBoundsException.
return new String[]{"UNKNOWN","NOT_REQUIRED","REQUIRED","OBTAINED"}[_consent.getConsentStatus()];
}
public boolean  isFormAvailable() throws Exception{
return _consent.isConsentFormAvailable();
}
// the consent state lets no ad be requested
public boolean  shouldHideBanner(int _n) throws Exception{
return Common.Not(_consent.canRequestAds());
}
// raises Complete (Success As Boolean) from this object once the consent information is updated
public Object  requestConsent(boolean _testmode) throws Exception{
// Returning this lets the caller wait for Complete from this object; the queued call runs after
// the caller's current sub returns.
_consent.requestConsentInfoUpdate(new Complete());
return this;
}
// raises Complete (Success As Boolean) from this object once the form is dismissed
public Object  showConsentForm() throws Exception{
_consent.showConsentForm(new Complete());
return this;
}
private class Complete implements Runnable {
    @Override
    public void run() {
        // Success is passed as true in every case, since the Runnable receives no result to
        // forward.
        Common.CallSubDelayed2(ba,adshelper.this,"Complete",(Object)(true));
    }
}
public String  initAdUnit(String _adunitid,final Object _module,final String _eventname) throws Exception{
AppOpenAd.load(ba.context,_adunitid,new AdRequest.Builder().build(),new AppOpenAd.AppOpenAdLoadCallback() {
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // With the prefix "OpenAd" this queues OpenAd_ReceiveAd on the module, with no arguments.
        Common.CallSubDelayed(ba,_module,_eventname + "_ReceiveAd");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error goes out in its string form, as the one argument of the _FailedToReceiveAd
        // sub.
        Common.CallSubDelayed2(ba,_module,_eventname + "_FailedToReceiveAd",(Object)(String.valueOf(error)));
    }
});
return "";
}
// a banner across the screen: width and height in pixels, and the size object for AdViewWrapper.Initialize2
public Map  getAdaptiveSize() throws Exception{
DisplayMetrics _dm = ba.context.getResources().getDisplayMetrics();
// The adaptive size takes the width in dp: a 1080-pixel-wide screen at density 2.625 gives 411.43,
// which the int cast cuts to 411.
AdSize _size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ba.context,(int) (_dm.widthPixels / _dm.density));
Map _m = new Map();
_m.Initialize();
_m.Put((Object)("width"),(Object)(_size.getWidthInPixels(ba.context)));
_m.Put((Object)("height"),(Object)(_size.getHeightInPixels(ba.context)));
_m.Put((Object)("native"),(Object)(_size));
return _m;
}
}
