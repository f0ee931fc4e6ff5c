/*
 * onCreate first stores itself as the static activity and initialises SDKWrapper, because the
 * factory's choice also depends on the channel id that SDKWrapper reads. It then lets
 * AdNetworkFactory pick a network, initialises it and requests the first rewarded video. Every ad
 * event goes only to the log, through one shared listener. The static loadRewardedAd and
 * showRewardedAd use fields that onCreate sets, so they must not run before it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.ads.AdListener;
import org.cocos2dx.javascript.ads.AdNetwork;
import org.cocos2dx.javascript.ads.AdNetworkFactory;

/**
 * The start: builds the channel's ad network and loads the first rewarded video. The game's
 * scripts call loadRewardedAd and showRewardedAd.
 */
public class AppActivity extends Activity {
    private static final String TAG = "AppActivity";
    private static AppActivity app;
    static AdNetwork adNetwork;

    /**
     * Shared by every load and show. It only logs each event, at error level for the two failure
     * callbacks.
     */
    private static final AdListener adListener = new AdListener() {
        @Override
        public void onAdLoaded(String adType) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, TAG, "onAdLoaded " + adType);
        }

        @Override
        public void onAdLoadedFaild(String adType) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.E, TAG, "onAdLoadedFaild " + adType);
        }

        @Override
        public void onAdFailed(String adType, String error) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.E, TAG, "onAdFailed " + adType + " " + error);
        }

        @Override
        public void onAdShown(String adType) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, TAG, "onAdShown " + adType);
        }

        @Override
        public void onAdClicked(String adType) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, TAG, "onAdClicked " + adType);
        }

        @Override
        public void onAdClosed(String adType) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, TAG, "onAdClosed " + adType);
        }

        @Override
        public void onRewardEarned() {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, TAG, "onRewardEarned");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        SDKWrapper.init(this);
        adNetwork = AdNetworkFactory.createAdNetwork(this);
        adNetwork.initialize(this);
        adNetwork.LoadAdVideo(adListener);
    }

    public static void loadRewardedAd() {
        adNetwork.LoadAdVideo(adListener);
    }

    public static void showRewardedAd() {
        // A show is attempted only when the network reports a ready ad. Otherwise the call does
        // nothing and no listener event fires.
        if (adNetwork.canPlayAd()) {
            adNetwork.showRewardedAd(app, adListener);
        }
    }
}
