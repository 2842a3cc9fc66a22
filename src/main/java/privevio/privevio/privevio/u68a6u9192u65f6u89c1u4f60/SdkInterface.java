/*
 * Declares the per-channel contract for device queries, app and web opening, update checks,
 * captcha, ad tracking events and channel exit; DefaultAdapter supplies no-op versions of every
 * method.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yxkj.smsdk.api.callback.CaptchaMatchCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;

/**
 * 所有渠道的接口
 *
 */
public interface SdkInterface {

    // 一些工具类
    String getSystemLanguage();
    String getSystemCountry();
    int getDeviceWidthDp();
    int getDeviceHeightDp();
    int getDeviceWidthPx();
    int getDeviceHeightPx();
    String getDeviceId(Context ctx);
    String getChannel(Context ctx);
    String isExistsApps(String appIds);
    boolean setClipboardData(Activity mainActivity, String url);
    boolean openAppIfExist(final Activity activity, String packageName);
    /**
     * The explicit public modifier changes nothing, since interface methods are public anyway.
     */
    public void openApplet(Activity activity, String appId, String appUrl, String appPath,  int version) ;


    void openWebView(Context context, final String url);
    void openUrlInAppBrowser(Activity context, String url);
    void checkUpdate(Context context, int appId, String appKey, String appName, int versionCode, String packageName);
    void setSimulateClick(final View v);
    void openCaptcha(Context context, int type, CaptchaMatchCallback callback);


    // 一些数据打点接口
    void adShow(final Context context, String adId);
    /**
     * The three tracking hooks take only a context and an ad id; any counting or upload is left to
     * the implementation.
     */
    void adClick(final Context context, String adId);
    void adClickSuccess(final Context context, String adId);

    /**
     * 退出渠道SDK
     *
     */
    void exit(Activity mainActivity, CommonAdParams params, String id);

}
