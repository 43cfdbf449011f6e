/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class.
 */
package com.brivorix.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.brivorix.app.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.brivorix.app.permission.RECEIVE_ADM_MESSAGE";
    }
}
