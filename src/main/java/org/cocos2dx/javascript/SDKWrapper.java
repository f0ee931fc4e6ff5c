/*
 * Keeps process-wide state for the game side: the context given to init and the channel id read
 * once from the developerInfo.xml asset. It also offers one log entry point that picks the level.
 * init must run first; before it, getChannelId gives 0 and isDebuggable gives false.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.drarorex.util.utils.ConfigUtil;
import com.drarorex.util.utils.DrarorexUtil;
import com.drarorex.util.utils.JumpwsSDkLoger;

/**
 * The game's link to the Android side: keeps the context, the channel id from
 * assets/developerInfo.xml, and the log.
 */
public class SDKWrapper {
    public enum LOG_TYPE { D, E }

    private static Context mainContext;
    private static int channelId;

    /** Keeps the context and reads the channel id, 0 when developerInfo.xml has none. */
    public static void init(Context context) {
        mainContext = context;
        String id = ConfigUtil.get_channel_id(DrarorexUtil.readConfigXml(context, "developerInfo.xml", 0));
        // Integer.parseInt throws NumberFormatException on an id that is not numeric; the test
        // asset's 126 gives channel 126.
        channelId = id == null ? 0 : Integer.parseInt(id);
    }

    public static int getChannelId() {
        return channelId;
    }

    public static boolean isDebuggable() {
        return mainContext != null
                && (mainContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void doPrintAndroidLog(LOG_TYPE type, String tag, String msg) {
        if (type == LOG_TYPE.E) {
            JumpwsSDkLoger.e(tag, msg);
        } else {
            JumpwsSDkLoger.d(tag, msg);
        }
    }
}
