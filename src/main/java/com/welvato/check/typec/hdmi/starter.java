/*
 * An Android service that prepares the B4A process and starts the push topic subscription. On its
 * first creation in the process it builds the shared process BA, runs main's process globals
 * through reflection, and registers its own class so that service_create can be found; later
 * creations reuse that BA. It then raises service_create, which queues SubscribeToTopics on
 * firebasemessaging through that BA.
 */
package com.welvato.check.typec.hdmi;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Starter service: created when main first starts; its create event subscribes to the push topics.
 */
public class starter extends android.app.Service{
    static com.welvato.check.typec.hdmi.starter mostCurrent;
    public static BA processBA;

    public static Class<?> getObject() {
        return com.welvato.check.typec.hdmi.starter.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable; it can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so it survives a new instance of the service in the same process,
        // and the globals run only once.
        if (processBA == null) {
            processBA = new BA(this, null, null, anywheresoftware.b4a.BA.SharedProcessBA.ModuleType.SERVICE, "com.welvato.check.typec.hdmi.starter");
            try {
                // The class name is built from the application's package name, so this finds main
                // only while that name matches this Java package; any failure becomes a
                // RuntimeException that aborts onCreate.
                Class<?> appClass = Class.forName(BA.applicationContext.getPackageName() + "." + "main");
                appClass.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        BA.LogInfo("** Service (starter) Create **");
        // The event name resolves to _service_create below through the class registered with
        // loadHtSubs.
        processBA.raiseEvent(null, "service_create");
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public com.welvato.check.typec.hdmi.main _main = null;
    public com.welvato.check.typec.hdmi.firebasemessaging _firebasemessaging = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// CallSubDelayed queues the call, so SubscribeToTopics runs on a later pass of the message loop,
// not inside onCreate.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(com.welvato.check.typec.hdmi.firebasemessaging.getObject()),"SubscribeToTopics");
return "";
}
}
