// Stand-in for the host SDK's SMGParams, which can't be had.
package com.yxkj.smsdk.api.params;

public class SMGParams {
    public CommonAppInitParams commonAppInitParams;
}
