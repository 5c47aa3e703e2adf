// Stand-in for JPush's JPushInterface (push service, not rebuilt): keeps the settings and registers with no server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Broadcast actions that JPushMessageReceiver dispatches, with the payload in EXTRA_MESSAGE / EXTRA_EXTRA. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static Context appContext;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
