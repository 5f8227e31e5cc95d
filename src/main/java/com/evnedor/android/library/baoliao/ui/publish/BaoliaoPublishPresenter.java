/*
 * Drives the publish screen. loadClassNames fetches the column list for the site ID. publish
 * builds every form field into one RequestParams, then either posts it at once when there are no
 * files, or uploads the files and posts only after the uploader reports it has finished. The
 * uploader is kept in a field across calls, and a new publish cancels it before starting. Posting
 * reports to the view through publish(success, message), and an upload error ends the flow before
 * anything is posted.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.common.upload.FileUploader;
import com.lanvelio.android.base.framework.data.asyn.ResultMapper;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.BaseAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发布爆料：栏目列表；所选文件经FileUploader上传后，以当前用户向爆料管理接口的InserBM提交爆料（含附件地址与上传日期目录）
 */
@ComponentScope
public class BaoliaoPublishPresenter extends BasePresenterImpl<BaoliaoPublishContract.View> implements BaoliaoPublishContract.Presenter {

    /**
     * The class-name list is a GET with query parameters. Publishing is a form-encoded POST, so
     * its fields go in the request body.
     */
    interface Api {
        @GET("interface/RevelationManagementAPI/GetClassName.ashx")
        Observable<JSONArray> classNames(@QueryMap Map<String, Object> params);

        @POST("interface/RevelationManagementAPI.ashx?action=InserBM")
        @FormUrlEncoded
        Observable<JSONObject> publish(@FieldMap Map<String, Object> params);
    }

    /**
     * Not injected: it is created on the first publish and reused by later ones.
     */
    protected FileUploader uploader;

    @Inject
    public BaoliaoPublishPresenter() {
    }

    @Override
    public void loadClassNames() {
        execute(new ClassNameCall(), RequestParams.of("stid", AppConstants.CommentPageParams.ST_ID),
                new AsynCallback<List<RevelationClassModel>>() {
                    @Override
                    public void onCallResponse(List<RevelationClassModel> response) {
                        getView().showClassNames(true, null, response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showClassNames(false, e.getMessage(), null);
                    }
                });
    }

    @Override
    public void publish(String phone, String classId, String itemFormat, String title, String content, String pic,
                        String video, String fileDate, String longitude, String latitude, String isNoName,
                        String isSecret, List<String> files) {
        // These params are built once, before uploading, and captured by the listener. Nothing
        // from the upload is added to them, so the posted PicUrl, VideoUrl and FileDate are
        // exactly the values passed in.
        final RequestParams params = RequestParams.of("UserGUID", AccountHelper.getInstance().getUserId())
                .putString("UserPhone", phone)
                .putString("ClassID", classId)
                .putString("ItemFormat", itemFormat)
                .putString("RevelationTitle", title)
                .putString("RevelationContent", content)
                .putString("PicUrl", pic)
                .putString("VideoUrl", video)
                .putString("FileDate", fileDate)
                .putString("Longitude", longitude)
                .putString("Latitude", latitude)
                .putString("IsNoName", isNoName)
                .putString("IsSecret", isSecret)
                .putString("StID", AppConstants.CommentPageParams.ST_ID);

        // Only an uploader left from an earlier publish is cancelled. The first call just creates
        // one.
        if (uploader == null) {
            uploader = new FileUploader();
        } else {
            uploader.cancel();
        }
        // With no files, onBegin never fires, so loading is shown here before posting directly.
        if (files == null || files.isEmpty()) {
            getView().showLoading();
            postRevelation(params);
            return;
        }
        uploader.startUpload(files, new FileUploader.Listener() {
            @Override
            public void onBegin() {
                getView().showLoading();
            }

            @Override
            public void onProgress(int index, int progress) {
                // Only the progress value reaches the view; index is not used.
                getView().updateProgress(progress);
            }

            @Override
            public void onFinish() {
                // The view hears that the upload is done before the post starts. hideLoading is
                // not called on this path.
                getView().uploadFileSucceed();
                postRevelation(params);
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are dropped, and the view always gets the same fixed
                // failure text.
                getView().hideLoading();
                getView().publish(false, "文件上传失败！");
            }
        });
    }

    private void postRevelation(RequestParams params) {
        execute(new PublishCall(), params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // A true response comes with a null message and a false one with the fixed failure
                // text. The Boolean comes from getBooleanValue, so it is never null here.
                getView().publish(response, response ? null : "发布失败！");
            }

            @Override
            public void onCallError(Throwable e) {
                getView().publish(false, "发布失败！");
            }
        });
    }

    static final class ClassNameCall extends BaseAsynCall<List<RevelationClassModel>> {
        @Override
        public Observable<List<RevelationClassModel>> call(RequestParams params) {
            return http().call(Api.class, "base").classNames(HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONArray>())
                    .map(new Function<JSONArray, List<RevelationClassModel>>() {
                        @Override
                        public List<RevelationClassModel> apply(JSONArray array) {
                            return array.toJavaList(RevelationClassModel.class);
                        }
                    });
        }
    }

    static final class PublishCall extends BaseAsynCall<Boolean> {
        @Override
        public Observable<Boolean> call(RequestParams params) {
            return http().call(Api.class, "base").publish(HttpCallAdapter.params(params.getParams()))
                    .map(new ResultMapper<JSONObject>())
                    .map(new Function<JSONObject, Boolean>() {
                        @Override
                        public Boolean apply(JSONObject object) {
                            // getBooleanValue gives false when "result" is missing, so a body like
                            // {} counts as failure and {"result":true} as success.
                            return object.getBooleanValue("result");
                        }
                    });
        }
    }
}
