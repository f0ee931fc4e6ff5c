/*
 * Drives each AdNetwork implementation through the same script, with a listener that records event
 * names. play checks that a show before any load fires nothing and that a load fires exactly
 * loaded. It then returns the events of one show, so each test states one network's show sequence.
 */
package org.cocos2dx.javascript.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each network through its SDK stand-in: a show before a load, a load, then a show. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    private final List<String> events = new ArrayList<>();
    private final AdListener recorder = new AdListener() {
        @Override
        public void onAdLoaded(String adType) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadedFaild(String adType) {
            events.add("loadFailed");
        }

        @Override
        public void onAdFailed(String adType, String error) {
            events.add("failed");
        }

        @Override
        public void onAdShown(String adType) {
            events.add("shown");
        }

        @Override
        public void onAdClicked(String adType) {
            events.add("clicked");
        }

        @Override
        public void onAdClosed(String adType) {
            events.add("closed");
        }

        @Override
        public void onRewardEarned() {
            events.add("reward");
        }
    };

    /** The events of a show after a load. */
    private List<String> play(AdNetwork network) {
        // A real activity from Robolectric, since initialize and showRewardedAd each take one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        network.initialize(activity);
        network.showRewardedAd(activity, recorder);
        // A show before the first load must stay silent, with no failure event either.
        assertEquals(Collections.emptyList(), events);
        network.LoadAdVideo(recorder);
        assertEquals(asList("loaded"), events);
        // Cleared so the returned list holds only the show's events.
        events.clear();
        network.showRewardedAd(activity, recorder);
        return events;
    }

    @Test
    public void m4399RewardsACompletedVideoWithoutAFailure() {
        // Only shown and then reward; no closed event arrives for this network.
        assertEquals(asList("shown", "reward"), play(new m4399.InsAdNetWork()));
    }

    @Test
    public void elritiaRewardsAndStaysSilentAfterTheReward() {
        assertEquals(asList("shown", "reward"), play(new elritia.InsAdNetWork()));
    }

    @Test
    public void jumpLoadsTheNextVideoAsOneStartsAndRewards() {
        // For jump, the show starts by loading the next video, hence loaded comes first, then
        // reward and closed, with no shown event.
        assertEquals(asList("loaded", "reward", "closed"), play(new jump.InsAdNetWork()));
    }

    @Test
    public void defaultNetworkRewardsAtOnce() {
        DefaultAdNetwork network = new DefaultAdNetwork();
        assertEquals(asList("reward"), play(network));
        // DefaultAdNetwork reports itself initialised after initialize, and it rewards without any
        // shown or closed event.
        assertTrue(network.isInitialized());
    }
}
