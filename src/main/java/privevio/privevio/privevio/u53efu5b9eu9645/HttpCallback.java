package privevio.privevio.privevio.u53efu5b9eu9645;

import java.io.IOException;

/**
 * 网络请求回调
 */
public interface HttpCallback {

    /** The body of a 2xx answer. */
    void onSuccess(String response);

    /** Any other status, or an I/O error. */
    void onFailure(IOException e);
}
