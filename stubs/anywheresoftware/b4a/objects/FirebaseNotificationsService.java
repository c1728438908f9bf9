// Stand-in for B4A's Firebase messaging wrapper: a delivered push intent becomes TokenRefresh (extra "token") or
// MessageArrived (its extras as the data); topics are recorded in `topics`, no push service is reached.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        public static final ArrayList<String> topics = new ArrayList<>();
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void HandleIntent(Intent intent) {
            // An intent that carries a "token" extra raises only TokenRefresh, and none of its
            // other extras are delivered as a message.
            if (intent.hasExtra("token")) {
                ba.raiseEvent(this, eventName + "_tokenrefresh", intent.getStringExtra("token"));
                return;
            }
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            Bundle extras = intent.getExtras();
            LinkedHashMap<Object, Object> data = new LinkedHashMap<>();
            if (extras != null)
                for (String key : extras.keySet())
                    data.put(key, extras.get(key));
            message.setObject(data);
            ba.raiseEvent(this, eventName + "_messagearrived", message);
        }

        public void SubscribeToTopic(String topic) {
            // Only adds the topic to the static list; a repeated topic is added again and no push
            // service is contacted, unlike Firebase, which registers the subscription with its
            // servers.
            topics.add(topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<java.util.Map<Object, Object>> {
        public Map GetData() {
            Map m = new Map();
            m.setObject(getObject());
            return m;
        }
    }
}
