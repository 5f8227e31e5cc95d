/*
 * Looks for one open Wi-Fi network named by the ssid field and tries to join it, showing each
 * outcome through the image and description views. onCreate binds the views, then initData either
 * shows a hint with the re-search button or starts the animated search. searchWifi waits 1500 ms
 * and checks the latest scan results, and a name match leads to connectWifi, which builds a
 * configuration through createWifiConfig, adds it and enables it. The re-search click repeats the
 * same check and search. wifiManager is set in initData and must be in place before any search or
 * connect call.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solrino.core.utils.NetUtil;
import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

import java.util.List;

public class FreeWifiActivity extends BaseActivity {
    /**
     * Cipher selectors for createWifiConfig, each picking one branch of key settings; connectWifi
     * only passes WIFICIPHER_NOPASS, so wifiPwd is read only by the WEP and WPA branches.
     */
    private static final int WIFICIPHER_NOPASS = 0;
    private static final int WIFICIPHER_WEP = 1;
    private static final int WIFICIPHER_WPA = 2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_re_search)
    TextView tv_re_search;
    @BindView(R.id.img_wifi)
    ImageView img_wifi;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Replaced with the platform's scan results on each delayed search.
     */
    private List<ScanResult> wifiList;
    WifiManager wifiManager;
    private List<WifiConfiguration> wifiConfigList;
    //ssid
    private String ssid = "SMZJ";
    //wifi密码
    private String wifiPwd = "";
    /**
     * Id returned by addNetwork in connectWifi; findSavedConfig also writes the id of a matched
     * saved entry here.
     */
    private int networkId = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_wifi);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("免费WiFi");
    }

    private void initData() {
        // The application context is used for the service lookup, so the manager is tied to the
        // application rather than to this activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // When NetUtil.isConnected returns false, the no-Wi-Fi image and the re-search button are
        // shown and no search starts; otherwise Glide plays the animated image while searchWifi
        // runs.
        if (!NetUtil.isConnected(this)) {
            tv_desc.setText("请检查wifi是否开启");
            img_wifi.setImageResource(R.mipmap.no_wifi);
            tv_re_search.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(R.mipmap.wifi_motion).into(img_wifi);
            searchWifi();
        }
    }

    private void searchWifi() {
        // The Handler is created on the calling thread, the main thread when reached from onCreate
        // or onClick, so the Runnable may update views; getScanResults returns the results the
        // platform already holds and starts no new scan.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                wifiList = wifiManager.getScanResults();
                // ScanResult.SSID holds the bare name, so it is compared with ssid as is. The
                // not-found state is shown only after the last entry fails to match, and an empty
                // list shows it at once.
                if (wifiList.isEmpty()) {
                    img_wifi.setImageResource(R.mipmap.no_wifi);
                    tv_desc.setText(R.string.wifi_text);
                    tv_re_search.setVisibility(View.VISIBLE);
                }
                // Example: three results with no match give i = 0, 1, 2, and only at i == 2 (size
                // - 1) is the not-found state shown; a match at i = 1 calls connectWifi once and
                // ends the loop.
                for (int i = 0; i < wifiList.size(); i++) {
                    if (wifiList.get(i).SSID.equals(FreeWifiActivity.this.ssid)) {
                        connectWifi();
                        break;
                    } else {
                        if (i == wifiList.size() - 1) {
                            img_wifi.setImageResource(R.mipmap.no_wifi);
                            tv_desc.setText(R.string.wifi_text);
                            tv_re_search.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        }, 1500);

    }

    private void connectWifi() {
        WifiConfiguration tempConfig=createWifiConfig(WIFICIPHER_NOPASS);
        // addNetwork returns the new network's id, or -1 when the configuration is rejected; the
        // value is only logged before enableNetwork uses it.
        networkId = wifiManager.addNetwork(tempConfig);
        Log.e("networkId--->", networkId + "");
        // disableOthers is true, so the device switches to this network even when it is on another
        // saved one. The success text depends only on this return value and not on any later
        // connection state.
        boolean enable=wifiManager.enableNetwork(networkId, true);
        Log.e("enable--", enable+"");
        if (enable) {
            img_wifi.setImageResource(R.mipmap.wifi_connect_success_icon);
            tv_desc.setText("连接成功");
        } else {
            img_wifi.setImageResource(R.mipmap.no_wifi);
            tv_desc.setText("连接失败，请退出再重试");
        }


    }

    @OnClick({R.id.tv_re_search}) public void onClick(View view) {
        if (view.getId() == R.id.tv_re_search) {
            // Without a connection only the hint and image change, and the re-search button stays
            // visible for another try; during a search it is hidden, and searchWifi shows it again
            // only when no match is found.
            if (!NetUtil.isConnected(this)) {
                tv_desc.setText("请检查wifi是否开启");
                img_wifi.setImageResource(R.mipmap.no_wifi);
            } else {
                tv_re_search.setVisibility(View.GONE);
                tv_desc.setText("正在搜索附近免费WiFi");
                Glide.with(this).load(R.mipmap.wifi_motion).into(img_wifi);
                searchWifi();
            }
        }
    }

    private WifiConfiguration findSavedConfig(String ssid) {
        // Returns the first configured network whose SSID equals the argument by case-sensitive
        // String.equals, storing its id in networkId as a side effect, or null when none matches.
        wifiConfigList=wifiManager.getConfiguredNetworks();
        for (WifiConfiguration existConfig : wifiConfigList) {
            if (existConfig.SSID.equals(ssid)) {
                networkId = existConfig.networkId;
                return existConfig;
            }
        }
        return null;
    }





    /**
     * Builds a fresh configuration. Any saved one found by findSavedConfig is removed before the
     * key settings are applied.
     */
    private WifiConfiguration createWifiConfig(int wifiManagerCiphertpye) {
        //初始化WifiConfiguration
        WifiConfiguration wifiConfig = new WifiConfiguration();
        // Clearing every bitset leaves only the bits set by the chosen cipher branch below.
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        // The name is wrapped in double quotes, the form WifiConfiguration takes for a plain-text
        // SSID; "SMZJ" becomes six characters with the quotes.
        wifiConfig.SSID = "\"" + ssid + "\"";
        //判断WifiConfiguration中是否存在有当前的要连接的wifiManagerid，若有，从WifiManager中删除
        WifiConfiguration tempConfig = this.findSavedConfig(ssid);
        if (tempConfig != null) {
            wifiManager.removeNetwork(tempConfig.networkId);
        }
        if (wifiManagerCiphertpye == WIFICIPHER_NOPASS) {
            // Open network: key management NONE and no key at all.
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (wifiManagerCiphertpye == WIFICIPHER_WEP) {
            // WEP: the quoted password goes into key slot 0, which wepTxKeyIndex selects, with
            // both OPEN and SHARED authentication allowed; hiddenSSID lets the device probe for a
            // name that is not broadcast.
            wifiConfig.hiddenSSID = true;
            wifiConfig.wepKeys[0] = "\"" + wifiPwd + "\"";
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            wifiConfig.wepTxKeyIndex = 0;
        } else if (wifiManagerCiphertpye == WIFICIPHER_WPA) {
            // WPA-PSK: quoted passphrase, with TKIP and CCMP both allowed as group and pairwise
            // ciphers.
            wifiConfig.preSharedKey = "\"" + wifiPwd + "\"";
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            wifiConfig.status = WifiConfiguration.Status.ENABLED;
        }
        return wifiConfig;
    }



}
