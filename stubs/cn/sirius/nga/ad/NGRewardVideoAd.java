// Stand-in for the NGA ad SDK (not the real SDK): plain and successful, for running the project.
package cn.sirius.nga.ad;

import android.app.Activity;
import android.os.Bundle;

/** A show plays the ad: shown, reward, video complete, closed. */
public class NGRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub fires every callback at once; in the NGA SDK they follow the video's playback.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
