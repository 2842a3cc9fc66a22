package privevio.privevio.privevio.u68a6u9192u65f6u89c1u4f60;

import android.app.Application;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.yxkj.smsdk.api.params.SMGParams;

/**
 * 渠道适配器基类
 */
public class BaseSdkAdapter extends DefaultAdapter {

    /**
     * Caches the params under "SMG_PARAMS", where the adapters read them when an activity is created.
     */
    @Override
    public void onApplicationCreate(Application application, SMGParams smgParams) {
        super.onApplicationCreate(application, smgParams);
        CacheMemoryUtils.getInstance().put("SMG_PARAMS", smgParams);
    }
}
