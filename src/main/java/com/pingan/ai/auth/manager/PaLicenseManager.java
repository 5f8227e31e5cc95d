package com.pingan.ai.auth.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pingan.ai.auth.crypt.BlendCryptManager;
import com.pingan.ai.auth.model.AuthResponse;
import com.pingan.ai.auth.net.AuthCallback;
import com.pingan.ai.auth.net.AuthRequestManager;
import com.pingan.ai.auth.common.Constants;
import com.pingan.ai.auth.util.LicenseUtils;
import com.pingan.ai.auth.util.SharedPreferencesHelper;
import com.pingan.ai.auth.jni.NativeAiFaceAuthAPI;

import dalvik.system.PathClassLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <li>================================================
 * <li>描    述: 认证
 * <li>================================================
 */
public class PaLicenseManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile PaLicenseManager paLicenseManager;
    private Context mContext;
    private boolean mNativeAuthSuccess;
    private boolean isNetAuth = true; // 默认联网认证
    /**
     * Counts initAuthority calls over the singleton's lifetime. The retry in
     * Authority(InitListener, boolean) is allowed only while this is 1.
     */
    private int authCount = 0;

    private String APP_ID;
    private String APP_KEY;
    private String REQUEST_URL;
    private static final int AUTH_SUCCESS = 0;
    private static final int AUTH_ENCRYPT_FAILED = 1;
    private static final int AUTH_MACHINE_FAILED = 2;
    private static final int AUTH_DATA_FAILED = 3;
    private static final int AUTH_SERVER_FAILED = 4;
    private BlendCryptManager blendCryptManager;

    //授权秘钥
    private String mEncryptedLicenseKey;

    private NativeAiFaceAuthAPI mNativeAiFaceAuthAPI;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private String mEncryptKey;
    private String Key;

    private String mEncryptHardwareFinger;
    private String HardwareFinger;

    private String mEncryptFaceLibCount;
    private String FaceLibCount;

    private String mEncryptAuthByServer;
    private String AuthByServer;

    private String mEncryptDeadLine;
    private String deadLine;

    private String mEncryptPackageName;
    private String PackageName;

    private PaLicenseManager(){
    }

    /**
     * Lazily creates the single shared instance. The second null check inside the lock stops two
     * racing threads from each creating one.
     */
    public static PaLicenseManager getInstance(){
        if(paLicenseManager == null){
            synchronized (PaLicenseManager.class){
                if(paLicenseManager == null){
                    paLicenseManager = new PaLicenseManager();
                }
            }
        }
        return paLicenseManager;
    }

    public boolean isNativeAuthSuccess() {
        return mNativeAuthSuccess;
    }

    private void setNativeAuthSuccess(boolean success) {
        mNativeAuthSuccess = success;
    }

    /***
     * 设置验证接口url
     * @param url
     */
    public PaLicenseManager setURL(String url) {
        // Also copied into the shared Constants, so other classes that read Constants see the same
        // value.
        this.REQUEST_URL = url;
        Constants.REQUEST_URL = url;
        return this;
    }

    /***
     * 设置licenseManager application id
     *
     * @param app_id
     * @return
     */
    public PaLicenseManager setAppId(String app_id) {
        this.APP_ID = app_id;
        Constants.APP_ID = app_id;
        return this;
    }

    /***
     *
     * 设置licenseManager application key
     *
     * @param app_key
     * @return
     */
    public PaLicenseManager setAppKey(String app_key) {
        this.APP_KEY = app_key;
        Constants.APP_KEY = app_key;
        return this;
    }

    public PaLicenseManager setNetAuth(boolean netAuth) {
        isNetAuth = netAuth;
        return this;
    }

    /**
     * authority result
     */
    public interface InitListener {
        /**
         * 方法名称: onInitSuccess <br>
         * 功          能: 初始化结果回调，成功<br>
         */
        void onInitSuccess(String faceLibCount);

        /**
         * 方法名称: onInitFailed <br>
         * 功          能: 初始化结果回调，失败，具体失败原因见错误码<br>
         */
        void onInitFailed(int code);
    }


    /**
     *
     * @param context
     * @param initListener
     * <li>==================================================
     * <li>说    明: 外部调用，初始化特征库
     * <li>适配联网认证授权 & 本地授权
     */
    public void initAuthority(Context context, final InitListener initListener) throws IllegalArgumentException {

        // Incremented before validation, so a call that throws IllegalArgumentException still
        // counts toward the retry limit.
        authCount ++;

        Log.e("PAFacePass", "license version:2.1.4");

        // setURL, setAppId and setAppKey must all be called before this. Each empty value throws
        // here, before any context or native state is touched.
        if (TextUtils.isEmpty(REQUEST_URL)) {
            throw new IllegalArgumentException("request url must not be empty");
        }

        if (TextUtils.isEmpty(APP_ID)) {
            throw new IllegalArgumentException("app_id  must not be empty");
        }
        if (TextUtils.isEmpty(APP_KEY)) {
            throw new IllegalArgumentException("app_key  must not be empty");
        }
        mContext = context;
        mNativeAiFaceAuthAPI = new NativeAiFaceAuthAPI();

        String ApplyPackageName = mContext.getPackageName();

        BlendCryptManager.getInstance(mContext);

        try
        {
            String path = mContext.getPackageCodePath();
            // The loader is built only to resolve the on-disk path of the face_detect native
            // library for the native API. Any failure reports -1002 and stops initialization.
            PathClassLoader pathClassLoader = new PathClassLoader(path, mContext.getApplicationInfo().nativeLibraryDir, ClassLoader.getSystemClassLoader());
            String libFaceDetectPath = pathClassLoader.findLibrary("face_detect");
            mNativeAiFaceAuthAPI.setPackageInfo(ApplyPackageName, libFaceDetectPath);
        }catch ( Exception ex)
        {
            initListener.onInitFailed(-1002);
            return;
        }


        blendCryptManager = BlendCryptManager.getInstance(mContext);

        sharedPreferencesHelper = new SharedPreferencesHelper(mContext, "LICENSE");

        // Net mode reads the cached key from the "LICENSE" preferences. Offline mode reads a file
        // from external storage instead.
        if(isNetAuth){
            mEncryptedLicenseKey = readSharedPreference();
        }else{
            mEncryptedLicenseKey = LicenseUtils.readFile("sdcard/PALicense/PALicense.txt");
        }

            // There are three paths. Net mode with nothing cached requests a key from the server.
            // Net mode with a cached key checks that key without contacting the server. Offline
            // mode always uses the local-only check.
            if (TextUtils.isEmpty(mEncryptedLicenseKey) && isNetAuth){
                String strInfo = LicenseUtils.getDeviceInfo(mContext);
                String machineCode = mNativeAiFaceAuthAPI.getMachineCode(mContext);
                String key;
                try {
                    key = blendCryptManager.encrypt(machineCode, APP_KEY, mContext.getPackageName());
                } catch (Exception e) {
                    initListener.onInitFailed(-1005);
                    return;
                }

                AuthRequestManager.getInstance().requestAuth(APP_ID, key, strInfo,  new AuthCallback() {
                    @Override
                    public void success(String data) {

                        AuthResponse authResponse = null;
                        try {
                            authResponse = getPaAuthResponseFromJson(data);
                        } catch (JSONException e) {
                            initListener.onInitFailed(-1006);
                            return;
                        }
                        // A non-zero server code is mapped to a listener code. Codes not listed
                        // map to -999. A code that is not numeric makes Integer.valueOf throw
                        // NumberFormatException.
                        if (!authResponse.getCode().equals("0")) {
                            String code = authResponse.getCode();
                            int errorCode = -999;
                            switch (Integer.valueOf(code)) {
                                case -1:
                                    errorCode = -1000;
                                    break;
                                case 1002:
                                    errorCode = -1001;
                                    break;
                                case 9996:
                                    errorCode = -1002;
                                    break;
                                case 9997:
                                    errorCode = -1004;
                                    break;
                                case 9998:
                                    errorCode = -1003;
                                    break;
                                default:
                                    break;
                            }
                            initListener.onInitFailed(errorCode);
                            return;
                        }
                        // getData is only populated when the response JSON had a "data" field.
                        mEncryptedLicenseKey = authResponse.getData().getResult();

                        if (mEncryptedLicenseKey != null && !mEncryptedLicenseKey.equals("")) {

                            String[] encryptString = mEncryptedLicenseKey.split("\\|");
                            // The key must have exactly six '|'-separated parts, the layout that
                            // getEncryptContents indexes as 0 to 5.
                            if (encryptString.length != 6) {
                                initListener.onInitFailed(-1006);
                                return;
                            }

                            // Passing true marks this as a freshly fetched key, so it is stored in
                            // preferences only if the native check succeeds.
                            Authority(initListener, true);

                        } else {
                            initListener.onInitFailed(-1006);
                        }
                    }

                    @Override
                    public void failed() {
                        // A transport-level failure always reports -1007.
                        initListener.onInitFailed(-1007);
                    }
                });
        }else if (!TextUtils.isEmpty(mEncryptedLicenseKey) && isNetAuth){
            Authority(initListener, false);
        }else {
            Authority(initListener);

        }

    }

    /**
     * 读取本地licence
     * @return
     */
    private String readSharedPreference(){

        String read_licenseKey = (String)sharedPreferencesHelper.get(Constants.AUTHORITY_FUNCTION_KEY, "");
        return read_licenseKey;
    }

    /**
     * "data" arrives as a JSON string that is parsed a second time. When "data" is absent, setData
     * is never called.
     */
    private AuthResponse getPaAuthResponseFromJson(String data) throws JSONException {

        AuthResponse authResponse = new AuthResponse();
        JSONObject jsonObject = new JSONObject(data);

        authResponse.setCode(jsonObject.getString("code"));
        authResponse.setMsg(jsonObject.getString("msg"));

        AuthResponse.AuthResponseData authResponseData = new AuthResponse.AuthResponseData();

        if (jsonObject.has("data")) {
            String dataStr = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(dataStr);

            String appId = jsonObject1.getString("appId");
            String result = jsonObject1.getString("result");

            authResponseData.setAppId(appId);
            authResponseData.setResult(result);
            authResponse.setData(authResponseData);
        }
        return authResponse;
    }

    /***
     * 联网合并本地认证
     * @param initListener
     */
    private void Authority(InitListener initListener, boolean isFirst) {

        // Any exception here, including a key with fewer than six parts, is reported as -1009 for
        // a fresh server key or -1012 for a cached one.
        try
        {
            getEncryptContents(mEncryptedLicenseKey);
            getDecryptContents();
        }
        catch (Exception e)
        {
            if(isFirst)
            {
                initListener.onInitFailed(-1009);
            }
            else
            {
                initListener.onInitFailed(-1012);
            }
            return;
        }

        // The checks below run only when the decrypted flag is "1". For any other value, neither
        // listener callback is invoked.
        if(AuthByServer.equals("1"))
        {

            //判断包名
            if ( ! PackageName.equals(mContext.getPackageName())) {

                initListener.onInitFailed(-1010);
                return;
            }
            //判断日期
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
            Date now = new Date();
            String currentTime = df.format(now);
            int result = deadLine.compareTo(currentTime);

            // A deadline equal to the current second counts as expired.
            if (result > 0) {
                // 授权成功加载特征回调
                int authResult = mNativeAiFaceAuthAPI.nativeKeyAuthority(mContext, HardwareFinger);
                if (authResult == 1 ) {
                    // 写入本地授权信息

                    if (isFirst) {
                        writeSharedPreference(Constants.AUTHORITY_FUNCTION_KEY, mEncryptedLicenseKey);
                    }
                    initListener.onInitSuccess(FaceLibCount);

                }else {

                    // One retry is allowed. The cached key is cleared and initAuthority runs
                    // again, which fetches a new key because the cache is now empty. That call
                    // raises authCount to 2, so a second native failure reports -1011 instead of
                    // looping.
                    if (authCount == 1) {
                        mEncryptedLicenseKey = "";
                        writeSharedPreference(Constants.AUTHORITY_FUNCTION_KEY, mEncryptedLicenseKey);
                        initAuthority(mContext, initListener);
                    } else {
                        initListener.onInitFailed(-1011);
                    }

                }
            } else {
                // An expired key is also removed from preferences, so the next net-mode call
                // fetches a new one.
                initListener.onInitFailed(-1013);

                mEncryptedLicenseKey = "";
                writeSharedPreference(Constants.AUTHORITY_FUNCTION_KEY, mEncryptedLicenseKey);
            }
        }
    }

    /***
     *
     * @param initListener
     * 授权本地授权
     */
    private void Authority(InitListener initListener) {


        try
        {
            getEncryptContents(mEncryptedLicenseKey);
            getDecryptContents();
        }
        catch (Exception e)
        {
            initListener.onInitFailed(-1012);
            return;
        }

        if(AuthByServer.equals("1"))
        {

            // 判断包名
            if ( ! PackageName.equals(mContext.getPackageName())) {
                initListener.onInitFailed(-1010);
                return;
            }

            // 判断日期
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss", Locale.CHINA);
            Date now = new Date();
            String currentTime = df.format(now);
            int result = deadLine.compareTo(currentTime);

            if (result > 0) {
                // 授权成功加载特征回调
                int authResult = mNativeAiFaceAuthAPI.nativeKeyAuthority(mContext, HardwareFinger);
                if (authResult == 1 ) {
                    setNativeAuthSuccess(true);
                    initListener.onInitSuccess(FaceLibCount);
                }else{
                    initListener.onInitFailed(-1011);
                }
            } else {
                    initListener.onInitFailed(-1013);
            }
        }
    }



    /***
     *
     * @param licenceKey
     */
    private void getEncryptContents(String licenceKey)  {

        // The split is on a literal pipe. Fewer than six parts throws
        // ArrayIndexOutOfBoundsException, which the callers catch as Exception.
        String[] encryptString = licenceKey.split("\\|");
        mEncryptKey = encryptString[0];
        mEncryptHardwareFinger = encryptString[1];
        mEncryptFaceLibCount = encryptString[2];
        mEncryptAuthByServer = encryptString[3];
        mEncryptDeadLine = encryptString[4];
        mEncryptPackageName = encryptString[5];

    }


    /**
     * The first part of the key decrypts the other five. Any decrypt failure leaves the earlier
     * fields assigned and the later ones stale.
     */
    private void getDecryptContents() throws  Exception {

            this.HardwareFinger = this.blendCryptManager.decrypt(this.mEncryptKey, this.mEncryptHardwareFinger);
            this.FaceLibCount = this.blendCryptManager.decrypt(this.mEncryptKey, this.mEncryptFaceLibCount);
            this.AuthByServer = this.blendCryptManager.decrypt(this.mEncryptKey, this.mEncryptAuthByServer);
            this.PackageName = this.blendCryptManager.decrypt(this.mEncryptKey, this.mEncryptPackageName);
            this.deadLine = this.blendCryptManager.decrypt(this.mEncryptKey, this.mEncryptDeadLine);

    }


    /***
     *
     * @param key
     * @param value
     * 修改本地token
     */
    private void writeSharedPreference(String key, String value){

        sharedPreferencesHelper.put(key, value);

    }
}
