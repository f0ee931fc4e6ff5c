// Stand-in for the 4399 AdUnion ad SDK (not the real SDK): plain and successful, for running the project.
package com.mob4399.adunion.listener;

import java.util.Map;

public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String msg);

    void onVideoAdShow();

    void onVideoAdClicked();

    void onVideoAdComplete();

    void onVideoAdClosed();

    void onRewardVerify(boolean rewardVerify, Map<String, Object> extraMeta);
}
