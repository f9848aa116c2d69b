/*
 * Carries the app's traffic to the config server: getRequest builds a GET query from a map, sends
 * it on the calling thread with the X-Up-UA header and hands the body or a failure to a listener;
 * updateConfigAdSet parses the config answer into preferences and the splash screen's userNo.
 * Since the call blocks, callers run it off the main thread, as AdRequestService does.
 */
package com.belvinix.publics.util;

import com.belvinix.distancedays.SplashActivity;
import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.util.LogUtil;
import com.belvinix.publics.callback.OnResponseListener;
import com.belvinix.publics.config.Const;
import com.umeng.umcrash.UMCrash;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtilSS {

    /**
     * "packageName/versionName", sent with every request.
     */
    public static String XUpUA = "";

    /**
     * The setting (a system property) that points the config server's address at another
     * server, such as one on this machine; without it the given address is used.
     */
    public static final String CONFIG_SERVER = "configServer";
    private static final String SERVER = "https://api.tools-config.example";

    /**
     * Same path as getRequest; nothing config-specific is added.
     */
    public static void getRequestConfig(String url, Map<String, String> map, OnResponseListener listener) {
        getRequest(url, map, listener);
    }

    /**
     * Sends the map as the query of a GET on the calling thread, then answers onSuccess(body) or
     * onError(failure, httpUrl). Entries whose value is null are left out.
     */
    public static void getRequest(String url, Map<String, String> map, OnResponseListener listener) {
        // Only the SERVER prefix is swapped, keeping path and query; without the property, SERVER
        // is replaced by itself and the URL is unchanged.
        String httpUrl = url.replace(SERVER, System.getProperty(CONFIG_SERVER, SERVER));
        StringBuilder body = new StringBuilder();
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    // Keys and values are URL-encoded as UTF-8 and joined in the map's iteration
                    // order; e.g. {a=1, b=x y} gives "?a=1&b=x+y", and a HashMap gives no fixed
                    // order.
                    query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
            }
            httpUrl = httpUrl + query;
            HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("X-Up-UA", XUpUA);
            int code = connection.getResponseCode();
            // Any status but 200, other 2xx codes included, counts as an error and the body is not
            // read.
            if (code != HttpURLConnection.HTTP_OK) {
                listener.onError("HTTP " + code, httpUrl);
                return;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
            reader.close();
        } catch (Exception e) {
            listener.onError(e.toString(), httpUrl);
            return;
        }
        // Called outside the try, so an exception thrown inside onSuccess reaches the caller
        // instead of becoming an onError.
        listener.onSuccess(body.toString());
    }

    /**
     * Stores the server's answer: the ad flags IF_AD and IF_AD_2, djId (sent back by getps) and
     * the userNo that the splash screen shows.
     */
    public static void updateConfigAdSet(String url, String response, String manufacturer, Map<String, String> map) {
        LogUtil.d("distancedays", url + "----" + manufacturer + "----" + map + "----" + response);
        try {
            JSONObject json = new JSONObject(response);
            // A missing IF_AD falls back to the current Const.ifAd and a missing IF_AD_2 to false;
            // e.g. {"IF_AD":true} stores IF_AD true and IF_AD_2 false.
            SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, json.optBoolean("IF_AD", Const.ifAd));
            SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD_2, json.optBoolean("IF_AD_2", false));
            // djId and userNo change only when present, so an answer without them keeps the
            // earlier values.
            if (json.has("djId")) {
                SharedPreferencesUtil.saveString("djId", json.getString("djId"));
            }
            if (json.has("userNo")) {
                SplashActivity.userNo = json.getString("userNo");
            }
        } catch (JSONException e) {
            UMCrash.generateCustomLog(e, "updateConfigAdSet");
        }
    }
}
