/*
 * Sends push broadcasts to the app and checks what firebasemessaging does with them, through the
 * activity each message opens and through the runtime log. deliver packs its arguments into the
 * intent as key and value pairs, drains the looper, and returns the data of the next started
 * activity, or null when none was started. logged counts the log lines that equal one exact
 * message.
 */
package com.welvato.check.typec.hdmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

// Push messages through the receiver firebasemessaging, and the starter's topic subscription.
public class PushTest extends Host {
    private final Application app = RuntimeEnvironment.getApplication();

    private String deliver(String... extras) {
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
        for (int k = 0; k < extras.length; k += 2)
            i.putExtra(extras[k], extras[k + 1]);
        app.sendBroadcast(i);
        idle();
        // Reading the next start pops it, so each deliver sees only the activity opened by its own
        // message.
        Intent opened = shadowOf(app).getNextStartedActivity();
        return opened == null ? null : opened.getDataString();
    }

    private static long logged(String msg) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(i -> i.msg.equals(msg)).count();
    }

    @Test
    public void messageWithTitleOpensTheLinkInItsBody() {
        assertEquals("https://example.org/n", deliver("title", "News", "body", "read https://example.org/n"));
        assertEquals("http://example.org/o", deliver("title", "News", "body", "old http://example.org/o"));
        // Of two deliveries, the first logs the first-time receive line and the second logs the
        // plain one, once each.
        assertEquals(1, logged("*** Receiver (firebasemessaging) Receive (first time) ***"));
        assertEquals(1, logged("*** Receiver (firebasemessaging) Receive  ***"));
    }

    @Test
    public void messageWithoutTitleOrLinkOpensNothing() {
        // A body with a link but no title opens nothing, and neither does a title whose body has
        // no link.
        assertNull(deliver("body", "read https://example.org/n"));
        assertNull(deliver("title", "News", "body", "no link"));
    }

    @Test
    public void tokenIsLogged() {
        deliver("token", "tok123");
        assertEquals(1, logged("TokenRefresh: tok123"));
    }

    @Test
    public void starterSubscribesToGeneral() {
        // The service is built without an intent and without main; only create runs, which queues
        // the subscription that idle then carries out.
        Robolectric.buildService(starter.class).create();
        idle();
        assertEquals(List.of("general"), FirebaseNotificationsService.FirebaseMessageWrapper.topics);
    }
}
