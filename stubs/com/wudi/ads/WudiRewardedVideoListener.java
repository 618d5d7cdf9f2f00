// Stand-in for the Wudi ads SDK's rewarded-video events.
package com.wudi.ads;

public interface WudiRewardedVideoListener {
    void onRewardedVideoLoadSuccess();
    void onRewardedVideoStarted();
    void onRewardedVideoClosed();
    void onRewardedVideoClicked();
    void onRewardedVideoCompleted();
}
