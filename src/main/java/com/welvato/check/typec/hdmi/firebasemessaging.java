/*
 * Receives broadcasts through a Firebase messaging wrapper on the B4A runtime. The first broadcast
 * builds the shared static processBA and runs the app's process-global setup. Each broadcast then
 * raises receiver_receive with the intent. On the first call, _receiver_receive initializes the
 * wrapper with the "fm" prefix, and every call hands the intent to the wrapper. The wrapper's
 * events arrive at the _fm_ subs. processBA, firstTime and the wrapper are static, so they persist
 * across broadcasts within one process.
 */
package com.welvato.check.typec.hdmi;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class firebasemessaging extends android.content.BroadcastReceiver{
    /**
     * Stays true until the first onReceive finishes, so the wrapper is initialized once per
     * process.
     */
    private static boolean firstTime = true;
    static com.welvato.check.typec.hdmi.firebasemessaging mostCurrent;
    public static BA processBA;
    private anywheresoftware.b4a.objects.ReceiverHelper _receiver;

    public static Class<?> getObject() {
        return com.welvato.check.typec.hdmi.firebasemessaging.class;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // Setup runs only while processBA is unset; later broadcasts in the same process reuse it.
        if (processBA == null) {
            processBA = new BA(context, null, null, anywheresoftware.b4a.BA.SharedProcessBA.ModuleType.RECEIVER, "com.welvato.check.typec.hdmi.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Looks up the class "main" in the app's package by reflection; any failure is
                // rethrown unchecked, which aborts this receive.
                Class<?> appClass = Class.forName(BA.applicationContext.getPackageName() + "." + "main");
                appClass.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
			
        }
        // A fresh helper is made for each broadcast.
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.check.typec.hdmi.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (" + "firebasemessaging" + ") Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        // Cleared only after the event handler returns, so an exception there leaves it true for
        // the next broadcast.
        firstTime = false;
        
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.ReceiverHelper _receiverhelper = null;
    public com.welvato.check.typec.hdmi.main _main = null;
    public com.welvato.check.typec.hdmi.starter _starter = null;
    public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessagewrapper;
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _msg) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03342337","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("03342338","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_msg.GetData().getObject()),0);
// when the message has a title, open the first http(s) link found in its body
if (anywheresoftware.b4a.keywords.Common.Not(_msg.GetData().Get((Object)("title"))==null)) { 
String _body = anywheresoftware.b4a.BA.ObjectToString(_msg.GetData().Get((Object)("body")));
if (_body.contains("http://")) { 
String _url = _body.substring(_body.indexOf("http://"));
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url));
 }else if(_body.contains("https://")) { 
String _url = _body.substring(_body.indexOf("https://"));
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url));
 };
 };
return "";
}
/**
 * Only logs the new token and returns an empty string.
 */
public static String  _fm_tokenrefresh(String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03407873","TokenRefresh: "+_token,0);
return "";
}
public static String  _process_globals() throws Exception{
// _receiver_receive and _subscribetotopics dereference this field, so it must be created before
// either runs.
_firebasemessagewrapper = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
if (_firsttime) { 
// The "fm" prefix routes the wrapper's events to the _fm_messagearrived and _fm_tokenrefresh subs.
_firebasemessagewrapper.Initialize(processBA,"fm");
 };
_firebasemessagewrapper.HandleIntent((android.content.Intent)(_startingintent.getObject()));
return "";
}
public static String  _subscribetotopics() throws Exception{
// Depends on the wrapper having been initialized by a prior receive.
_firebasemessagewrapper.SubscribeToTopic("general");
return "";
}
}
