/*
 * Holds the name of a permission string constant, nested in a static inner class.
 */
package com.welvato.check.typec.hdmi;

public final class Manifest {
    public static final class permission {
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.welvato.check.typec.hdmi.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
