/*
 * Wraps the NGA ad SDK as an AdNetwork that serves rewarded video only. initialize stores the
 * Activity and initializes the SDK, and starts it only once that step succeeds. LoadAdVideo
 * requests an ad, keeps it in adVideo and reports the result to the listener it was given.
 * canPlayAd just tests whether adVideo is set, and showRewardedAd attaches playback callbacks
 * before showing the ad. adVideo is cleared when a load fails or once a playback outcome is
 * reported, so another LoadAdVideo is needed before the next show.
 */
package elritia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGRewardVideoAd;
import cn.sirius.nga.config.AdPlacement;
import cn.sirius.nga.config.NGAdConfig;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.ads.AdListener;
import org.cocos2dx.javascript.ads.AdNetwork;

/**
 * Rewarded-video network for the ELRITIA channel. Only rewarded video is implemented; the banner
 * and interstitial methods do nothing.
 */
public class InsAdNetWork implements AdNetwork {
    private final String appid="YOUR_APP_ID";
    private final String adSlotID="YOUR_AD_SLOT_ID";
    private String channelName="ELRITIA";
    /**
     * Set from the Context passed to initialize; loading and showing both use it as the host
     * Activity.
     */
    private Activity bindActivity;
    private Context bindContext;
    /**
     * Holds the listener from the latest LoadAdVideo call; every load and playback event,
     * including those raised after showRewardedAd, goes to it.
     */
    private AdListener bindAdListener;
    /**
     * Replaced both by initVideo and on every LoadAdVideo call.
     */
    private NGAdBase adBaseLoader;

    /**
     * Set between a successful load and the reported end of playback, and null otherwise;
     * canPlayAd reads only this field.
     */
    private NGRewardVideoAd adVideo;//激励视频
    private NGAdBase.RewardVideoAdListener mRewardVideoListener;

    private void initVideo(){
        // Runs only from the start-success callback in initialize.
        adBaseLoader = NGAdSdk.getAdManager().createAdNative(bindActivity);
    }
    @Override
    public void setAdListener(AdListener adListener) {
    }
    @Override
    public void LoadAdVideo(final AdListener adListener) {
        AdPlacement adPlacement = new AdPlacement.Builder()  // 构建 AdPlacement
                .setCodeId(getAdSlotId())
                .setOrientation(1)
                .build();
        // A new loader is built for each request instead of reusing the one from initVideo;
        // bindActivity must already have been set by initialize.
        adBaseLoader = NGAdSdk.getAdManager().createAdNative(bindActivity);
        bindAdListener = adListener;
        adBaseLoader.loadRewardVideoAd(adPlacement, new NGAdBase.RewardVideoAdListener() {
            @Override
            public void onError(int code, String errMsg) {
                Log.e("Ad_video_"+channelName,"广告请求失败："+errMsg);
                // Clearing adVideo makes canPlayAd return false after a failed request.
                bindAdListener.onAdLoadedFaild("faild");
                adVideo=null;
            }

            @Override
            public void onRewardVideoAdLoad(NGRewardVideoAd ad) {
                Log.i("Ad_video_"+channelName,"广告加载完成");
                adVideo=ad;
                bindAdListener.onAdLoaded("video");
            }

            @Override
            public void onRewardVideoCached(NGRewardVideoAd ad) {
                // The cached callback stores the ad as well, so adVideo holds whatever either
                // callback delivered last.
                adVideo=ad;
            }
        });
    }
    @Override
    public boolean canPlayAd() {
        return adVideo!=null;
    }
    @Override
    public void showBanner(Activity activity) {

    }
    @Override
    public void hideBanner() {

    }



    @Override
    public void showInterstitial(Activity activity) {

    }
    @Override
    public void showRewardedAd(Activity activity, final AdListener rewardAdListener) {
        // Without a loaded ad the call returns silently and reports nothing to any listener.
        if(adVideo!=null){
            adVideo.setRewardAdInteractionListener(new NGRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClose() {
                    Log.d("Ad_video_"+channelName,"video onAdClose");
                    // adVideo works as a flag here: if onRewardArrived or onVideoComplete already
                    // cleared it, the close reports nothing more; otherwise the close is reported
                    // as both closed and failed.
                    if(adVideo!=null) {
                        bindAdListener.onAdClosed("onAdClose");
                        bindAdListener.onAdFailed("onShow","");
                        adVideo=null;
                    }
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoComplete() {
                    Log.d("Ad_video_"+channelName,"video onVideoComplete");

                    // Completion reports a close and clears adVideo, so a later onAdClose adds
                    // nothing.
                    if(adVideo!=null) {
                        bindAdListener.onAdClosed("onAdClose");
                        adVideo=null;
                    }
                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onAdShow() {
                    bindAdListener.onAdShown("");
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.d("Ad_video_"+channelName,"video onRewardArrived:"+(isRewardValid?"true":"false"));
                    // Only a valid reward notifies the listener; an invalid one leaves adVideo
                    // set, so unless completion cleared it, the close reports failure.
                    if(isRewardValid) {
                        Log.d("Ad_video_"+channelName,"video onRewardArrived");
                        bindAdListener.onRewardEarned();
                        adVideo=null;
                    }
                }
            });
            // The ad is shown in the Activity stored by initialize, not in the activity argument;
            // rewardAdListener is not used either.
            adVideo.showRewardVideoAd(bindActivity);
        }
    }
    @Override
    public boolean isInitialized() {
        // Returns false whatever the SDK state.
        return false;
    }


    @Override
    public void initialize(Context context) {
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "sdk start init,platform="+ (SDKWrapper.isDebuggable()?"debug":"release"));
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "Ad item is Inited start mediaid="+getAppId()+" adSid="+getAdSlotId());
        // The cast needs the Context to be an Activity; any other Context throws
        // ClassCastException here.
        bindActivity=(Activity)context;
        bindContext=context;
        NGAdSdk.init(context, new NGAdConfig.Builder()
                .setAppId(getAppId())
                .setAppName("灌篮军团")
                .build(), new NGAdSdk.Callback() {
            @Override
            public void success() {
                Log.d("Ad_video_"+channelName, "mediation config init success");
                // Start is requested only after init succeeds; a failure at either step is only
                // logged, so no listener hears of it.
                NGAdSdk.start(new NGAdSdk.Callback() {
                    @Override
                    public void success() {
                        Log.d("Ad_video_"+channelName, "start success");
                        initVideo();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.d("Ad_video_"+channelName, "start failed："+msg);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("Ad_video_"+channelName, "mediation config init failed");
            }
        });
    }


    /*
     * 以下是配置的广告信息
     * */
    @Override
    public String getAppId() {
        return appid;
    }
    @Override
    public String getAdSlotId() {
        return adSlotID;
    }
}
