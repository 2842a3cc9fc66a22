/*
 * Gives every method of the lifecycle, ad, SDK and account interfaces a do-nothing body, so a
 * subclass overrides only the hooks its channel needs. Void methods return without side effects
 * and never call the callbacks they receive; queries return fixed values: null for language,
 * country and channel, 0 for every device size, an empty string for device id and installed-app
 * checks, and false for clipboard and app-open requests.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.yxkj.smsdk.api.callback.AdCallback;
import com.yxkj.smsdk.api.callback.CaptchaMatchCallback;
import com.yxkj.smsdk.api.callback.LoginCallback;
import com.yxkj.smsdk.api.callback.ShareCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;
import com.yxkj.smsdk.api.params.SMGParams;

import java.util.Map;

/**
 * 各接口的默认空实现
 */
public class DefaultAdapter implements LifecycleInterface, AdInterface, SdkInterface, AccountInterface {

    @Override
    public void attachBaseContext(Application application, Context base) {

    }

    @Override
    public void checkUpdate(Context context, int appId, String appKey, String appName, int versionCode, String packageName) {

    }


    @Override
    public void login(String followInfo) {

    }

    @Override
    public void register(final String smg_gid, final boolean isIncrement) {

    }

    @Override
    public void pay(String smg_gid, String gid, String productId, int money, String order, String desc, boolean b, int currency) {

    }


    @Override
    public String getSystemLanguage() {
        // Null, not empty: callers relying on the default must null-check before using the result,
        // as with getSystemCountry and getChannel.
        return null;
    }

    @Override
    public String getSystemCountry() {
        return null;
    }

    @Override
    public int getDeviceWidthDp() {
        // All four size getters return 0, so a caller computing a ratio such as heightPx / widthPx
        // in int arithmetic throws ArithmeticException under the default.
        return 0;
    }

    @Override
    public int getDeviceHeightDp() {
        return 0;
    }

    @Override
    public int getDeviceWidthPx() {
        return 0;
    }

    @Override
    public int getDeviceHeightPx() {
        return 0;
    }

    @Override
    public String getDeviceId(Context context) {
        // Empty string rather than null, unlike the language, country and channel getters.
        return "";
    }

    @Override
    public String getChannel(Context context) {
        return null;
    }

    @Override
    public String isExistsApps(String appIds) {
        // Empty result for any appIds input, whatever apps are installed.
        return "";
    }

    @Override
    public boolean setClipboardData(Activity activity, String data) {
        // False reports the clipboard write as not done; openAppIfExist below likewise reports
        // that nothing was opened.
        return false;
    }

    @Override
    public boolean openAppIfExist(Activity activity, String packageName) {
        return false;
    }

    @Override
    public void openApplet(Activity activity, String appId, String appUrl, String appPath, int version) {

    }



    /**
     * The login callback is never invoked, so a caller waiting on it gets neither success nor
     * failure.
     */
    @Override
    public void wechatLogin(Context ctx, LoginCallback callback) {

    }


    @Override
    public void wechatShareWithUmeng(Activity activity, String title, String text, String url, String imgurl, ShareCallback callback) {

    }


    /**
     * Receives the SMGParams at application start but stores nothing, so no later default method
     * can read them.
     */
    @Override
    public void onApplicationCreate(Application application, SMGParams smgParams) {

    }

    @Override
    public void onActivityCreate(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    @Override
    public void onActivityStop(Activity activity) {

    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityDestroy(Activity activity) {

    }

    @Override
    public void upUmengRegisterInfo(Context context, String gameId, SMGParams params) {

    }

    @Override
    public void umengEvent(Context context, String eventId) {

    }

    @Override
    public void umengCustomEventJson(Context context, String eventId, String json) {

    }

    @Override
    public void umengCustomEventMap(Context context, String eventId, Map<String, Object> paramsMap) {

    }


    /**
     * None of the ad show methods touch the AdCallback, so no load, show, close or error event is
     * ever delivered for any ad type.
     */
    @Override
    public void showBanner(Activity activity, CommonAdParams params, AdCallback callback) {

    }


    @Override
    public void showFullScreenVideoAd(Activity activity, CommonAdParams params, AdCallback callback) {

    }


    @Override
    public void showInformationFlowAd(Activity activity, CommonAdParams params, AdCallback callback) {

    }


    @Override
    public void showInterstitial(Activity activity, CommonAdParams params, AdCallback callback) {

    }

    @Override
    public void showRewardedAd(Activity activity, CommonAdParams params, AdCallback callback) {

    }

    @Override
    public void adShow(final Context context, String adId) {

    }

    @Override
    public void adClick(final Context context, String adId) {

    }

    @Override
    public void adClickSuccess(final Context context, String adId) {

    }

    /**
     * Exit does nothing here; the activity stays open unless a subclass handles it.
     */
    @Override
    public void exit(Activity activity, CommonAdParams params, final String smg_gid) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }


    /**
     * Two onConfigurationChanged overloads exist: this one receives the activity, the one below
     * takes only the configuration.
     */
    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void openWebView(Context ctx, String url) {

    }

    @Override
    public void openUrlInAppBrowser(Activity activity, String url) {

    }

    @Override
    public void upgrade(String smg_gid, int auto) {

    }

    /**
     * The captcha callback is never called under the default.
     */
    @Override
    public void openCaptcha(Context c, int type, CaptchaMatchCallback callback) {

    }

    @Override
    public void showDobberAd(Activity context, int bottomHeight, ViewGroup viewGroup) {

    }

    @Override
    public void showTuiaBanner(Activity context, int bottomHeight, ViewGroup configChangeLayout) {

    }

    @Override
    public void showTuiaVideoAd(Activity context, int playCount) {

    }

    @Override
    public void setSimulateClick(View view) {

    }
}
