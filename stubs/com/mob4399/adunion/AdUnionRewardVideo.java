// Stand-in for the 4399 AdUnion ad SDK (not the real SDK): plain and successful, for running the project.
package com.mob4399.adunion;

import android.app.Activity;

import java.util.HashMap;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

/** The constructor loads the ad; a show plays it: shown, video complete, reward verified, closed. */
public class AdUnionRewardVideo {
    private final OnAuRewardVideoAdListener listener;

    public AdUnionRewardVideo(Activity activity, String positionId, int orientation, OnAuRewardVideoAdListener listener) {
        this.listener = listener;
        listener.onVideoAdLoaded();
    }

    /**
     * Fires every callback at once with the reward granted; a real ad plays asynchronously.
     */
    public void show() {
        listener.onVideoAdShow();
        listener.onVideoAdComplete();
        listener.onRewardVerify(true, new HashMap<String, Object>());
        listener.onVideoAdClosed();
    }
}
