/*
 * Checks main's work outside the layout: the notification it manages on pause and resume, the
 * launcher shortcut sent on first start, and the link opened from a body extra. notification4
 * reads the posted notification with id 4, or null once it has been cancelled. shortcutBroadcasts
 * filters every broadcast sent so far in the test down to shortcut installs, so later starts add
 * to the same list.
 */
package com.welvato.check.typec.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// What create, pause and resume do beside the screen: the notification, the shortcut, the link in the intent.
public class StartJobsTest extends Host {
    private final Application app = RuntimeEnvironment.getApplication();

    private Notification notification4() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
    }

    @Test
    public void checkboxShowsNotificationOnPauseAndHidesIt() {
        ActivityController<main> c = start();
        c.get()._checkbox1.getObject().setChecked(true);
        // With the box checked, pause posts notification 4 with a fixed title and text and a tap
        // that opens main.
        c.pause();
        Notification n = notification4();
        assertEquals("Checker for Type-C Video", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap here to set", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        c.resume();
        c.get()._checkbox1.getObject().setChecked(false);
        // With the box unchecked at pause, the notification is removed.
        c.pause();
        assertNull(notification4());
    }

    private List<Intent> shortcutBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).collect(Collectors.toList());
    }

    @Test
    public void firstStartAddsTheShortcutOnce() throws Exception {
        start();
        Intent s = shortcutBroadcasts().get(0);
        assertEquals("Checker for Type-C Video", s.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Bitmap icon = s.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        // The icon is 48 dp in pixels: 48 by 48 at density 1 and 96 by 96 at density 2, with the
        // int cast cutting any fraction.
        int size = (int) (48 * app.getResources().getDisplayMetrics().density);
        assertEquals(size, icon.getWidth());
        assertEquals(size, icon.getHeight());
        Intent open = s.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(main.class.getName(), open.getComponent().getClassName());
        // The shared preference marks the shortcut as sent.
        assertEquals(true, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("typecshortcutinstalled", false));

        // newProcess clears static state but not shared preferences, so the second start reads the
        // flag and sends no second broadcast.
        newProcess();
        start();
        assertEquals(1, shortcutBroadcasts().size());
    }

    private ActivityController<main> startWithBody(String body) {
        // main reads the link from the body extra of its start intent.
        return start(new Intent(app, main.class).putExtra("body", body));
    }

    @Test
    public void httpsLinkInTheIntentOpensOnce() {
        ActivityController<main> c = startWithBody("see https://example.org/a");
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.org/a", i.getDataString());
        // Pausing and resuming must not open the same link again.
        c.pause().resume();
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void httpLinkOpensAndTextWithoutLinkDoesNot() {
        startWithBody("go http://example.org/b");
        assertEquals("http://example.org/b", shadowOf(app).getNextStartedActivity().getDataString());
        // A second start in the same process, with a body that has no http or https link, opens
        // nothing.
        startWithBody("no link here");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
