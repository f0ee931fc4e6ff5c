// Stand-in for the AnyThink ad SDK (not the real SDK): plain and successful, for running the project.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    /**
     * Empty here; in AnyThink it enables debug logging.
     */
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setAdLogoVisible(boolean visible) {
    }

    /** Reports success at once; networkConfig may be null. */
    public static void init(Context context, String appId, String appKey, Object networkConfig, ATSDKInitListener listener) {
        listener.onSuccess();
    }
}
