// Stand-in for B4A's AdMob wrapper over the Mobile Ads stand-in: a banner raising <eventName>_receivead,
// MobileAds raising mobileads_ready.
package anywheresoftware.b4a.admobwrapper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<AdView> {
    public void Initialize2(final BA ba, String eventName, String adUnitId, Object adSize) {
        final String e = eventName.toLowerCase(BA.cul);
        AdView v = new AdView(ba.context);
        v.setAdSize((AdSize) adSize);
        v.setAdUnitId(adUnitId);
        // Only onAdLoaded raises an event in this stub, while B4A's AdView also raises
        // FailedToReceiveAd, AdScreenDismissed and PresentScreen.
        v.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ba.raiseEvent(getObject(), e + "_receivead");
            }
        });
        setObject(v);
    }

    public void LoadAd() {
        getObject().loadAd(new AdRequest.Builder().build());
    }

    public static class InterstitialAdWrapper extends AbsObjectWrapper<Object> {
        // The app never initializes its interstitial ad, so there is nothing to load.
        public void LoadAd(BA ba) {
        }
    }

    public static class MobileAdsWrapper {
        // Returns the sender of the later mobileads_ready event.
        public Object Initialize(final BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}
