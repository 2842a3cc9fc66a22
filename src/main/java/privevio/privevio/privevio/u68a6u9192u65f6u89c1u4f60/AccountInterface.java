/*
 * Declares the account, payment, sharing and statistics calls a channel adapter must provide:
 * login, register, upgrade and pay; social login and sharing; and statistics events.
 */
package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Activity;
import android.content.Context;

import com.yxkj.smsdk.api.callback.LoginCallback;
import com.yxkj.smsdk.api.callback.ShareCallback;
import com.yxkj.smsdk.api.params.SMGParams;

import java.util.Map;

/**
 * 账号、支付、分享和统计接口
 */
public interface AccountInterface {

    void login(String followInfo);
    void register(String smg_gid, boolean isIncrement);
    void upgrade(String smg_gid, int auto);
    void pay(String smg_gid, String gid, String productId, int money, String order, String desc, boolean b, int currency);

    void wechatLogin(Context ctx, LoginCallback callback);
    void wechatShareWithUmeng(Activity activity, String title, String text, String url, String imgurl, ShareCallback callback);

    // 统计
    void upUmengRegisterInfo(Context context, String gameId, SMGParams params);
    /**
     * The three event methods take an event id alone, with a JSON string, or with a map of values.
     */
    void umengEvent(Context context, String eventId);
    void umengCustomEventJson(Context context, String eventId, String json);
    void umengCustomEventMap(Context context, String eventId, Map<String, Object> paramsMap);
}
