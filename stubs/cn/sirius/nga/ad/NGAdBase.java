// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.ad;

import cn.sirius.nga.config.AdPlacement;

/** Loads ads; a load reports the ad loaded, then cached. */
public class NGAdBase {
    public interface RewardVideoAdListener {
        void onError(int code, String errMsg);

        void onRewardVideoAdLoad(NGRewardVideoAd ad);

        void onRewardVideoCached(NGRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdPlacement placement, RewardVideoAdListener listener) {
        NGRewardVideoAd ad = new NGRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }
}
