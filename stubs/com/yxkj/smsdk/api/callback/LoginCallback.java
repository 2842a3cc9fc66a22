// Stand-in for the host SDK's LoginCallback, which can't be had.
package com.yxkj.smsdk.api.callback;

public interface LoginCallback {
}
