/*
 * Builds one ad-event report as query parameters and sends it to the config server's report
 * endpoint on a new thread. Call initAdRequest first to fill the event fields, then reportRequest,
 * which adds the package name and the stored djId and fires the GET; the answer is only logged.
 */
package com.belvinix.publics.ad.ads;

import com.belvinix.distancedays.SplashActivity;
import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.util.LogUtil;
import com.belvinix.publics.callback.OnResponseListener;
import com.belvinix.publics.util.HttpUtilSS;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad report to the config server: type "2" request, "0" show, "1" click.
 */
public class AdRequestService {

    /**
     * Reused across calls on one instance: a later initAdRequest overwrites the same keys.
     */
    private final Map<String, String> map = new HashMap<>();

    public void initAdRequest(String type, String adStyle, String ecpm, String mediaId, String slotId, String errType) {
        map.put("type", type);
        map.put("adStyle", adStyle);
        map.put("ecpm", ecpm);
        map.put("mediaId", mediaId);
        map.put("slotId", slotId);
        // Null values stay in the map, but HttpUtilSS.getRequest leaves them out of the query, so
        // an absent errType is simply not sent.
        map.put("errType", errType);
    }

    /**
     * Sends the report off the main thread, with the app's package and djId.
     */
    public void reportRequest() {
        map.put("pkgName", SplashActivity.packageName);
        map.put("djId", SharedPreferencesUtil.getString("djId"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpUtilSS.getRequest("https://api.tools-config.example/tools-api/app/v2/report", map, new OnResponseListener() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtil.d("distancedays", "report---" + map + "---" + response);
                    }

                    @Override
                    public void onError(String failure, String httpUrl) {
                        LogUtil.d("distancedays", "report---err---" + failure + "---" + httpUrl);
                    }
                });
            }
        }).start();
    }
}
