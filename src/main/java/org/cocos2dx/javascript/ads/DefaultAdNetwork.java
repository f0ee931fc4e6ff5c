/*
 * Stub network used when no channel class can be chosen or loaded. It reports a load immediately
 * and grants rewards without showing anything. LoadAdVideo has to run before showRewardedAd,
 * because the reward goes to the listener saved there.
 */
package org.cocos2dx.javascript.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.cocos2dx.javascript.SDKWrapper;

public class DefaultAdNetwork implements AdNetwork{

    private static final String TAG = "DefaultAdNetwork";

    private boolean isInitialized = false;
    private AdListener adListener;
    private String channelName = "defaultAdAuto";

    @Override
    public void initialize(Context context) {
        // Only logs the debug or release mode and the "--" IDs before marking itself initialized.
        String platform = SDKWrapper.isDebuggable() ? "debug" : "release";
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D,"Ad_video_"+channelName,"sdk start init,platform="+platform);
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "Ad item is Inited start mediaid="+getAppId()+" adSid="+getAdSlotId());
        isInitialized = true;
        Log.d(TAG, "Default ad network initialized");
    }

    @Override
    public void LoadAdVideo(AdListener adListener) {
        // Saves the listener for showRewardedAd and reports a load at once. A null listener throws
        // NullPointerException here.
        this.adListener = adListener;
        adListener.onAdLoaded("video");
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean canPlayAd() {
        return true;
    }

    @Override
    public String getAdSlotId() {
        return "--";
    }

    @Override
    public String getAppId() {
        return "--";
    }

    @Override
    public void setAdListener(AdListener adListener) {
        // 默认广告不需要回调
    }

    @Override
    public void hideBanner() {
        Log.d(TAG, "Hide banner ad (default implementation)");
    }

    @Override
    public void showBanner(Activity activity) {
        Log.d(TAG, "Show banner ad (default implementation)");
    }

    @Override
    public void showInterstitial(Activity activity) {
        // 默认广告不显示插屏广告
    }

    @Override
    public void showRewardedAd(Activity activity,AdListener adListener) {
        Log.d(TAG, "Show rewarded ad (default implementation)");
        // Uses the listener stored by LoadAdVideo, not the one passed in. If LoadAdVideo has not
        // run, nothing is rewarded and no callback fires.
        if (this.adListener != null) {
            Log.d(TAG, "show ad run");
            this.adListener.onRewardEarned();
        }
    }
}
