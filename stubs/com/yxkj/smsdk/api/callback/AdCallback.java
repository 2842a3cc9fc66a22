// Stand-in for the host SDK's ad callback, which can't be had.
package com.yxkj.smsdk.api.callback;

public interface AdCallback {

    void onAdLoadSuccess(String source, String type);

    void onAdCompleted(String source, String type);

    void onAdClose(String source, String type);

    void onAdShow(String source, String type);

    void onAdShowFailed(String source, String type);

    void onAdClicked(String source, String type);

    void onError(String source, String type, String errorCode, String errorMsg);
}
