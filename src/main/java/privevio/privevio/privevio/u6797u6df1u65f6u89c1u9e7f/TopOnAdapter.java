/*
 * Connects the host's lifecycle and ad hooks to the ToponCNAPI singleton. onApplicationCreate
 * starts the SDK with the app id, key, debug flag and the channel read from the application;
 * onActivityCreate then preloads interstitial video, interstitial, reward, banner and flow ads
 * using placement ids from a memory-cached SMGParams; pause, resume and destroy are forwarded to
 * the SDK. Each Topon-backed show method passes per-call ids from CommonAdParams and wraps the
 * caller's AdCallback in a ToponCallback that relays every event with the source "topon" and a
 * fixed ad-type label. Full-screen video has no Topon path and fails at once.
 */
package privevio.privevio.privevio.u6797u6df1u65f6u89c1u9e7f;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.yxkj.smsdk.api.callback.AdCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;
import com.yxkj.smsdk.api.params.CommonAppInitParams;
import com.yxkj.smsdk.api.params.SMGParams;
import com.yxkj.smsdk.utils.ChannelUtil;
import com.yxkj.toponcq.api.ToponCNAPI;
import com.yxkj.toponcq.api.callback.ToponCallback;

import privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60.BaseSdkAdapter;
import privevio.privevio.privevio.u6797u6df1u65f6u96feu8d77.UpdateManager;

/**
 * Des: Topon广告适配器
 */
public class TopOnAdapter extends BaseSdkAdapter {

    public static final String SMG_PARAMS_NAME = "SMGParams";

    @Override
    public void checkUpdate(Context context, int appId, String appKey, String appName, int versionCode, String packageName) {
        // UpdateManager takes its arguments in a different order (packageName and context come
        // before appName) plus a fixed channel literal; appId and versionCode are both int, so
        // swapping them would still compile.
        UpdateManager.getInstance().checkUpdate(appId, appKey, packageName, context, appName, versionCode, "chuangqu");
    }

    @Override
    public void onActivityCreate(Activity activity) {
        super.onActivityCreate(activity);
        // The params must already be cached under "SMG_PARAMS" before any activity is created.
        // Otherwise the lookup yields null and the field reads below throw NullPointerException.
        SMGParams smgParams = CacheMemoryUtils.getInstance().get("SMG_PARAMS");

        // Every created activity triggers all five preloads against itself; these ids come from
        // the cached app-level params, not from the CommonAdParams later passed to the show
        // methods.
        ToponCNAPI.getInstance().loadInterstitialAdVideo(activity, smgParams.commonAppInitParams.topon_interstitialVideoAdCodeId);//插屏视频
        ToponCNAPI.getInstance().loadInterstitialAd(activity, smgParams.commonAppInitParams.toponInterstitialPlacementId);//插屏
        ToponCNAPI.getInstance().loadRewardAd(activity, smgParams.commonAppInitParams.toponRewardPlacementId);//激励视频
        ToponCNAPI.getInstance().loadBannerAd(activity, smgParams.commonAppInitParams.toponBannerPlacementId);//横幅
        // The flow ad also needs an expected width and height in pixels, taken from the same
        // cached params.
        ToponCNAPI.getInstance().loadFlowAd(activity, smgParams.commonAppInitParams.toponFlowPlacementId
                , smgParams.commonAppInitParams.toponFlowPlacementExpectWpx
                , smgParams.commonAppInitParams.toponFlowPlacementExpectHpx);//信息流
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        super.onActivityDestroy(activity);
        // The SDK is a singleton, so destroying any activity that reaches this adapter calls its
        // onDestroy, not only the activity that loaded the ads.
        ToponCNAPI.getInstance().onDestroy();
    }

    @Override
    public void onActivityPause(Activity activity) {
        super.onActivityPause(activity);
        // Pause and resume are forwarded without the activity, so the SDK is not told which
        // activity changed state.
        ToponCNAPI.getInstance().onPause();
    }

    /**
     * Result and stop events, here and in onActivityStop, only run the base handling; nothing is
     * forwarded to Topon.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onActivityResume(Activity activity) {
        super.onActivityResume(activity);
        ToponCNAPI.getInstance().onResume();
    }

    @Override
    public void onActivityStop(Activity activity) {
        super.onActivityStop(activity);
    }

    @Override
    public void onApplicationCreate(Application application, SMGParams params) {
        super.onApplicationCreate(application, params);

        // params and its commonAppInitParams must be non-null or this read throws
        // NullPointerException; the base handler above has already run by then.
        CommonAppInitParams p = params.commonAppInitParams;
        // The channel is read from the application on each call rather than taken from params, and
        // goes last after app id, key and debug flag.
        ToponCNAPI.getInstance().onApplication(application, p.toponAppId, p.toponAppKey, p.toponIsDebug, ChannelUtil.getChannel(application));

    }

    @Override
    public void showFullScreenVideoAd(Activity activity, CommonAdParams params, final AdCallback callback) {
        // Reports the error synchronously, before returning, with an empty error code and a
        // message saying no ad of this type is available; no Topon call is made and no other event
        // follows.
        callback.onError("topon", "fullVideo", "", "暂无该类型的广告");
    }

    @Override
    public void showBanner(Activity activity, CommonAdParams params, final AdCallback callback) {
        // Banner id, container view and pixel size all come from this call's params; every
        // ToponCallback event is relayed one-to-one with the label "banner", so onError("E1",
        // "timeout") becomes callback.onError("topon", "banner", "E1", "timeout").
        ToponCNAPI.getInstance().showBannerAd(activity, params.topon_bannerCodeId, params.bannerContainer
                , params.bannerWidthPx, params.bannerHeightPx, new ToponCallback() {
            @Override
            public void onAdLoadSuccess() {
                callback.onAdLoadSuccess("topon", "banner");
            }

            @Override
            public void onAdCompleted() {
                callback.onAdCompleted("topon", "banner");
            }

            @Override
            public void onAdClose() {
                callback.onAdClose("topon", "banner");
            }

            @Override
            public void onAdShow() {
                callback.onAdShow("topon", "banner");
            }

            @Override
            public void onAdShowFailed() {
                callback.onAdShowFailed("topon", "banner");
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked("topon", "banner");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Only onError carries extra data; the SDK's code and message pass through
                // unchanged after the two tags.
                callback.onError("topon", "banner", errorCode, errorMsg);
            }
        });
    }

    @Override
    public void showRewardedAd(Activity activity, CommonAdParams params, final AdCallback callback) {
        // Same relay pattern as the banner, labelled "rewardAd"; only the code id is passed, with
        // no container or size.
        ToponCNAPI.getInstance().showRewardAd(activity, params.topon_rewardAdCodeId, new ToponCallback() {
            @Override
            public void onAdLoadSuccess() {
                callback.onAdLoadSuccess("topon", "rewardAd");
            }

            @Override
            public void onAdCompleted() {
                // onAdCompleted is relayed as is; this adapter grants nothing itself, so any
                // reward handling belongs to the caller's callback.
                callback.onAdCompleted("topon", "rewardAd");
            }

            @Override
            public void onAdClose() {
                callback.onAdClose("topon", "rewardAd");
            }

            @Override
            public void onAdShow() {
                callback.onAdShow("topon", "rewardAd");
            }

            @Override
            public void onAdShowFailed() {
                callback.onAdShowFailed("topon", "rewardAd");
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked("topon", "rewardAd");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError("topon", "rewardAd", errorCode, errorMsg);
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity, CommonAdParams params, final AdCallback callback) {

        // isInterstitialVideo picks both the SDK call and the id field: true uses
        // showInterstitialAdVideo with topon_interstitialVideoAdCodeId, false uses
        // showInterstitialAd with topon_interstitialAdCodeId.
        if (params.isInterstitialVideo) {
            ToponCNAPI.getInstance().showInterstitialAdVideo(activity, params.topon_interstitialVideoAdCodeId, new ToponCallback() {
                @Override
                public void onAdLoadSuccess() {
                    // Both branches use the label "Interstitial", so the caller cannot tell video
                    // from plain interstitial by the label alone.
                    callback.onAdLoadSuccess("topon", "Interstitial");
                }

                @Override
                public void onAdCompleted() {
                    callback.onAdCompleted("topon", "Interstitial");
                }

                @Override
                public void onAdClose() {
                    callback.onAdClose("topon", "Interstitial");
                }

                @Override
                public void onAdShow() {
                    callback.onAdShow("topon", "Interstitial");
                }

                @Override
                public void onAdShowFailed() {
                    callback.onAdShowFailed("topon", "Interstitial");
                }

                @Override
                public void onAdClicked() {
                    callback.onAdClicked("topon", "Interstitial");
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    callback.onError("topon", "Interstitial", errorCode, errorMsg);
                }
            });
        } else {
            // Same relay as the video branch; only the SDK method and the id field differ.
            ToponCNAPI.getInstance().showInterstitialAd(activity, params.topon_interstitialAdCodeId, new ToponCallback() {
                @Override
                public void onAdLoadSuccess() {
                    callback.onAdLoadSuccess("topon", "Interstitial");
                }

                @Override
                public void onAdCompleted() {
                    callback.onAdCompleted("topon", "Interstitial");
                }

                @Override
                public void onAdClose() {
                    callback.onAdClose("topon", "Interstitial");
                }

                @Override
                public void onAdShow() {
                    callback.onAdShow("topon", "Interstitial");
                }

                @Override
                public void onAdShowFailed() {
                    callback.onAdShowFailed("topon", "Interstitial");
                }

                @Override
                public void onAdClicked() {
                    callback.onAdClicked("topon", "Interstitial");
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    callback.onError("topon", "Interstitial", errorCode, errorMsg);
                }
            });
        }
    }

    @Override
    public void showInformationFlowAd(Activity activity, CommonAdParams params, final AdCallback callback) {
        // Flow ads are drawn into params.flowAdContainer at params.flowAdWPx by params.flowAdHPx
        // pixels, values separate from the expected size used for preloading; events are relayed
        // with the label "flowAd".
        ToponCNAPI.getInstance().showFlowAd(activity, params.topon_flowAdCodeId, params.flowAdContainer
                , params.flowAdWPx, params.flowAdHPx, new ToponCallback() {
                    @Override
                    public void onAdLoadSuccess() {
                        callback.onAdLoadSuccess("topon", "flowAd");
                    }

                    @Override
                    public void onAdCompleted() {
                        callback.onAdCompleted("topon", "flowAd");
                    }

                    @Override
                    public void onAdClose() {
                        callback.onAdClose("topon", "flowAd");
                    }

                    @Override
                    public void onAdShow() {
                        callback.onAdShow("topon", "flowAd");
                    }

                    @Override
                    public void onAdShowFailed() {
                        callback.onAdShowFailed("topon", "flowAd");
                    }

                    @Override
                    public void onAdClicked() {
                        callback.onAdClicked("topon", "flowAd");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        callback.onError("topon", "flowAd", errorCode, errorMsg);
                    }
                });
    }
}
