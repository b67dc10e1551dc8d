/*
 * Stand-in for com.unity3d.ads.UnityAds (Unity Ads, not on Maven Central; ad serving is not
 * rebuilt): after initialize every placement is ready, and show plays nothing: the listener hears
 * start and then finish COMPLETED, on the main looper.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INITIALIZE_FAILED,
        INVALID_ARGUMENT,
        VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL,
        AD_BLOCKER_DETECTED,
        FILE_IO_ERROR,
        DEVICE_ID_ERROR,
        SHOW_ERROR,
        INTERNAL_ERROR
    }

    private static final String DEFAULT_PLACEMENT = "video";
    private static final String REWARDED_PLACEMENT = "rewardedVideo";

    private static boolean initialized;
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        boolean first = !initialized;
        initialized = true;
        if (first) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (UnityAds.listener != null) {
                        UnityAds.listener.onUnityAdsReady(DEFAULT_PLACEMENT);
                        UnityAds.listener.onUnityAdsReady(REWARDED_PLACEMENT);
                    }
                }
            });
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return initialized;
    }

    public static void show(Activity activity) {
        show(activity, DEFAULT_PLACEMENT);
    }

    public static void show(Activity activity, final String placementId) {
        final IUnityAdsListener target = listener;
        if (target == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    target.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Unity Ads is not initialized");
                    return;
                }
                target.onUnityAdsStart(placementId);
                target.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
