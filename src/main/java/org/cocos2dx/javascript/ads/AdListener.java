/*
 * Callbacks an ad network uses to report loading, failure, showing, clicks, closing and rewards,
 * keyed by an ad-type string.
 */
package org.cocos2dx.javascript.ads;

/**
 * 统一广告监听器接口
 */
public interface AdListener {
    void onAdLoaded(String adType);
    void onAdLoadedFaild(String adType);
    void onAdFailed(String adType, String error);
    void onAdShown(String adType);
    void onAdClicked(String adType);
    void onAdClosed(String adType);
    void onRewardEarned();  // 激励视频特有
}
