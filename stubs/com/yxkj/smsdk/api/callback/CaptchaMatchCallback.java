// Stand-in for the host SDK's CaptchaMatchCallback, which can't be had.
package com.yxkj.smsdk.api.callback;

public interface CaptchaMatchCallback {
}
