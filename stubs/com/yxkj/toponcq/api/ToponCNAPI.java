// A plain stand-in for the ad service (com.yxkj.toponcq), not a rebuilt one: no ad is fetched or shown;
// loads after onApplication mark placements that shows then report on (README).
package com.yxkj.toponcq.api;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.yxkj.toponcq.api.callback.ToponCallback;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads in this stub only record the placement id, and only after onApplication; nothing is
 * fetched. Showing a recorded placement calls onAdLoadSuccess, then onAdShowFailed while paused,
 * else onAdShow, onAdCompleted and onAdClose at once for full-screen ads, or a plain gray view for
 * banner and flow ads, unlike the ad service, which fetches and displays real ads.
 */
public class ToponCNAPI {

    private static final String TAG = "ToponCNAPI";
    private static final ToponCNAPI INSTANCE = new ToponCNAPI();

    private final Set<String> loaded = new HashSet<>();
    private boolean started;
    private boolean paused;

    public static ToponCNAPI getInstance() {
        return INSTANCE;
    }

    public void onApplication(Application application, String appId, String appKey, boolean isDebug, String channel) {
        started = true;
        Log.i(TAG, "onApplication appId=" + appId + " appKey=" + appKey + " debug=" + isDebug + " channel=" + channel);
    }

    public void loadInterstitialAdVideo(Activity activity, String placementId) {
        load(placementId);
    }

    public void loadInterstitialAd(Activity activity, String placementId) {
        load(placementId);
    }

    public void loadRewardAd(Activity activity, String placementId) {
        load(placementId);
    }

    public void loadBannerAd(Activity activity, String placementId) {
        load(placementId);
    }

    public void loadFlowAd(Activity activity, String placementId, int widthPx, int heightPx) {
        load(placementId);
    }

    public void showBannerAd(Activity activity, String placementId, ViewGroup container, int widthPx, int heightPx, ToponCallback callback) {
        if (show(placementId, callback)) {
            addPlainView(activity, container, widthPx, heightPx);
            callback.onAdShow();
        }
    }

    public void showFlowAd(Activity activity, String placementId, ViewGroup container, int widthPx, int heightPx, ToponCallback callback) {
        showBannerAd(activity, placementId, container, widthPx, heightPx, callback);
    }

    public void showRewardAd(Activity activity, String placementId, ToponCallback callback) {
        showFullScreen(placementId, callback);
    }

    public void showInterstitialAd(Activity activity, String placementId, ToponCallback callback) {
        showFullScreen(placementId, callback);
    }

    public void showInterstitialAdVideo(Activity activity, String placementId, ToponCallback callback) {
        showFullScreen(placementId, callback);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        loaded.clear();
    }

    private void load(String placementId) {
        if (started) {
            loaded.add(placementId);
        }
    }

    /** Reports the load, or the error or failure; true when the ad may be shown. */
    private boolean show(String placementId, ToponCallback callback) {
        if (!loaded.contains(placementId)) {
            callback.onError("4001", "placement not loaded: " + placementId);
            return false;
        }
        callback.onAdLoadSuccess();
        if (paused) {
            callback.onAdShowFailed();
            return false;
        }
        return true;
    }

    private void showFullScreen(String placementId, ToponCallback callback) {
        if (show(placementId, callback)) {
            callback.onAdShow();
            callback.onAdCompleted();
            callback.onAdClose();
        }
    }

    private static void addPlainView(Activity activity, ViewGroup container, int widthPx, int heightPx) {
        View view = new View(activity);
        view.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(widthPx, heightPx));
    }
}
