/*
 * Wraps the ATSDK rewarded-video API as an AdNetwork. initialize stores the Activity and starts
 * the SDK. LoadAdVideo builds one ATRewardVideoAd on first use, attaches a listener that forwards
 * its events to the listener from the latest load, and requests an ad. Playback start triggers the
 * next load at once, and the rewardEarned flag ties the reward and close callbacks together so
 * that a close without a reward is reported as failed. A failed load drops the ad object, so the
 * next LoadAdVideo builds a new one.
 */
package jump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKInitListener;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.ads.AdListener;
import org.cocos2dx.javascript.ads.AdNetwork;

public class InsAdNetWork implements AdNetwork{
    private final static String adUnitId="YOUR_PLACEMENT_ID";
    private String channelName="JUMP";
    /**
     * Set in initialize; LoadAdVideo needs it to build the ad object, so initialize must run
     * first.
     */
    private Activity bindActivity;
    private Context bindContext;
    /**
     * Replaced on every LoadAdVideo; the single listener attached to the ad object reads it each
     * time, so events reach the most recent caller.
     */
    private AdListener bindAdListener;

    private boolean canPlayVideo=false;
    /**
     * Set by onReward and reset at every close.
     */
    private boolean rewardEarned=false;

    /**
     * Created on the first load and set back to null when a load fails.
     */
    ATRewardVideoAd mRewardedAd;


    @Override
    public void setAdListener(AdListener adListener) {

    }
    @Override
    public void LoadAdVideo(final AdListener adListener) {
        bindAdListener=adListener;
        // The listener is attached only when the object is created, and later loads reuse it.
        if (mRewardedAd==null) {
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "video_ad_"+channelName, "ATRewardVideoAd init AdSlotId=:"+getAdSlotId());
            mRewardedAd = new ATRewardVideoAd(bindActivity, getAdSlotId());
            mRewardedAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onReward");
                    rewardEarned=true;
                    bindAdListener.onRewardEarned();
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdPlayStart");
                    // Requesting the next ad as soon as playback begins keeps one loading while
                    // the current ad plays.
                    mRewardedAd.load();
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdPlayEnd");
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdPlayFailed");

                    // A play failure is reported as failed without any close; rewardEarned is left
                    // unchanged.
                    bindAdListener.onAdFailed("show", "faild");
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdClosed");

                    // Every close is reported as closed; a close before onReward fired is also
                    // reported as failed.
                    bindAdListener.onAdClosed("close");
                    if (!rewardEarned) bindAdListener.onAdFailed("show", "faild");
                    // Resetting here stops a reward from one showing from counting for the next.
                    rewardEarned=false;
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdPlayClicked");
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdLoaded");
                    bindAdListener.onAdLoaded("");
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "onRewardedVideoAdFailed");
                    // Dropping the object makes the next LoadAdVideo build and register a fresh
                    // one; until then canPlayAd returns false.
                    mRewardedAd=null;
                    bindAdListener.onAdFailed("", adError.toString());
                }
            });
        }
        // Runs for a new object and for a reused one alike; the result arrives through the
        // listener callbacks.
        mRewardedAd.load();
    }
    @Override
    public boolean canPlayAd() {
        // Returns true once the object exists and its ad has loaded.
        if(mRewardedAd!=null&&mRewardedAd.isAdReady())return true;
        return false;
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
    public void showRewardedAd(Activity activity, AdListener rewardAdListener) {
        // With no ad object there is nothing to show, and nothing is reported.
        if (mRewardedAd == null) return;

        // Record entering the ad scenario before showing.
        ATRewardVideoAd.entryAdScenario(getAdSlotId(), "gljt_ad_scene");
        if (mRewardedAd.isAdReady()) {
            // Shown in the activity argument, while loading uses the Activity from initialize;
            // rewardAdListener is unused, and events go to bindAdListener.
            mRewardedAd.show(activity, "gljt_ad_scene");
        } else {
            // When the ad is not ready this is only logged, and the listener is not told.
            SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "video_ad_"+channelName, "The rewarded ad wasn't ready yet.");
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
        // The Context must be an Activity, or this cast throws ClassCastException.
        bindActivity=(Activity)context;
        bindContext=context;
        // Network log debugging is switched on whether the build is debug or release.
        ATSDK.setNetworkLogDebug(true);
        ATSDK.setAdLogoVisible(true);
            // The result is only logged; LoadAdVideo does not wait for it.
            ATSDK.init(bindActivity, "YOUR_APP_ID", "YOUR_APP_KEY", null, new ATSDKInitListener() {
                @Override
                public void onSuccess() {
                    Log.d("Ad_video_"+channelName, "start success");
                }

                @Override
                public void onFail(String s) {
                    Log.d("Ad_video_"+channelName, "start failed："+s);
                }
            });

    }

    //以下是配置的广告信息
    @Override
    public String getAppId() {
        return "";
    }
    @Override
    public String getAdSlotId() {
        return adUnitId;
    }
}
