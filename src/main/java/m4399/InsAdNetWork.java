/*
 * Adapts the AdUnion SDK's rewarded video to the AdNetwork interface; the interstitial and banner
 * methods do nothing. The expected order is initialize with an Activity, then LoadAdVideo, then
 * showRewardedAd. The videoAd field is both the pending ad and a one-shot guard: the first of
 * failure, completion, close or reward verification reports to the stored listener and clears it,
 * so later callbacks stay silent and showing does nothing until the next load.
 */
package m4399;

import android.app.Activity;
import android.content.Context;

import com.mob4399.adunion.AdUnionRewardVideo;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import java.util.Map;

import org.cocos2dx.javascript.SDKWrapper;
import org.cocos2dx.javascript.ads.AdListener;
import org.cocos2dx.javascript.ads.AdNetwork;

public class InsAdNetWork implements AdNetwork {
    private String channelName = "4399";

    private final String appId = "6732";
    private final String adSlotId = "29165";

    private Activity bindActivity;
    private Context bindContext;
    private AdListener bindAdListener;

    private AdUnionRewardVideo videoAd;

    @Override
    public void initialize(Context context) {
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "sdk start init,platform=" + (SDKWrapper.isDebuggable()?"debug":"release"));
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "Ad item is Inited start mediaid=" + getAppId() + " adSid=" + getAdSlotId());
        // The context must be an Activity or this cast throws; LoadAdVideo builds its ads on this
        // activity.
        bindActivity = (Activity)context;
        bindContext = context;
        // The init result is only logged; nothing records it.
        AdUnionSDK.init(context, getAppId(), true, new OnAuInitListener() {
            @Override
            public void onSucceed() {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.E, "Ad_video_"+channelName, "sdk init success");
            }

            @Override
            public void onFailed(String rst) {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.E, "Ad_video_"+channelName, "sdk init failed rst=" + rst);
            }
        });
    }

    @Override
    public void LoadAdVideo(AdListener adListener) {
        // Callbacks read these fields rather than captured values, so loading again before an ad
        // finishes points the older ad's callbacks at the new listener and lets them clear the new
        // ad.
        bindAdListener = adListener;
        videoAd = new AdUnionRewardVideo(bindActivity, getAdSlotId(), 2, new OnAuRewardVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                // Load and show reports are not guarded and leave videoAd set, so the ad stays
                // showable.
                bindAdListener.onAdLoaded("video");
            }

            @Override
            public void onVideoAdFailed(String msg) {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "video onAdFailed:"+msg);
                if(videoAd != null){
                    bindAdListener.onAdFailed("faild",msg);
                    videoAd = null;
                }
            }

            @Override
            public void onVideoAdShow() {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "video onAdShow");
                bindAdListener.onAdShown("");
            }

            @Override
            public void onVideoAdClicked() {

            }

            @Override
            public void onVideoAdComplete() {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "video onVideoAdComplete");
                // Completion and reward verification both reward; only the first one that comes does.
                if(videoAd != null){
                    bindAdListener.onRewardEarned();
                    videoAd = null;
                }
            }

            @Override
            public void onVideoAdClosed() {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "video onAdClose");
                // closed before completion counts as a failed view
                if(videoAd != null){
                    // Failure is reported before close; after a reward the guard is already
                    // cleared, so no close report is sent at all.
                    bindAdListener.onAdFailed("faild","");
                    bindAdListener.onAdClosed("onAdClose");
                    videoAd = null;
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, Map<String, Object> extraMeta) {
                SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad_video_"+channelName, "video onRewardVerify");
                if(videoAd != null){
                    bindAdListener.onRewardEarned();
                    videoAd = null;
                }
            }
        });
    }

    @Override
    public boolean isInitialized() {
        // Returns false whatever the init callback reported.
        return false;
    }

    @Override
    public boolean canPlayAd() {
        // Checks only that the slot id is valid for the SDK, not that an ad has loaded.
        return AdUnionSDK.isValidPositionID(getAdSlotId());
    }

    /**
     * Ignored; the listener is only set through LoadAdVideo.
     */
    @Override
    public void setAdListener(AdListener adListener) {

    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAdSlotId() {
        return adSlotId;
    }

    @Override
    public void showRewardedAd(Activity activity, AdListener adListener) {
        SDKWrapper.doPrintAndroidLog(SDKWrapper.LOG_TYPE.D, "Ad", "Channel is huawei");
        // The activity and listener arguments are unused; nothing happens when no ad is pending,
        // e.g. after any terminal callback.
        if(videoAd == null){
            return;
        }
        videoAd.show();
    }

    @Override
    public void showInterstitial(Activity activity) {

    }

    @Override
    public void showBanner(Activity activity) {

    }

    @Override
    public void hideBanner() {

    }
}
