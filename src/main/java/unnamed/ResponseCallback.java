/*
 * Callback pair reporting a URL's response on success or on failure.
 */
package unnamed;

public interface ResponseCallback {

    /**
     * 网络回调
     */
    void onLoaded(String url, ResponseInfo response);

    /**
     * 网络异常回调
     */
    void onFailed(String url, ResponseInfo response);
}
