/*
 * Runs one rewarded-ad cycle as a Unity host would: start MoPub, init the Wudi manager, show an
 * ad, click and dismiss it, and print readiness before and after. App id, key, debug flag and ad
 * unit come from system properties, with test defaults.
 */
package com.talnerix.wudiads;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.mopub.mobileads.MoPubRewardedVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ShadowLog.stream = System.out;
        MoPubRewardedVideoManager.init(activity);
        WudiAdsManager manager = new WudiAdsManager();
        manager.Init(activity, System.getProperty("appId", "app-1"), System.getProperty("appKey", "key-1"),
                Boolean.parseBoolean(System.getProperty("debug", "true")));
        // Runs work posted to the main looper during init, such as a video load, before readiness
        // is read.
        shadowOf(getMainLooper()).idle();
        System.out.println("IsRewardAdReady: " + manager.IsRewardAdReady());
        manager.ShowRewardAd();
        shadowOf(getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // Null when no ad was shown; clicking and dismissing fire the ad's events, and the last
        // idle runs what the dismissal posted.
        if (ad != null) {
            ad.findViewById(android.R.id.button1).performClick();
            ad.dismiss();
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("HasHigherEcpmAdCompareMopub: "
                + manager.HasHigherEcpmAdCompareMopub(System.getProperty("adUnit", "unit-1")));
        System.out.println("IsRewardAdReady: " + manager.IsRewardAdReady());
    }
}
