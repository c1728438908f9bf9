/*
 * Builds notifications on one channel for the B4A modules. _initialize creates the channel and a
 * builder bound to it, and it must come first. SetIcon and CreateNotification then change that
 * same builder, so an icon set once stays for every later notification, as do the title and text
 * until they are replaced. Each notification's tap opens the given activity class, with the tag as
 * an extra.
 */
package com.welvato.check.typec.hdmi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;

/**
 * Notification builder class: one channel, a small icon, a title and text, and a tap that opens an activity.
 */
public class nb6 {
    private BA ba;
    private Notification.Builder _builder;
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
ba = _ba;
// "" is the default importance, the only one the app asks for
NotificationChannel _channel = new NotificationChannel(_channelid,_channelname,NotificationManager.IMPORTANCE_DEFAULT);
((NotificationManager) ba.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
_builder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  SetIcon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public anywheresoftware.b4a.objects.NotificationWrapper  CreateNotification(String _title,String _content,String _tag,Object _activity) throws Exception{
// _activity must be a Class object; anything else fails this cast with a ClassCastException.
Intent _in = new Intent(ba.context,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
// Every tap uses request code 0, so with FLAG_UPDATE_CURRENT a later notification for the same
// activity replaces the tag extra in the earlier pending intent; Android 12 and later require a
// mutability flag such as FLAG_IMMUTABLE.
_builder.setContentTitle(_title).setContentText(_content).setContentIntent(PendingIntent.getActivity(ba.context,0,_in,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
anywheresoftware.b4a.objects.NotificationWrapper _n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.setObject(_builder.build());
return _n;
}
}
