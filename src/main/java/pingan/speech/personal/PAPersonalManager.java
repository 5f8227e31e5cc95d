/*
 * Runs per-user data download, upload and delete as a two-step exchange through one shared
 * PersRes. Each method builds a first string from the app id, server URL and the caller's params
 * as uid, and a second from res_type=0, a subcmd naming the operation and the same id and URL. A
 * new thread passes the first string to persRes.a; when that listener's L gets code 0, the second
 * string goes out in a nested call whose result reaches the caller's PersResultListener, while any
 * other code is forwarded at once. Each method returns before any result arrives.
 */
package pingan.speech.personal;

import com.iflytek.aipsdk.personal.IPersResListener;
import com.iflytek.aipsdk.personal.PersRes;

import pingan.speech.config.AppConfig;
import pingan.speech.constant.SDKConstants;
import pingan.speech.util.AesCipher;
import pingan.speech.util.LogUtil;

/**
 * Keeps no per-call state in fields: each call captures its parameter strings and listener in
 * final locals, so overlapping calls build separate listeners but share the single persRes.
 */
public class PAPersonalManager implements PersonalDataApi {

    private static final String TAG = "PAPersonalManager";
    /**
     * Created once per manager and used by every first-step and second-step call of all three
     * methods.
     */
    private final PersRes persRes = new PersRes();
    private final String appId;
    private final String serverUrl;
    private final String environment;
    
    /**
     * Decrypts the app id, server URL and environment from AppConfig with ENCRYPT_KEY_1 once; the
     * final fields then feed the parameter strings of every call.
     */
    public PAPersonalManager() {
        appId = AesCipher.decrypt(AppConfig.getAppId(), SDKConstants.ENCRYPT_KEY_1);
        serverUrl = AesCipher.decrypt(AppConfig.getServerUrl(), SDKConstants.ENCRYPT_KEY_1);
        environment = AesCipher.decrypt(AppConfig.getEnvironment(), SDKConstants.ENCRYPT_KEY_1);
        LogUtil.warn(TAG, "---PAPersonalManager---appid:" + appId + ",url:" + serverUrl + ",env:" + environment);
    }
    
    @Override
    public void downloadData(String params, final PersResultListener listener) {
        // With appId "A", serverUrl "U" and params "u1" this gives "appid=A,url=U,uid=u1"; params
        // is appended as is after uid=.
        final String mLoginParams = "appid=" + appId + ",url=" + serverUrl +",uid=" + params;
        // The operation string has no uid; it carries only res_type=0, subcmd=download and the
        // same app id and URL.
        final String mDownParams = "res_type=0,subcmd=download,appid=" + appId + ",url=" + serverUrl;
        LogUtil.warn(TAG, "---downloadData---loginP:" + mLoginParams + ",downP:" + mDownParams);
        // Only L of this outer listener acts; M and s just log. L chooses between sending the
        // download request and reporting the code straight to the caller.
        final IPersResListener mPersResListener = new IPersResListener() {
            @Override
            public void L(String result, int code) {
                LogUtil.warn(TAG, "---down-login---onLoginResult:" + result + ",err:" + code);
                // Code 0 is the only value that moves on to the second step; here persRes.b
                // receives the download string with null, whereas upload and delete use persRes.a
                // together with the caller's bytes.
                if (code == 0 && persRes != null) {
                    persRes.b(mDownParams, null, new IPersResListener() {
                        @Override
                        public void L(String result, int code) {
                            LogUtil.warn(TAG, "---down---onLoginResult:" + result + ",err:" + code);
                        }
                        
                        @Override
                        public void M(String result, int code) {
                            LogUtil.warn(TAG, "---down---onUploadResult:" + result + ",err:" + code);
                        }
                        
                        @Override
                        public void s(byte[] bytes, int code) {
                            LogUtil.warn(TAG, "---down---onDownloadResult:...,err:" + code);
                            // Without a listener the result is only logged and dropped.
                            if (null != listener) {
                                // Null data is sent as the bytes of "no data" with code -1, even
                                // if code was 0. The listener never receives null bytes from this
                                // path.
                                if (bytes == null) {
                                    LogUtil.warn(TAG, "no bytes");
                                    bytes = "no data".getBytes();
                                    code = -1;
                                }
                                listener.onDownloadResult(bytes, code);
                                LogUtil.warn(TAG, "listener.onDownloadResult(bytes, i)" + new String(bytes) + ",err:" + code);
                            }
                        }
                    });
                } else {
                    // A nonzero code ends the flow here: the listener gets the result text as
                    // bytes with the same code, and an empty or null text becomes "error". For
                    // example result "" with code 10 delivers "error".getBytes() and 10.
                    if (null != listener) {
                        byte[] bytes;
                        if ("".equals(result) || result == null) {
                            bytes = "error".getBytes();
                        } else {
                            bytes = result.getBytes();
                        }
                        listener.onDownloadResult(bytes, code);
                        LogUtil.warn(TAG, "listener.onDownloadResult(bytes, i)" + new String(bytes) + ",err:" + code);
                    }
                }
            }
    
            @Override
            public void M(String result, int code) {
                LogUtil.warn(TAG, "---down-login---onUploadResult:" + result + ",err:" + code);
            }
    
            @Override
            public void s(byte[] bytes, int code) {
                LogUtil.warn(TAG, "---down-login---onDownloadResult:...,err:" + code);
            }
        };
        // The first step runs on a new thread, so downloadData returns at once and the listener is
        // only ever called from inside the PersRes callbacks above.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (persRes != null) {
                    persRes.a(mLoginParams, null, mPersResListener);
                }
            }
        }).start();
        
    }
    
    /**
     * Same two steps as downloadData, but the second call is persRes.a with uploadParams and the
     * caller's bytes, and the outcome reaches the listener only through onUploadResult.
     */
    @Override
    public void uploadData(String params, final byte[] bytes, final PersResultListener listener) {
        final String loginParams = "appid=" + appId + ",url=" + serverUrl + ",uid="+params;
        final String uploadParams = "res_type=0,subcmd=upload,appid=" + appId + ",url=" + serverUrl;
        LogUtil.warn(TAG, "---uploadData---loginP:" + loginParams + ",uploadP:" + uploadParams);
        final IPersResListener mPersResListener = new IPersResListener() {
            @Override
            public void L(String result, int code) {
                LogUtil.warn(TAG, "---upload-login---onLoginResult:" + result + ",err:" + code);
                // On code 0 the bytes captured from the caller are sent with uploadParams; the
                // nested listener forwards only what arrives in M, while its L and s just log.
                if (code == 0 && persRes != null) {
                    persRes.a(uploadParams, bytes, null, new IPersResListener() {
                        @Override
                        public void L(String result, int code) {
                            LogUtil.warn(TAG, "---upload---onLoginResult,type2,result:" + result + ",err:" + code);
                        }
                        
                        @Override
                        public void M(String result, int code) {
                            LogUtil.warn(TAG, "---upload---onUploadResult:" + result + ",err:" + code);
                            if (null != listener) {
                                listener.onUploadResult(result, code);
                                LogUtil.warn(TAG, "listener.onUploadResult(s, i)---s:" + result + ",err:" + code);
                            }
                        }
                        
                        @Override
                        public void s(byte[] bytes, int code) {
                            LogUtil.warn(TAG, "---upload---onDownloadResult--bytes:...,err:" + code);
                        }
                    });
                } else {
                    // A nonzero code is passed through unchanged, including a null or empty
                    // result; unlike downloadData there is no substitute text.
                    if (null != listener) {
                        listener.onUploadResult(result, code);
                        LogUtil.warn(TAG, "listener.onUploadResult(s, i)---s:" + result + ",err:" + code);
                    }
                    
                }
            }
    
            @Override
            public void M(String result, int code) {
                LogUtil.warn(TAG, "---upload-login---onUploadResult:" + result + ",err:" + code);
            }
    
            @Override
            public void s(byte[] bytes, int code) {
                LogUtil.warn(TAG, "---upload-login---onDownloadResult...,err:" + code);
            }
        };
        // A new thread is created for every call, with no pool or limit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (persRes != null) {
                    persRes.a(loginParams, null, mPersResListener);
                }
            }
        }).start();
    }
    
    /**
     * Mirrors uploadData with subcmd=delete: the caller's bytes go with deleteParams in the second
     * step, and both success and failure are delivered through onUploadResult, since
     * PersResultListener has no delete callback.
     */
    @Override
    public void deleteData(String params, final byte[] bytes,final PersResultListener listener) {
        final String loginParams = "appid=" + appId + ",url=" + serverUrl + ",uid="+params;
        final String deleteParams = "res_type=0,subcmd=delete,appid=" + appId + ",url=" + serverUrl;
        LogUtil.warn(TAG, "---deleteData---loginP:" + loginParams + ",deleteP:" + deleteParams);
        final IPersResListener mPersResListener = new IPersResListener() {
            @Override
            public void L(String result, int code) {
                LogUtil.warn(TAG, "---del-login---onLoginResult:" + result + ",err:" + code);
                if (code == 0 && persRes != null) {
                    // The nested listener forwards only M; its L and s just log.
                    persRes.a(deleteParams, bytes, null, new IPersResListener() {
                        @Override
                        public void L(String result, int code) {
                            LogUtil.warn(TAG, "---del---onLoginResult:" + result + ",err:" + code);
                        }
                        
                        @Override
                        public void M(String result, int code) {
                            LogUtil.warn(TAG, "---del---onUploadResult:" + result + ",err:" + code);
                            if (null != listener) {
                                listener.onUploadResult(result, code);
                                LogUtil.warn(TAG, "listener.onUploadResult(s, i)---s:" + result + ",err:" + code);
                            }
                        }
                        
                        @Override
                        public void s(byte[] bytes, int code) {
                            LogUtil.warn(TAG, "---del---onDownloadResult:...,err:" + code);
                        }
                    });
                } else {
                    if (null != listener) {
                        // A failed first step is forwarded with its original result and code.
                        listener.onUploadResult(result, code);
                        LogUtil.warn(TAG, "listener.onUploadResult(s, i)---s:" + result + ",err:" + code);
                    }
                    
                }
            }
    
            @Override
            public void M(String result, int code) {
                LogUtil.warn(TAG, "---del-login---onUploadResult:" + result + ",err:" + code);
            }
    
            @Override
            public void s(byte[] bytes, int code) {
                LogUtil.warn(TAG, "---del-login---onDownloadResult:...,err:" + code);
            }
        };
        // Same per-call thread as the other two methods, so several calls of any of them can run
        // at once against the shared persRes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (persRes != null) {
                    persRes.a(loginParams, null, mPersResListener);
                }
            }
        }).start();

        
    }
}
