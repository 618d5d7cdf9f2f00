// Stand-in for the Wudi ads SDK's rewarded videos: one at a time, shown as a plain dialog.
package com.wudi.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WudiRewardedVideos {
    private static final List<WudiRewardedVideoListener> sListeners = new ArrayList<>();
    private static boolean sLoaded;

    /** Each init starts anew, dropping the listeners of an earlier one. */
    static void start(boolean enabled) {
        sListeners.clear();
        sLoaded = false;
        if (enabled) {
            loadNext();
        }
    }

    private static void loadNext() {
        new Handler(Looper.getMainLooper()).post(() -> {
            sLoaded = true;
            sListeners.forEach(l -> l.onRewardedVideoLoadSuccess());
        });
    }

    public static void addRewardedVideoListener(WudiRewardedVideoListener listener) {
        sListeners.add(listener);
    }

    public static boolean hasRewardedVideo() {
        return sLoaded;
    }

    public static boolean hasRewardedVideo(String adNetworkId) {
        if (WudiAd.sDebug) {
            Log.d("WudiAd", "hasRewardedVideo(" + adNetworkId + ")");
        }
        return sLoaded;
    }

    public static void showRewardedVideo() {
        if (sLoaded) {
            sLoaded = false;
            Dialog dialog = new Dialog(WudiAd.sActivity);
            TextView ad = new TextView(WudiAd.sActivity);
            ad.setId(android.R.id.button1);
            ad.setText("Ad");
            ad.setOnClickListener(v -> sListeners.forEach(l -> l.onRewardedVideoClicked()));
            dialog.setContentView(ad);
            dialog.setOnShowListener(d -> sListeners.forEach(l -> l.onRewardedVideoStarted()));
            dialog.setOnDismissListener(d -> {
                sListeners.forEach(l -> l.onRewardedVideoCompleted());
                sListeners.forEach(l -> l.onRewardedVideoClosed());
                loadNext();
            });
            dialog.show();
        }
    }
}
