/*
 * Runs main once and prints what it shows: the log lines under the runtime and analytics tags, the
 * subscribed topics, and a tree of the window's texts. print walks the view tree depth first,
 * indents two spaces per level, and marks views that are not shown as hidden.
 */
package com.welvato.check.typec.hdmi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

// The start: `mvn -B test -Dtest=Launch` runs the app under Robolectric and prints its log and its screen.
public class Launch extends Host {
    @Test
    public void run() {
        main activity = start().get();
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("B4A") || item.tag.equals("MobclickAgent"))
                System.out.println(item.tag + ": " + item.msg);
        System.out.println("== topics: " + FirebaseNotificationsService.FirebaseMessageWrapper.topics);
        System.out.println("== screen");
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        // Buttons extend TextView, so their captions are printed as well.
        if (v instanceof TextView)
            System.out.println(indent + v.getClass().getSimpleName() + (v.isShown() ? "" : " (hidden)") + ": " + ((TextView) v).getText());
        // Each child is printed one indent level deeper than its parent.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
