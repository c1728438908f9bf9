// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, its layouts and starting intent.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }

    // Inflates res/layout/<name>.xml; a view whose tag is N is bound to the module's field _N and raises N_click.
    public void LoadLayout(String name, BA ba) throws Exception {
        // Layouts come from Android layout XML in this stub; B4A's LoadLayout reads a designer
        // .bal file from the assets.
        int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
        View root = LayoutInflater.from(ba.context).inflate(id, getObject(), false);
        getObject().addView(root);
        bindViews(root, ba);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindViews(View v, BA ba) throws Exception {
        if (v.getTag() instanceof String) {
            ViewWrapper w = new ViewWrapper();
            try {
                Field f = ba.activity.getClass().getField("_" + v.getTag());
                w = (ViewWrapper) f.get(ba.activity);
            } catch (NoSuchFieldException e) {
                // a view that no global names still raises its events
            }
            w.setObject(v);
            w.bind(ba, (String) v.getTag());
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                bindViews(((ViewGroup) v).getChildAt(i), ba);
    }

    public void Finish() {
        ba.activity.finish();
    }

    public IntentWrapper GetStartingIntent() {
        IntentWrapper i = new IntentWrapper();
        i.setObject(ba.activity.getIntent());
        return i;
    }
}
