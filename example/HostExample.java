/*
 * Drives TopOnAdapter the way a host app would, under Robolectric, and prints each callback and
 * result instead of asserting on them. It starts a local UpdateServer, writes its address and a
 * channel into the app's manifest meta-data, and fills one SMGParams and CommonAdParams pair with
 * matching placement ids. It then runs application create, activity create, every standard ad
 * show, an update check, and finally pause, resume and destroy. The order matters: the meta-data
 * must be in place before application create, and the last reward shows exist to print how a
 * paused and then a destroyed adapter report.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yxkj.smsdk.api.callback.AdCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;
import com.yxkj.smsdk.api.params.CommonAppInitParams;
import com.yxkj.smsdk.api.params.SMGParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import privevio.privevio.privevio.u6797u6df1u65f6u89c1u9e7f.TopOnAdapter;
import updateserver.UpdateServer;

/**
 * The example: plays the host SDK's part under Robolectric with the project's real classes, and prints what
 * comes back. Run: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        // The port the server reports is written into UPDATE_SERVER_URL below, and server.stop()
        // after the update check releases it.
        UpdateServer server = new UpdateServer(0, "stubs/updateserver/apps.txt");
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("CHANNEL", "demo-channel");
        metaData.putString("UPDATE_SERVER_URL", "http://127.0.0.1:" + server.getPort() + "/");
        // Robolectric's package info is edited in place so that getApplicationInfo with
        // GET_META_DATA returns this Bundle. This is done before onApplicationCreate, whose start
        // log already reports the channel.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        SMGParams smgParams = new SMGParams();
        CommonAppInitParams init = smgParams.commonAppInitParams = new CommonAppInitParams();
        CommonAdParams ad = new CommonAdParams();
        init.toponAppId = "demo-app";
        init.toponAppKey = "demo-app-key";
        // Each chained assignment gives the init params and the ad params the same id, so a show
        // asks for a placement that activity create preloaded. TopOnAdapterTest shows that a show
        // for an id that was never loaded reports onError with code 4001.
        init.topon_interstitialVideoAdCodeId = ad.topon_interstitialVideoAdCodeId = "b-video";
        init.toponInterstitialPlacementId = ad.topon_interstitialAdCodeId = "b-interstitial";
        init.toponRewardPlacementId = ad.topon_rewardAdCodeId = "b-reward";
        init.toponBannerPlacementId = ad.topon_bannerCodeId = "b-banner";
        init.toponFlowPlacementId = ad.topon_flowAdCodeId = "b-flow";

        TopOnAdapter adapter = new TopOnAdapter();
        adapter.onApplicationCreate(app, smgParams);
        // Prints the first message logged under the ToponCNAPI tag, the start line written during
        // onApplicationCreate; get(0) throws if nothing was logged.
        System.out.println(ShadowLog.getLogsForTag("ToponCNAPI").get(0).msg);
        // setup() takes the activity through create, start and resume before the adapter sees it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.onActivityCreate(activity);

        // A dynamic proxy implements every AdCallback method by printing its name and arguments,
        // for example onAdShow[topon, banner]. Returning null suits the interface because its
        // methods return void.
        AdCallback print = (AdCallback) Proxy.newProxyInstance(AdCallback.class.getClassLoader(),
                new Class<?>[]{AdCallback.class}, (proxy, method, args) -> {
                    System.out.println(method.getName() + Arrays.asList(args));
                    return null;
                });
        // The container and size must be set before showBanner; the view placed in the container
        // takes 720 as its width and 120 as its height.
        ad.bannerContainer = new FrameLayout(activity);
        ad.bannerWidthPx = 720;
        ad.bannerHeightPx = 120;
        adapter.showBanner(activity, ad, print);
        adapter.showRewardedAd(activity, ad, print);
        // The flag is flipped so that both interstitial paths run; only the false path shows the
        // topon_interstitialAdCodeId placement.
        ad.isInterstitialVideo = true;
        adapter.showInterstitial(activity, ad, print);
        ad.isInterstitialVideo = false;
        adapter.showInterstitial(activity, ad, print);
        ad.flowAdContainer = new FrameLayout(activity);
        ad.flowAdWPx = 720;
        ad.flowAdHPx = 400;
        adapter.showInformationFlowAd(activity, ad, print);
        // Reads back the size of the first child each show put into its container. getChildAt(0)
        // is null, and this line throws, if a show added nothing, for example because its
        // placement was not loaded.
        for (ViewGroup container : new ViewGroup[]{ad.bannerContainer, ad.flowAdContainer}) {
            ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
            System.out.println("ad view in container: " + size.width + "x" + size.height);
        }
        // Full-screen video is expected to print one onError at once, with an empty error code.
        adapter.showFullScreenVideoAd(activity, ad, print);

        // The update dialog is posted to the main looper, which Robolectric runs only when idled.
        // The loop idles it every 20 ms, at most 500 times (about ten seconds), until a dialog
        // exists.
        adapter.checkUpdate(activity, 1001, "demo-key", "Demo", 2, app.getPackageName());
        for (int i = 0; i < 500 && ShadowAlertDialog.getLatestAlertDialog() == null; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A null dialog means the server had no newer version, the answer was unusable or the
        // request failed; each of these only logs.
        System.out.println(dialog == null ? "no update dialog"
                : "update dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        server.stop();

        // The expected output is load success then onAdShowFailed while paused. After destroy the
        // preloaded placements are gone, so the last reward show reports onError 4001.
        adapter.onActivityPause(activity);
        adapter.showRewardedAd(activity, ad, print);
        adapter.onActivityResume(activity);
        adapter.onActivityDestroy(activity);
        adapter.showRewardedAd(activity, ad, print);
    }
}
