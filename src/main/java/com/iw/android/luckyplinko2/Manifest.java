/*
 * Holds the name string of the app's custom C2D_MESSAGE permission.
 */
package com.iw.android.luckyplinko2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.iw.android.luckyplinko2.permission.C2D_MESSAGE";
    }
}
