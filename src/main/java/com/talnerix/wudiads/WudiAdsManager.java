/*
 * Bridges the Wudi rewarded video SDK to a Unity game object named WudiAdsManager. Init must run
 * first: it stores the activity, starts the SDK and registers a listener that forwards each
 * rewarded video event to Unity as a message with an empty argument. The other methods report
 * readiness, show the ad on the UI thread, and check Wudi availability against the network id of
 * the MoPub ad loaded for a unit.
 */
package com.talnerix.wudiads;

import android.app.Activity;

import com.talnerix.mopub.MoPubUtil;
import com.unity3d.player.UnityPlayer;
import com.wudi.ads.WudiAd;
import com.wudi.ads.WudiRewardedVideoListener;
import com.wudi.ads.WudiRewardedVideos;

public class WudiAdsManager {

    /**
     * Must match the name of the Unity game object that receives the callback messages.
     */
    private static final String UNITY_OBJ_NAME = "WudiAdsManager";

    private Activity mActivity;
    private boolean mDebug;

    public void Init(final Activity activity, String wudiAppId, String wudiAppKey, boolean debug)
    {
        mActivity = activity;
        mDebug = debug;

        WudiAd.init(mActivity, wudiAppId, wudiAppKey);
        WudiAd.setDebug(debug);

        WudiRewardedVideos.addRewardedVideoListener(new WudiRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess() {
                UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "OnRewardAdLoaded", "");
            }

            @Override
            public void onRewardedVideoStarted() {
                UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "OnRewardAdShow", "");
            }

            @Override
            public void onRewardedVideoClosed() {
                UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "OnRewardAdClose", "");
            }

            @Override
            public void onRewardedVideoClicked() {
                UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "OnRewardAdClick", "");
            }

            @Override
            public void onRewardedVideoCompleted() {
                UnityPlayer.UnitySendMessage(UNITY_OBJ_NAME, "OnRewardAdCompleted", "");
            }
        });
    }

    public boolean IsRewardAdReady()
    {
        return WudiRewardedVideos.hasRewardedVideo();
    }

    public void ShowRewardAd()
    {
        // Depends on Init having set mActivity; before that this call throws.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WudiRewardedVideos.showRewardedVideo();
            }
        });
    }

    public boolean HasHigherEcpmAdCompareMopub(String adsId)
    {
        // Null when no MoPub ad is loaded for the unit or the lookup fails, and that null is
        // passed on to the Wudi check unchanged.
        String adLoadedNetworkId = MoPubUtil.getAdLoadedNetworkId(adsId);
        return WudiRewardedVideos.hasRewardedVideo(adLoadedNetworkId);
    }
}
