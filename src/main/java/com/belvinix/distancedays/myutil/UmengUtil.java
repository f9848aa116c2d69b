package com.belvinix.distancedays.myutil;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.belvinix.distancedays.SplashActivity;
import com.belvinix.publics.config.Const;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Event data is held in instance fields that runnable reads. Each postonEvent fills a new
 * instance with its own copy, so a second event can't replace the first one's data.
 */
public class UmengUtil {
    public String eventID;
    public Map<String, Object> pmap;
    public Context context;

    public interface AppIdsUpdater {
        void onIdsValidUm(String oaid);
    }

    /**
     * Umeng's OAID, saved as "oaidYm", then handed to the callback.
     */
    public void getOaid(Context context, AppIdsUpdater appIdsUpdater) {
        UMConfigure.getOaid(context, new UMConfigure.OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                SharedPreferencesUtil.saveString("oaidYm", oaid);
                appIdsUpdater.onIdsValidUm(oaid);
            }
        });
    }

    public void initConfig(Context context) {
        // 友盟组件化Debug开关
        UMConfigure.setLogEnabled(Const.APP_TEST);
        // 友盟预初始化
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", Build.MANUFACTURER);
    }


    /**
     * UM前面放置 初始化参数，后面传""
     *
     * @param context 传递Context
     */
    public void init(Context context) {
        // The empty last argument follows the doc above: parameters first, then "".
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", Build.MANUFACTURER, UMConfigure.DEVICE_TYPE_PHONE, "");
        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }

    /**
     * 回传操作ID和Param
     *
     * @param context          传递Context
     * @param eventId          该变量为“回传操作ID”
     * @param pmap             该变量为“对象参数”
     */
    public void postonEvent(Context context, String eventId, Map<String, Object> pmap) {
        if(Const.IF_UM_ONEVENT) {
            UmengUtil event = new UmengUtil();
            event.context = context;
            event.eventID = eventId;
            event.pmap = pmap == null ? null : new HashMap<>(pmap);
            // Each event's own runnable is started, and the report runs off the caller's thread.
            new Thread(event.runnable).start();
        }
    }

    // 在后台线程中补充设备标识后上报事件
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Puts entries into this event's copy of the caller's map. A null map throws here,
                // the catch swallows it, and no event is sent.
                pmap.put("odid", SplashActivity.oaid);
                pmap.put("androidId", SplashActivity.androidId);
                pmap.put("imei", SplashActivity.imei);
                pmap.put("mac", SplashActivity.mac);
                MobclickAgent.onEventObject(context, eventID, pmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
