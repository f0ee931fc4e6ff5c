/*
 * Contract shared by the reflected channel classes and DefaultAdNetwork: setup and readiness
 * queries, ID getters, listener wiring, and showing or hiding banner, interstitial and rewarded
 * ads.
 */
package org.cocos2dx.javascript.ads;

import android.app.Activity;
import android.content.Context;

public interface AdNetwork {
    void initialize(Context context);
    boolean canPlayAd();
    String getAdSlotId();
    String getAppId();
    void setAdListener(AdListener adListener);

    void hideBanner();
    void showBanner(Activity activity);
    void showInterstitial(Activity activity);
    void showRewardedAd(Activity activity,AdListener adListener);

    public void LoadAdVideo(AdListener adListener);
    public boolean isInitialized();
}
