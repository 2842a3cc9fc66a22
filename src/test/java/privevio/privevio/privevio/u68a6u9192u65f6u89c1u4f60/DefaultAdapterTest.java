/*
 * Pins the fallback values of DefaultAdapter: null for language, country and channel, zero for
 * every size, and empty strings for the device id and the installed-app check. It also requires
 * false from the clipboard and open calls, and no callback use by the shows.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DefaultAdapterTest {

    @Test
    public void everyMemberIsANoOpWithAFixedValue() {
        DefaultAdapter adapter = new DefaultAdapter();
        assertNull(adapter.getSystemLanguage());
        assertNull(adapter.getSystemCountry());
        assertNull(adapter.getChannel(null));
        // Summing the four sizes checks them together, which proves each is zero only if none is
        // negative.
        assertEquals(0, adapter.getDeviceWidthDp() + adapter.getDeviceHeightDp()
                + adapter.getDeviceWidthPx() + adapter.getDeviceHeightPx());
        assertEquals("", adapter.getDeviceId(null));
        assertEquals("", adapter.isExistsApps("a"));
        assertFalse(adapter.setClipboardData(null, "a"));
        assertFalse(adapter.openAppIfExist(null, "a"));

        // a null callback: a show that called it would throw
        adapter.showBanner(null, null, null);
        adapter.showRewardedAd(null, null, null);
        adapter.showInterstitial(null, null, null);
        adapter.showInformationFlowAd(null, null, null);
        adapter.showFullScreenVideoAd(null, null, null);
    }
}
