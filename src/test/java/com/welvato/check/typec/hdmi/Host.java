/*
 * A shared base for the app's Robolectric tests. newProcess resets the static state of main,
 * firebasemessaging, starter and the runtime, which a real process would begin without, and it
 * reaches private fields through set and get. start runs main to its resumed state, creates the
 * starter service if main asked for it, and drains the looper so that queued subs have run before
 * a test asserts.
 */
package com.welvato.check.typec.hdmi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

// Does Android's part for the app: starts main through its lifecycle, creates the service that it started and
// runs the main looper. Before each test it clears what a new process would not hold.
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    @Before
    public void newProcess() throws Exception {
        main.processBA = null;
        main.mostCurrent = null;
        // isFirst set to true and afterFirstLayout set to false make main take its first-start
        // path again.
        main.isFirst = true;
        main.afterFirstLayout = false;
        set(main.class, "processGlobalsRun", false);
        firebasemessaging.processBA = null;
        set(firebasemessaging.class, "firstTime", true);
        starter.processBA = null;
        ServiceHelper.StarterHelper.started = false;
        ((java.util.List<?>) get(BA.class, "waiting")).clear();
        // A fresh handler on the current main looper, so the posts BA makes are run by idle.
        BA.handler = new Handler(Looper.getMainLooper());
        FirebaseNotificationsService.FirebaseMessageWrapper.topics.clear();
        // Every test starts with consent not required; a test that needs another state sets it
        // before start.
        ConsentInformation.getInstance().setState(ConsentInformation.NOT_REQUIRED, false);
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // getDeclaredField sees only fields declared on that class, not inherited ones; a name
        // that is not there throws NoSuchFieldException.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    static void set(Class<?> c, String name, Object value) throws Exception {
        // The target is null, so only static fields work here.
        field(c, name).set(null, value);
    }

    static Object get(Class<?> c, String name) throws Exception {
        return field(c, name).get(null);
    }

    static void idle() {
        // Runs every task that falls due within the next second of looper time, including delayed
        // posts up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static ActivityController<main> start(Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<main> c = Robolectric.buildActivity(main.class, intent).setup();
        // Robolectric only records startService, so the service main requested is created here by
        // hand; only onCreate runs, not onStartCommand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null)
            Robolectric.buildService(starter.class, service).create();
        idle();
        return c;
    }

    static ActivityController<main> start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), main.class));
    }
}
