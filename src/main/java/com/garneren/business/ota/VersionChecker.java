/*
 * Builds the version-check request and returns it as a Single of the unwrapped VersionInfo. The
 * network call runs on the IO scheduler and results are delivered on the Android main thread,
 * which lets UpdateManager touch UI in its observer. Nothing runs until the Single is subscribed.
 */
package com.garneren.business.ota;

import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.transform.RespV2Transformer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VersionChecker {

    public static Single<VersionInfo> requestVersionInfo(String version) {
        RespV2Transformer transformer = RespV2Transformer.newInstance();
        // Read on every call, so a provider installed through UpdateConfig applies from the next
        // request on.
        String url = UpdateConfig.getInstance().getUrl();
        // Device type "1" is the value VersionInfo notes as Android. The version is the installed
        // version name.
        VersionRequest versionRequest = new VersionRequest("1", version);
        return ApiGenerator.createApi(UpdateApi.class).checkVersion(url, versionRequest)
                .compose(transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
