// Stand-in for the B4A runtime's CompoundButtonWrapper: a check box raises <eventName>_checkedchange.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        public void bind(final BA ba, String eventName) {
            super.bind(ba, eventName);
            // The event name is lower-cased with BA.cul before the suffix is added, so the raised
            // event name is all lower case.
            final String e = eventName.toLowerCase(BA.cul);
            getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
        }

        public boolean getChecked() {
            return getObject().isChecked();
        }
    }
}
