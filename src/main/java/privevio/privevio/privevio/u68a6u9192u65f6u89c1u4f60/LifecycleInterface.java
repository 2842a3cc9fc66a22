/*
 * Declares the application and activity lifecycle hooks a host forwards to an adapter, named after
 * the Android callbacks they follow, so an adapter can start its SDK at application create and
 * track each activity.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.yxkj.smsdk.api.params.SMGParams;

/**
 * 生命周期接口
 */
public interface LifecycleInterface {

    void attachBaseContext(Application application, Context base);
    /**
     * The SMGParams given here are the ones BaseSdkAdapter caches under SMG_PARAMS for the later
     * activity callbacks.
     */
    void onApplicationCreate(Application application, SMGParams smgParams);
    void onTerminate();
    /**
     * This overload is application-wide; the overload that also takes an Activity is the
     * per-activity one.
     */
    void onConfigurationChanged(Configuration newConfig);

    void onActivityCreate(Activity activity);
    void onActivityResume(Activity activity);
    void onActivityStop(Activity activity);
    void onActivityPause(Activity activity);
    void onActivityDestroy(Activity activity);
    void onRestart(Activity activity);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    void onNewIntent(Activity activity, Intent intent);
    void onConfigurationChanged(Activity activity, Configuration newConfig);
}
