/*
 * Static factories that build Rx streams for the home news list and the icon display flags. Each
 * one creates the Retrofit API through ApiGenerator and passes the reply through
 * RespV2Transformer. It then turns the Single into a Flowable, runs the request on the IO
 * scheduler and delivers on the main thread. Nothing goes over the network until a caller
 * subscribes, and each subscription sends a fresh request.
 */
package com.pingan.smt.infomanagement;

import com.garneren.lib.base.AppProxy;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.VoidObject;
import com.garneren.lib.net.transform.RespV2Transformer;
import com.garneren.lib.workspace.WorkspaceManager;
import com.garneren.lib.workspace.bean.TokenRequest;
import com.pingan.smt.bean.request.InfoListRequestBean;
import com.pingan.smt.bean.response.InfoBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InfoManagementRepository {

    public static Flowable<List<InfoBean>> getInfoList() {
        InfoListRequestBean infoListRequestBean = new InfoListRequestBean();
        // Always asks for the first page of type "1" with 10 items; the request fields are
        // strings.
        infoListRequestBean.pageNum = "1";
        infoListRequestBean.type = "1";
        infoListRequestBean.pageSize = "10";

        RespV2Transformer<List<InfoBean>> transformer = RespV2Transformer.newInstance();
        // The news path is relative and is passed without a host, so Retrofit resolves it against
        // the base URL of the API client that ApiGenerator builds.
        return ApiGenerator.createApi(InfoManagementApi.class).getInfoList(InfoManagementUrls.infoListPath,infoListRequestBean)
                .compose(transformer)
                // No info comes with no data, which the transformer gives as the VoidObject.
                .map((Object data) -> data instanceof VoidObject ? new ArrayList<InfoBean>() : (List<InfoBean>) data)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Flowable<List<Boolean>> getIconDisplay() {
        RespV2Transformer<List<Boolean>> transformer = RespV2Transformer.newInstance();
        TokenRequest tokenRequest = new TokenRequest();
        // The token here comes from WorkspaceManager and is read at call time.
        tokenRequest.setToken(WorkspaceManager.getInstance().getToken());
        // The full URL is the app host followed by a slash-leading path. Unlike getInfoList, there
        // is no mapping here for an empty-data reply.
        return ApiGenerator.createApi(InfoManagementApi.class).getIconDisplay(AppProxy.getInstance().getHost() + InfoManagementUrls.iconDisplayPath, tokenRequest)
                .compose(transformer)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
