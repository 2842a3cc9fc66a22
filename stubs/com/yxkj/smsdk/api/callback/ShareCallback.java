// Stand-in for the host SDK's ShareCallback, which can't be had.
package com.yxkj.smsdk.api.callback;

public interface ShareCallback {
}
