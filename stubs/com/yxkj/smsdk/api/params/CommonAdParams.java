// Stand-in for the host SDK's CommonAdParams, which can't be had.
package com.yxkj.smsdk.api.params;

import android.view.ViewGroup;

public class CommonAdParams {
    public String topon_bannerCodeId;
    public ViewGroup bannerContainer;
    public int bannerWidthPx;
    public int bannerHeightPx;
    public String topon_rewardAdCodeId;
    public boolean isInterstitialVideo;
    public String topon_interstitialVideoAdCodeId;
    public String topon_interstitialAdCodeId;
    public String topon_flowAdCodeId;
    public ViewGroup flowAdContainer;
    public int flowAdWPx;
    public int flowAdHPx;
}
