/*
 * Drives main through Host and checks the ads, the panels and the key handling through log lines,
 * view visibility and started intents. log turns the messages under one tag into a list. key sends
 * a key-down and then drains the looper, so that work queued by the key handler lands before the
 * asserts. The consent state comes from Host's reset unless a test sets it before start.
 */
package com.welvato.check.typec.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.collections.Map;

// InitAD with consent, the banner, the native ad and exit panels, the back and menu keys, analytics.
public class AdsAndKeysTest extends Host {
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(i -> i.msg).collect(Collectors.toList());
    }

    private static boolean key(main m, int code) {
        // Returns what onKeyDown answered; true means main consumed the key.
        boolean consumed = m.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        idle();
        return consumed;
    }

    @Test
    public void startLoadsBannerAndBuildsHiddenPanels() throws Exception {
        main m = start().get();
        // containsAll ignores order, so the asynchronous load and consent events may log in any
        // sequence.
        assertTrue(log("B4A").containsAll(List.of("InitAD", "Consent: NOT_REQUIRED", "OpenAd_ReceiveAd", "UnifiedNativeAd_ReceiveAd")));
        Map size = main._adshelper.getAdaptiveSize();
        View banner = m._bannerad.getObject();
        assertTrue(banner.isShown());
        assertEquals(0, banner.getLeft());
        assertEquals(0, banner.getTop());
        // The banner must sit at the top-left corner with exactly the pixel size from
        // getAdaptiveSize; the map holds boxed Integers, which equal the autoboxed view sizes.
        assertEquals(size.Get("width"), banner.getWidth());
        assertEquals(size.Get("height"), banner.getHeight());

        ViewGroup exit = (ViewGroup) m._exitpanel.getObject();
        assertFalse(exit.isShown());
        // The exit panel's first child is Rate and its second is Exit; the clicks in the next test
        // rely on that order.
        assertEquals("Rate", ((TextView) exit.getChildAt(0)).getText().toString());
        assertEquals("Exit", ((TextView) exit.getChildAt(1)).getText().toString());
        NativeAdView ad = (NativeAdView) m._nativeadpanel.getObject();
        assertFalse(ad.isShown());
        assertEquals("Plain ad", ((TextView) ad.headlineView).getText().toString());
        assertEquals("Open", ((TextView) ad.callToActionView).getText().toString());
        // The fourth child of the ad's first child must have a plain white ColorDrawable
        // background; any other drawable type fails the cast.
        View placeholder = ((ViewGroup) ad.getChildAt(0)).getChildAt(3);
        assertEquals(Color.WHITE, ((ColorDrawable) placeholder.getBackground()).getColor());
    }

    @Test
    public void backKeyTogglesExitPanelAndRateAndExitWork() {
        ActivityController<main> c = start();
        main m = c.get();
        assertTrue(key(m, KeyEvent.KEYCODE_BACK));
        assertTrue(m._exitpanel.getVisible());
        assertTrue(m._nativeadpanel.getVisible());
        assertFalse(m._bannerad.getVisible());
        // A second back undoes the first: both panels hide and the banner returns.
        key(m, KeyEvent.KEYCODE_BACK);
        assertFalse(m._exitpanel.getVisible());
        assertFalse(m._nativeadpanel.getVisible());
        assertTrue(m._bannerad.getVisible());

        key(m, KeyEvent.KEYCODE_BACK);
        // With the panels shown again, pausing on its own must hide both of them.
        c.pause();
        assertFalse(m._exitpanel.getVisible());
        assertFalse(m._nativeadpanel.getVisible());
        c.resume();
        idle();
        ViewGroup exit = (ViewGroup) m._exitpanel.getObject();
        // Rate must start the market page for this app's own package, and Exit must finish main.
        exit.getChildAt(0).performClick();
        assertEquals("market://details?id=com.welvato.check.typec.hdmi",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        exit.getChildAt(1).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void menuKeyIsConsumedAndAnalyticsGetsTheCalls() {
        ActivityController<main> c = start();
        // The menu key must be consumed; the analytics log then records the resume, the menu_click
        // event and the pause, naming the package where a context is logged.
        assertTrue(key(c.get(), KeyEvent.KEYCODE_MENU));
        c.pause();
        String ctx = RuntimeEnvironment.getApplication().getPackageName();
        assertTrue(log("MobclickAgent").containsAll(List.of("onResume " + ctx, "onEvent menu_click", "onPause " + ctx)));
    }

    @Test
    public void requiredConsentShowsTheFormThenHidesTheBannerOnResume() {
        // The state must be set before start, because the consent check runs while main starts.
        ConsentInformation.getInstance().setState(ConsentInformation.REQUIRED, true);
        ActivityController<main> c = start();
        assertTrue(log("B4A").contains("Consent: REQUIRED"));
        // Under REQUIRED consent the banner is still created; the check after pause and resume
        // expects it to be hidden.
        assertTrue(c.get()._bannerad.IsInitialized());
        c.pause().resume();
        idle();
        assertFalse(c.get()._bannerad.getVisible());
    }
}
