/*
 * Result of one GET from HttpUtilSS: the body, or the failure text with the full URL tried.
 */
package com.belvinix.publics.callback;

public interface OnResponseListener {
    void onSuccess(String response);

    void onError(String failure, String httpUrl);
}
