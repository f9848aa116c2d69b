/*
 * Shows the launch screen, gets the privacy agreement, gathers device identifiers, fetches ad
 * settings from a remote config service, and then either shows a splash ad or moves on to the main
 * screen. onCreate first fills the static package and version fields through initp. For users who
 * already agreed, it then starts the config request. After that, checkShowAgreementDialog leads to
 * initDatas, which on a first agreement starts identifier lookups and then starts a progress
 * countdown. The identifier callbacks meet in oaidIfGetConfigAd, which leads to at most one
 * getConfigAd run. Successful responses store ad flags in shared preferences and call intiAd,
 * which starts the ad SDK once. Each countdown tick reads those flags, the SDK readiness and the
 * splash service's show and render flags, then either loads one splash ad or leaves for
 * MainActivity.
 */
package com.belvinix.distancedays;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.belvinix.distancedays.databinding.ActivitySplashBinding;
import com.belvinix.distancedays.util.LogUtil;
import com.belvinix.publics.ad.TTAdManagerHolder;
import com.belvinix.publics.ad.ads.MediationSplashService;
import com.belvinix.publics.base.BaseActivity;
import com.belvinix.publics.callback.DialogCallBack;
import com.belvinix.publics.callback.OnResponseListener;
import com.belvinix.publics.config.Const;
import com.belvinix.publics.ui.AgreementDialog;
import com.belvinix.publics.util.DeviceUtils;
import com.belvinix.publics.util.HttpUtilSS;
import com.belvinix.publics.util.MyStringUtil;
import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.myutil.UmengUtil;
import com.belvinix.publics.util.oaid.DemoHelperHuawei;
import com.belvinix.publics.util.oaid.MiitHelper;
import com.belvinix.publics.util.oaid.StringId;
import com.umeng.umcrash.UMCrash;
import com.yl.adsdk.YlLib;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements MiitHelper.AppIdsUpdater, DemoHelperHuawei.AppIdsUpdater, UmengUtil.AppIdsUpdater {

    private static final String TAG = "distancedays";

    /**
     * 0 means initDatas has not run yet in this process. 1 means its single pass is used up. -1
     * marks a returning user who had already agreed, so initDatas may run again and always takes
     * the "2" path.
     */
    public static int initDatasState = 0;

    /**
     * Static so other screens can call it without an instance. It starts the intent from the
     * static context field, which onCreate sets to the latest splash instance. Both flags are set
     * before starting.
     */
    public static void gotoActivity(Intent intent) {
        DaysApplication.ifMainActivity = true;
        ifSplashActivity = true;
        context.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void jumpToMain() {
        jumpToMain(0L);
    }

    /**
     * Starts MainActivity with a plain intent and finishes the splash, so back does not return to
     * it. Unlike the timer path, it does not go through MainActivity.gotoActivity.
     */
    private void jumpToMain(long delayMs) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Opens a fresh splash screen from any other activity. The new instance's onCreate then resets
     * the static context, activity and flags.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }


    private ActivitySplashBinding mBinding;

    final Handler mHandler = new Handler();
    /**
     * Length of the countdown in milliseconds. initDatas raises it to 12000 on the first-agreement
     * path, giving the identifier lookups more time before the timer gives up.
     */
    private int duration = 10000;

    /**
     * Process-wide guard read and set only by intiAd, so the ad SDK is initialised and started at
     * most once per process.
     */
    public static Boolean intiAd = false;
    /**
     * Read by the countdown before it navigates, so a splash that is being destroyed does not open
     * the main screen. onDestroy clears it only when this instance is still the static activity.
     */
    public static boolean ifSplashActivity = true;



    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaysApplication.ifMainActivity = true;
        ifSplashActivity = true;

        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //스플래시 부분
        ConstraintLayout publicSplash = findViewById(R.id.public_splash_id);
        if("xiaomi".equals(MyStringUtil.getmanufacturer(Build.MANUFACTURER))){
            publicSplash.setBackgroundResource(R.mipmap.public_welcome);
        }else{
            publicSplash.setBackgroundResource(R.mipmap.public_welcome_all);
        }
        // The persisted "sttttt" flag marks an earlier launch. Once it is found set with the
        // agreement accepted, initDatasState becomes -1 and initDatas always takes the "2" path.
        if(!SharedPreferencesUtil.getStatus("sttttt") || !SharedPreferencesUtil.getAgreementStatus()) {
            SharedPreferencesUtil.saveStatus("sttttt", true);
        }else{
            initDatasState = -1;
        }
        // Must run before updateConfigAd below, because getps reads packageName and versionName
        // from the static fields that initp fills.
        initp();//초기화 패키지, 버전명, 버전코드
        if (SharedPreferencesUtil.getAgreementStatus()) {
            // Returning users get the config request right away. First-time users wait until they
            // agree, and their ad settings then come through getConfigAd after the identifier
            // callbacks.
            updateConfigAd(this);
        }
        onSplashAdShow = false;
        onSplashLoadSuccess = false;
        ifSplashActivity = true;

        // These statics are what gotoActivity, intiAd and startMainActivity use. A network
        // callback that calls intiAd reads context from here.
        context = this;
        activity = this;

        String appName = getResources().getString(R.string.app_name);

        if (!SharedPreferencesUtil.getAgreementStatus()) {
            ((TextView) findViewById(R.id.tvTips)).setText("首次" + appName + "加载中,请稍后...");
        } else {
            ((TextView) findViewById(R.id.tvTips)).setText(appName + "加载中,请稍后...");
        }

        umengUtil = new UmengUtil();
        umengUtil.initConfig(context);

        checkShowAgreementDialog();
    }

    String downloadChannel;


    public void initp() {

        try {
            // Also stored statically because oaidIfGetConfigAd, initDatas and the config requests
            // compare or send this manufacturer string.
            mymanufacturer = MyStringUtil.getmanufacturer(Build.MANUFACTURER) ;

            packageName = getPackageName();

            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            // For example, versionName "1.0" gives "com.belvinix.distancedays/1.0".
            HttpUtilSS.XUpUA = packageName + "/" + versionName;

        } catch (Exception e) {
            // A failed package lookup leaves versionName and versionCode at their previous values
            // (null and 0 on a first run). XUpUA is then not set here, and the request maps carry
            // whatever the statics hold.
            UMCrash.generateCustomLog(e, "packageName");
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Leaving the screen, with back too, stops the countdown, and no later tick or ad callback
     * opens the main screen. A newer splash screen keeps its flag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (activity == this) {
            ifSplashActivity = false;
        }
    }

    /**
     * 检查协议标识，首次进入显示协议弹窗。
     */
    private void checkShowAgreementDialog() {
        // Declining finishes the screen before initDatas runs, so no countdown or identifier
        // lookup is started. Accepting stores the agreement first, so later launches skip the
        // dialog and onCreate sends the config request.
        if (!SharedPreferencesUtil.getAgreementStatus()) {
            AgreementDialog.showDialog(this, new DialogCallBack() {
                @Override
                public void buAgree() {
                    SharedPreferencesUtil.saveAgreementStatus(true);
                    initDatas("1");
                }

                @Override
                public void disagree() {
                    finish();
                }
            });
        } else {
            initDatas("2");
        }
    }

    public static String packageName;
    public static String versionName;
    public static int versionCode;
    public static String mymanufacturer = "";


    /**
     * Builds the parameter map on the calling thread, then sends the request on a new background
     * thread. On success, the response is stored through updateConfigAdSet and intiAd may start
     * the SDK. On error, IF_AD falls back to Const.ifAd and IF_AD_2 is cleared, which the
     * countdown reads as whether ads are allowed.
     */
    public static void updateConfigAd(Activity activity) {
        try {
            final Map<String, String> map = getps();
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpUtilSS.getRequestConfig("https://api.tools-config.example/tools-api/app/v2/config", map, new OnResponseListener() {
                        @Override
                        public void onSuccess(String response) {
                            HttpUtilSS.updateConfigAdSet("https://api.tools-config.example/tools-api/app/v2/config", response, mymanufacturer, map);
                            intiAd();
                        }

                        @Override
                        public void onError(String failure, String httpUrl) {
                            SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, Const.ifAd);
                            SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD_2, false);

                            LogUtil.d(TAG, "https://api.tools-config.example/tools-api/app/v2/config" + "---err-------:"+map.toString()+"----------:" + failure + "----------:" + httpUrl);
                        }
                    });
                }
            });
            // 쓰레드 생성
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short parameter set for the config request: package name, OS release, app version name and
     * the stored djId. Values missing from preferences go in as whatever getString returns for
     * them.
     */
    public static Map<String, String> getps() {

        Map<String, String> map = new HashMap<>();
        map.put("pkgName", packageName);
        map.put("version", Build.VERSION.RELEASE);
        map.put("appVersion", versionName);

        String djId = SharedPreferencesUtil.getString("djId");
        map.put("djId", djId);

        return map;
    }

    /**
     * Fuller parameter set for the install request. It reloads every stored identifier into the
     * static fields so the map and the statics match. Optional values, the device tag and the
     * download channel, are added only when their lookups succeed, and the channel is skipped when
     * it is null or empty.
     */
    public Map<String, String> getp() {
        Map<String, String> map = new HashMap<>();
        map.put("key", packageName);
        map.put("pkgName", packageName);

        oaid = SharedPreferencesUtil.getString("oaid");
        oaidHw = SharedPreferencesUtil.getString("oaidHw");
        oaidYm = SharedPreferencesUtil.getString("oaidYm");


        androidId = SharedPreferencesUtil.getString("androidId");
        mac = SharedPreferencesUtil.getString("mac");
        imei = SharedPreferencesUtil.getString("imei");


        map.put("oaId", oaid);
        map.put("oaIdU", oaidYm);
        map.put("oaIdH", oaidHw);
        map.put("imei", imei);
        map.put("mac", mac);

        map.put("androidId", androidId);

        map.put("appVersion", versionName);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("deviceBrand", Build.MANUFACTURER);
        map.put("deviceModel", Build.MODEL);


        try {
            map.put("deviceTag", YlLib.getRiskInfo(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            downloadChannel = context.getString(R.string.downloadChannel);
            if (downloadChannel != null && !downloadChannel.isEmpty()) {
                map.put("downloadChannel", downloadChannel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        map.put("charge", DeviceUtils.isBatteryCharging(this));

        // Current time in milliseconds, so each request map differs even when every other value is
        // the same.
        map.put("zz", String.valueOf(System.currentTimeMillis()));

        return map;
    }

    /**
     * Set on the first call to getConfigAd so that the timed fallback and the identifier callbacks
     * together send at most one install request.
     */
    boolean ifgetConfigAd = false;

    /**
     * 구성 광고로 이동
     */
    public void getConfigAd() {
        if (ifgetConfigAd) {
            return;
        }
        ifgetConfigAd = true;

        try {
            final Map<String, String> map = getp();
            if (Const.ifAd) {
                SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, Const.ifAd);
            } else {
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpUtilSS.getRequest("https://api.tools-config.example/tools-api/app/v2/install", map, new OnResponseListener() {
                            @Override
                            public void onSuccess(String response) {
                                HttpUtilSS.updateConfigAdSet("https://api.tools-config.example/tools-api/app/v2/install", response, mymanufacturer, map);
                                intiAd();
                            }

                            @Override
                            public void onError(String failure, String httpUrl) {
                                LogUtil.d(TAG, "https://api.tools-config.example/tools-api/app/v2/install" + "---err-------:"+map.toString()+"----------:" + failure + "----------:" + httpUrl);
                                // Const.ifAd is false on this branch, so a failed install request
                                // stores IF_AD as false.
                                SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, Const.ifAd);

                            }
                        });
                    }
                });
                // 쓰레드 생성
                thread.start();
            }

        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "installHttp");
            e.printStackTrace();
            // Even when building the map or starting the thread throws, IF_AD still gets a stored
            // value for the countdown to read.
            SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, Const.ifAd);
        }
    }


    /**
     * "1" means the user has just accepted the agreement, and only that path starts the identifier
     * lookups whose callbacks reach oaidIfGetConfigAd. Every path ends by starting the countdown,
     * which is the only shown code that leaves for MainActivity.
     */
    private void initDatas(String ifInitAgreeMent) {

        // initDatasState is -1 when the app has been started before, otherwise it only allows one pass
        if (initDatasState > 0) {
            return;
        } else if (initDatasState == -1) {
            ifInitAgreeMent = "2";
        } else {
            // From 0 to 1, so a second call in the same process returns at the guard above.
            initDatasState = initDatasState + 1;
        }

        if ("1".equals(ifInitAgreeMent)) {
            duration = duration + 2000;

            try {
                StringId.idCache(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (umengUtil != null) {
                    // This object receives the result through onIdsValidUm, and MiitHelper and the
                    // manufacturer-specific helper below report back through the other callbacks.
                    // Each lookup is wrapped separately so that one failing does not stop the
                    // rest.
                    umengUtil.getOaid(this, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                miitHelper = new MiitHelper(this);
                miitHelper.getDeviceIds(this);
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if ("huawei".equals(mymanufacturer)) {
                    new DemoHelperHuawei().getOaid(this, this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        new UmengUtil().init(context);

        ProgressBar progressBar = findViewById(R.id.pbProgress);
        // Ticks every 200 ms for duration milliseconds. The timer is kept in a field so the tick
        // code and onDestroy can cancel it.
        timer = new CountDownTimer(duration, 200) {
            @Override
            public void onTick(long l) {
                int progress = 0;

                // Ads count as allowed when either stored flag is true, whichever request wrote
                // it.
                boolean ifAd = SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD);
                if (!ifAd) {
                    ifAd = SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD_2);
                }

                // The argument is the time left, so progress is elapsed over total. For example,
                // duration 10000 with 2800 ms left gives (10000 - 2800) / 10000 = 0.72, shown as
                // 72.
                float currProgress = (duration - l) / (float) duration;
                currProgress = 100 * currProgress;
                LogUtil.i(TAG, "initData------------" + duration + ":" + currProgress + "--------sInitOk:" + TTAdManagerHolder.sInitOk + "-------------------------sInitSplashOk:" + TTAdManagerHolder.sInitSplashOk + "----------------ifAd:" + ifAd);

                progress = (int) currProgress;
                progressBar.setProgress(progress);

                if (userNo != null) {
                    ((TextView) findViewById(R.id.userNo)).setText("NO:" + userNo);
                }

                // Ads are allowed and the splash SDK is ready. On the first such tick the splash
                // ad is loaded exactly once. On later ticks the screen leaves if, above 90
                // percent, neither slot has shown its ad, or if, above 80 percent, neither slot
                // has rendered.
                if (ifAd && TTAdManagerHolder.sInitSplashOk) {

                    LogUtil.i(TAG, "aaaaaaaaaaaaaaa------------" + duration + ":" + currProgress + "----ifloadAndShowSplashAd：" + ifloadAndShowSplashAd
                            + "-----ifSplashActivity:" + ifSplashActivity + "----onSplashAdShow1:" + MediationSplashService.onSplashAdShow1
                            + "----onSplashAdShow2:" + MediationSplashService.onSplashAdShow2);

                    LogUtil.i(TAG, "ccccccccccccccc------------" + duration + ":" + currProgress + "------------ifSplashActivity:" + ifSplashActivity
                            + "(----onSplashAdShow2:" + MediationSplashService.onSplashAdShow2 + "---------------doubleShowOK1:" +
                            MediationSplashService.doubleShowOK1 + ")----(onSplashAdShow1:" + MediationSplashService.onSplashAdShow1 +
                            "---------------doubleShowOK2:" + MediationSplashService.doubleShowOK2 + ")----(onSplashRenderSuccess1:+" +
                            MediationSplashService.onSplashRenderSuccess1 + "----------onSplashRenderSuccess2:" + MediationSplashService.onSplashRenderSuccess2 + ")");

                    if (ifloadAndShowSplashAd) {
                        ifloadAndShowSplashAd = false;
                        loadAndShowSplashAd();//광고 show
                    } else if (((currProgress > 90F && ifSplashActivity && !MediationSplashService.onSplashAdShow1 && !MediationSplashService.onSplashAdShow2)) || (currProgress > 80F && ifSplashActivity && !MediationSplashService.onSplashRenderSuccess1 && !MediationSplashService.onSplashRenderSuccess2)) {
                        // no splash ad shown or rendered in time: go on to the main screen
                        timer.cancel();
                        MainActivity.gotoActivity(SplashActivity.this);
                        LogUtil.i(TAG, "MainActivity--11111111111111111111111111");
                        finish();
                    }

                } else if ((currProgress > 70F && !ifAd) || (currProgress > 80F && !TTAdManagerHolder.sInitSplashOk)) {

                    LogUtil.i(TAG, "bbbbbbbbbbbbb------------" + duration + ":" + currProgress + "--------sInitOk:" + TTAdManagerHolder.sInitOk + "-------------------------sInitSplashOk:" + TTAdManagerHolder.sInitSplashOk + "----------------ifAd:" + ifAd);

                    if (ifSplashActivity) {
                        timer.cancel();
                        MainActivity.gotoActivity(SplashActivity.this);
                        LogUtil.i(TAG, "GuideOptimizeActivity--222222222222222222222222");
                        finish();
                    }
                }

            }

            @Override
            public void onFinish() {
                progressBar.setProgress(100);
            }
        }.start();

    }

    private CSJSplashAd mCsjSplashAd;



    public static MediationSplashManager manager;



    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;








    public String ecpm = "";

    /**
     * True until the first tick where ads are allowed and the SDK is ready. Clearing it before the
     * call keeps later ticks from starting a second load.
     */
    public boolean ifloadAndShowSplashAd = true;


    public boolean onSplashLoadSuccess = false;
    public boolean onSplashAdShow = false;




    public String slotId = "";

    public String adStyle = "4";





    /**
     * Hands the two pairs of slot ids from resources and the content container to a new
     * MediationSplashService. The outcome is seen only through that class's static show and render
     * flags, which the countdown reads on each tick.
     */
    private void loadAndShowSplashAd() {

        MediationSplashService mediationSplashService = new MediationSplashService();
        FrameLayout frameLayout = findViewById(R.id.fl_content);

        String id = getResources().getString(R.string.splash_media_id);
        String ids = getResources().getString(R.string.splash_media_id_s);

        String id2 = getResources().getString(R.string.splash_media_2_id);
        String ids2 = getResources().getString(R.string.splash_media_2_id_s);
        mediationSplashService.intiDate(context, activity, findViewById(R.id.fl_content), id, ids, frameLayout, id2, ids2);


    }


    private void loadAd() {
    }






    /**
     * Goes through MainActivity.gotoActivity with the static context and then finishes this
     * screen.
     */
    private void startMainActivity(String debugStr) {

        LogUtil.i(TAG, "startMainActivity--" + debugStr);
        MainActivity.gotoActivity(context);
        finish();
    }

    /**
     * Static because the network callbacks call it without an instance. It does nothing until
     * either stored ad flag is true, and it uses the static intiAd guard so init and start run
     * once.
     */
    public static void intiAd() {

        if ((SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD) || SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD_2)) && !intiAd) {
            intiAd = true;
            TTAdManagerHolder.init(context);
            TTAdManagerHolder.start(context);
        }
    }





    /**
     * Set in onCreate to the newest splash. The static helpers above use them after this instance
     * may already be gone.
     */
    public static Context context = null;
    public static Activity activity = null;
    public static String imei = "", androidId, mac = "", oaid, oaidHw, oaidYm;
    /**
     * Shown as "NO:" plus its value on every countdown tick once it is non-null.
     */
    public static String userNo = null;
    public static MiitHelper miitHelper;
    /**
     * Counts identifier callbacks so that only the first incomplete one schedules the delayed
     * fallback.
     */
    public int oaidIfGetConfigAdCount = 0;
    UmengUtil umengUtil = null;

    public boolean ifOaid = false;
    public boolean ifOaidHw = false;
    public boolean ifOaidYm = false;
    /**
     * Called by each identifier callback. For the manufacturer checked here, all three flags must
     * be set before getConfigAd runs at once; for others, ifOaid and ifOaidYm are enough. Example
     * on the other path: the first callback sets ifOaid, so the count is 1 and a 1200 ms fallback
     * is scheduled. The second sets ifOaidYm, so getConfigAd runs now, and the fallback later
     * returns at its guard.
     */
    public void oaidIfGetConfigAd() {
        oaidIfGetConfigAdCount++;
        if ("huawei".equals(mymanufacturer)) {
            if (ifOaid && ifOaidHw && ifOaidYm) {
                getConfigAd();
            } else {
                if (oaidIfGetConfigAdCount == 1) {
                    configAdJob();
                }
            }
        } else {
            if (ifOaid && ifOaidYm) {
                getConfigAd();
            } else {
                if (oaidIfGetConfigAdCount == 1) {
                    configAdJob();
                }
            }
        }


    }

    /**
     * Waits 1200 ms on the main thread so slower identifier lookups can still report before the
     * install request is built. If posting fails, it sends the request at once instead.
     */
    public void configAdJob() {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getConfigAd();
                }
            }, 1200);
        } catch (Exception e) {
            e.printStackTrace();
            getConfigAd();
        }
    }


    @Override
    public void OnIdsAvalid(String oaid) {
        Log.d(TAG, "s---onIdsValid--------获取接口配置---oaid:" + oaid + "---vaid:" + oaid + "---aaid:" + oaid);
        ifOaid = true;
        oaidIfGetConfigAd();

        Log.d(TAG, "e----onIdsValid-------获取接口配置");
    }

    @Override
    public void onIdsValid(String oaid) {
        Log.d(TAG, "s---onIdsValid--hw------获取接口配置---oaid:" + oaid);
        ifOaidHw = true;
        oaidIfGetConfigAd();

        Log.d(TAG, "e----onIdsValid--hw-----获取接口配置");
    }

    @Override
    public void onIdsValidUm(String oaid) {
        Log.d(TAG, "s---onIdsValid--um------获取接口配置---oaid:" + oaid);
        ifOaidYm = true;
        oaidIfGetConfigAd();
        Log.d(TAG, "e----onIdsValid--um-----获取接口配置");
    }
}
