/*
 * Drives TopOnAdapter under Robolectric and records each AdCallback call as a name-plus-arguments
 * string, so each test checks the whole event sequence in one assertion. setUp installs a manifest
 * Bundle with a channel, sets matching placement ids in the init and ad params, and runs
 * onApplicationCreate then onActivityCreate. Each test therefore starts with the SDK started and
 * its placements preloaded. The update test later adds UPDATE_SERVER_URL to that Bundle and talks
 * to a local UpdateServer.
 */
package privevio.privevio.privevio.u6797u6df1u65f6u89c1u9e7f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.yxkj.smsdk.api.callback.AdCallback;
import com.yxkj.smsdk.api.params.CommonAdParams;
import com.yxkj.smsdk.api.params.CommonAppInitParams;
import com.yxkj.smsdk.api.params.SMGParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import privevio.privevio.privevio.u6797u6df1u65f6u96feu8d77.UpdateManager;
import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdapterTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Events are kept in call order. The handler returns the boolean from add, and that value is
     * ignored because the AdCallback methods return void.
     */
    private final AdCallback callback = (AdCallback) Proxy.newProxyInstance(AdCallback.class.getClassLoader(),
            new Class<?>[]{AdCallback.class}, (proxy, method, args) -> events.add(method.getName() + Arrays.asList(args)));
    private final Application app = RuntimeEnvironment.getApplication();
    private final Bundle metaData = new Bundle();
    private final SMGParams smgParams = new SMGParams();
    private final CommonAdParams ad = new CommonAdParams();
    private final TopOnAdapter adapter = new TopOnAdapter();
    private Activity activity;

    @Before
    public void setUp() {
        // Installs the Bundle that the channel and update-URL lookups read from the manifest
        // meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        metaData.putString("CHANNEL", "test-channel");
        // Chained assignments keep each init id equal to the ad id the show will ask for; a
        // mismatch turns that show into onError 4001.
        CommonAppInitParams init = smgParams.commonAppInitParams = new CommonAppInitParams();
        init.toponAppId = "app-id";
        init.toponAppKey = "app-key";
        // The start log checks this as debug=true.
        init.toponIsDebug = true;
        init.topon_interstitialVideoAdCodeId = ad.topon_interstitialVideoAdCodeId = "video";
        init.toponInterstitialPlacementId = ad.topon_interstitialAdCodeId = "interstitial";
        init.toponRewardPlacementId = ad.topon_rewardAdCodeId = "reward";
        init.toponBannerPlacementId = ad.topon_bannerCodeId = "banner";
        init.toponFlowPlacementId = ad.topon_flowAdCodeId = "flow";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.bannerContainer = new FrameLayout(activity);
        ad.flowAdContainer = new FrameLayout(activity);
        // onApplicationCreate must come first: it caches the params under SMG_PARAMS and starts
        // the SDK, and onActivityCreate then preloads placements from those params.
        adapter.onApplicationCreate(app, smgParams);
        adapter.onActivityCreate(activity);
    }

    @Test
    public void applicationCreateCachesParamsAndStartsTheSdk() {
        // assertSame requires the cache to hold the very object that was passed in.
        assertSame(smgParams, CacheMemoryUtils.getInstance().get("SMG_PARAMS"));
        assertEquals("onApplication appId=app-id appKey=app-key debug=true channel=test-channel",
                ShadowLog.getLogsForTag("ToponCNAPI").get(0).msg);
    }

    @Test
    public void lifecycleReachesTheSdkAndActivityCreatePreloads() {
        // The expected sequence runs as follows. While paused, the show reports load success and
        // then onAdShowFailed. After destroy, the placements are cleared, so the show gives error
        // 4001 for reward. A new onActivityCreate preloads again, and the full load, show,
        // complete, close sequence follows. The resume in between is needed, or the last show
        // would still fail as paused.
        adapter.onActivityPause(activity);
        adapter.showRewardedAd(activity, ad, callback);
        adapter.onActivityResume(activity);
        adapter.onActivityDestroy(activity);
        adapter.showRewardedAd(activity, ad, callback);
        adapter.onActivityCreate(activity);
        adapter.showRewardedAd(activity, ad, callback);
        assertEquals("[onAdLoadSuccess[topon, rewardAd], onAdShowFailed[topon, rewardAd], "
                + "onError[topon, rewardAd, 4001, placement not loaded: reward], onAdLoadSuccess[topon, rewardAd], "
                + "onAdShow[topon, rewardAd], onAdCompleted[topon, rewardAd], onAdClose[topon, rewardAd]]", events.toString());
    }

    @Test
    public void bannerAndFlowAdFillTheirContainers() {
        // The crossed values check each dimension. The banner is 50 wide and 60 high, and the flow
        // ad 60 wide and 50 high, so the expected sizes are 50x60 and 60x50. Swapping width and
        // height in either show would change the string.
        ad.bannerWidthPx = ad.flowAdHPx = 50;
        ad.bannerHeightPx = ad.flowAdWPx = 60;
        adapter.showBanner(activity, ad, callback);
        adapter.showInformationFlowAd(activity, ad, callback);
        assertEquals("[onAdLoadSuccess[topon, banner], onAdShow[topon, banner], "
                + "onAdLoadSuccess[topon, flowAd], onAdShow[topon, flowAd]]", events.toString());
        ViewGroup.LayoutParams banner = ad.bannerContainer.getChildAt(0).getLayoutParams();
        ViewGroup.LayoutParams flow = ad.flowAdContainer.getChildAt(0).getLayoutParams();
        assertEquals("50x60 60x50", banner.width + "x" + banner.height + " " + flow.width + "x" + flow.height);
    }

    @Test
    public void interstitialPicksThePlacementByIsInterstitialVideo() {
        // Pointing the plain interstitial id at a placement that was never loaded shows the
        // choice: the video show succeeds, and the plain one fails naming never-loaded.
        ad.topon_interstitialAdCodeId = "never-loaded";
        ad.isInterstitialVideo = true;
        adapter.showInterstitial(activity, ad, callback);
        ad.isInterstitialVideo = false;
        adapter.showInterstitial(activity, ad, callback);
        assertEquals("[onAdLoadSuccess[topon, Interstitial], onAdShow[topon, Interstitial], onAdCompleted[topon, Interstitial], "
                + "onAdClose[topon, Interstitial], onError[topon, Interstitial, 4001, placement not loaded: never-loaded]]",
                events.toString());
    }

    @Test
    public void fullScreenVideoReportsItsErrorAtOnce() {
        // Expects a single onError with an empty code and no load or show events, even though
        // setUp preloaded placements.
        adapter.showFullScreenVideoAd(activity, ad, callback);
        assertEquals("[onError[topon, fullVideo, , 暂无该类型的广告]]", events.toString());
    }

    @Test
    public void checkUpdateShowsADialogOnlyForANewerVersion() throws Exception {
        // demo-key at version 3 is not newer, and wrong-key must also end in a log line rather
        // than a dialog. Only demo-key at version 2 leads to a dialog, so the server is expected
        // to report version 3 for demo-key.
        UpdateServer server = new UpdateServer(0, "stubs/updateserver/apps.txt");
        try {
            metaData.putString("UPDATE_SERVER_URL", "http://127.0.0.1:" + server.getPort() + "/");
            adapter.checkUpdate(activity, 1001, "demo-key", "Demo", 3, app.getPackageName());
            adapter.checkUpdate(activity, 1001, "wrong-key", "Demo", 2, app.getPackageName());
            // The wait is on the log count, since neither check should open a dialog. The last
            // idle inside await lets any posted dialog appear before assertNull.
            await(() -> ShadowLog.getLogsForTag(UpdateManager.TAG).size() == 2);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            adapter.checkUpdate(activity, 1001, "demo-key", "Demo", 2, app.getPackageName());
            // The dialog is posted to the main looper, so it exists only after await has idled it.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            // The title is the appName argument that was passed to checkUpdate.
            assertEquals("Demo", shadowOf(dialog).getTitle().toString());
        } finally {
            // Stopping the server in finally frees it even when an assertion fails.
            server.stop();
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds, then once more. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms and does not fail on timeout, leaving that to the asserts. The extra
        // idle after the loop runs work posted just as the condition became true.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
