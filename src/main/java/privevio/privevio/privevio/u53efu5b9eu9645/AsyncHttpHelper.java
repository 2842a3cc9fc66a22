/*
 * Runs HttpClient requests off the calling thread: each public method starts a new Thread whose
 * run method calls the matching POST or GET on the one shared static client, and returns at once
 * without waiting for the result.
 */
package privevio.privevio.privevio.u53efu5b9eu9645;

import java.util.Map;

/**
 * 网络操作类
 */
public class AsyncHttpHelper {

    public static final String TAG = "AsyncHttpHelper";

    /**
     * Public and not final, so it can be replaced; each request reads it through getClient only
     * when its thread actually runs.
     */
    public static HttpClient client = new HttpClient();

    public static HttpClient getClient() {
        return client;
    }


    /**
     * 带参数的POST请求
     */
    public static void postAsync(final String url, final Map<String, Object> params, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getClient().post(url, params, callback);
            }
        }).start();
    }

    /**
     * 只有Url的GET请求
     */
    public static void getAsync(final String url, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getClient().get(url, callback);
            }
        }).start();
    }

    /**
     * 带参数的GET请求
     */
    public static void getAsync(final String url, final Map<String, Object> params, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getClient().get(url, params, callback);
            }
        }).start();
    }

}
