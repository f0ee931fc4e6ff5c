// Stand-in for the 4399 AdUnion ad SDK (not the real SDK): plain and successful, for running the project.
package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

public class AdUnionSDK {
    public static void init(Context context, String appId, boolean debug, OnAuInitListener listener) {
        // Always succeeds, ignoring appId; the real SDK can call onFailed.
        listener.onSucceed();
    }

    /** Any non-empty position id is taken as valid. */
    public static boolean isValidPositionID(String positionId) {
        return positionId != null && !positionId.isEmpty();
    }
}
