/*
 * Keeps the app's custom permission names as string constants in a nested permission class. Each
 * value starts with the app's package name.
 */
package com.example.millennium_parent;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.millennium_parent.permission.C2D_MESSAGE";
        /**
         * Unlike the other five, this name has a push segment between the package and permission.
         */
        public static final String MESSAGE = "com.example.millennium_parent.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.example.millennium_parent.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.example.millennium_parent.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.example.millennium_parent.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.example.millennium_parent.permission.PUSH_WRITE_PROVIDER";
    }
}
