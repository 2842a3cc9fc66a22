/*
 * Declares the ad calls an adapter serves. Five standard formats take CommonAdParams and report
 * through an AdCallback, while three more take a container or a play count instead and have no
 * callback.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Activity;
import android.view.ViewGroup;

import com.yxkj.smsdk.api.callback.AdCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;

/**
 * 广告接口
 */
public interface AdInterface {

    void showBanner(Activity activity, CommonAdParams params, AdCallback callback);
    void showFullScreenVideoAd(Activity activity, CommonAdParams params, AdCallback callback);
    void showInformationFlowAd(Activity activity, CommonAdParams params, AdCallback callback);
    void showInterstitial(Activity activity, CommonAdParams params, AdCallback callback);
    void showRewardedAd(Activity activity, CommonAdParams params, AdCallback callback);

    /**
     * These take a bottom height and a layout in place of CommonAdParams, and report nothing back.
     */
    void showDobberAd(Activity context, int bottomHeight, ViewGroup viewGroup);
    void showTuiaBanner(Activity context, int bottomHeight, ViewGroup configChangeLayout);
    void showTuiaVideoAd(Activity context, int playCount);
}
