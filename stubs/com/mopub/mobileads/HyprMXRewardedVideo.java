// Stand-in for HyprMX's MoPub adapter: keeps the distributor id of MoPub's server extras.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.LifecycleListener;

import java.util.Map;

public class HyprMXRewardedVideo extends CustomEventRewardedVideo {
    private String distributorId;

    @Override
    protected boolean checkAndInitializeSdk(Activity activity, Map<String, Object> local, Map<String, String> server) {
        return false;
    }

    @Override
    protected void loadWithSdkInitialized(Activity activity, Map<String, Object> local, Map<String, String> server) {
        distributorId = server.get("distributorId");
    }

    @Override
    protected String getAdNetworkId() {
        return "hyprmx";
    }

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected void onInvalidate() {
    }

    @Override
    protected boolean hasVideoAvailable() {
        // Always false: this stub never reports a video, whereas the real adapter asks the HyprMX
        // SDK.
        return false;
    }

    @Override
    protected void showVideo() {
    }
}
