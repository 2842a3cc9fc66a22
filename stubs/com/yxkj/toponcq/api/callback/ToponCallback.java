// Stand-in for the ad service's callback, which can't be had.
package com.yxkj.toponcq.api.callback;

public interface ToponCallback {

    void onAdLoadSuccess();

    void onAdCompleted();

    void onAdClose();

    void onAdShow();

    void onAdShowFailed();

    void onAdClicked();

    void onError(String errorCode, String errorMsg);
}
