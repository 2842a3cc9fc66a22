// Stand-in for the host SDK's CommonAppInitParams, which can't be had.
package com.yxkj.smsdk.api.params;

public class CommonAppInitParams {
    public String toponAppId;
    public String toponAppKey;
    public boolean toponIsDebug;
    public String topon_interstitialVideoAdCodeId;
    public String toponInterstitialPlacementId;
    public String toponRewardPlacementId;
    public String toponBannerPlacementId;
    public String toponFlowPlacementId;
    public int toponFlowPlacementExpectWpx;
    public int toponFlowPlacementExpectHpx;
}
