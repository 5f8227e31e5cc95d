/*
 * Sends a question to the server, uploading any attached files first. publishQuestion packs the
 * form values into request parameters, then either posts them at once or starts an upload whose
 * finish triggers the post. The view hears about progress, upload success and the final outcome
 * through publish. One FileUploader is kept per presenter, and a running upload is cancelled when
 * a new question is submitted.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.model.PublishPoliticsModel;
import com.lanvelio.android.base.framework.common.upload.FileUploader;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class WenzhengPublishPresenter extends BasePresenterImpl<WenzhengPublishContract.WenzhengPublishView>
        implements WenzhengPublishContract.WenzhengPublishPresenterApi {

    @Inject
    protected PublishPoliticsModel model;

    /**
     * Created on the first publish and reused afterwards.
     */
    protected FileUploader uploader;

    @Inject
    public WenzhengPublishPresenter() {
    }

    @Override
    public void publishQuestion(
            String phone,
            String type,
            String uploadType,
            String title,
            String content,
            String pic,
            String video,
            String fileDate,
            String area,
            String dept,
            String isNoName,
            String realName,
            String departCode, final List<String> files) {

        // Parameters are built before any upload starts, so pic and video are the values the
        // activity passed in. The user id comes from the logged-in account.
        final RequestParams params = RequestParams.of("UserGUID", AccountHelper.getInstance().getUserId())
                .putString("UserRealName", realName)
                .putString("UserPhone", phone)
                .putString("PoliticsType", type)
                .putString("UploadType", uploadType)
                .putString("PoliticsTitle", title)
                .putString("PoliticsContent", content)
                .putString("PicUrl", pic)
                .putString("VideoUrl", video)
                .putString("FileDate", fileDate)
                .putString("PoliticsTypeOne", area)
                .putString("PoliticsTypeTwo", dept)
                .putString("IsNoName", isNoName)
                .putString("PoliticsAreaCode", departCode);

        // Reusing the uploader means an upload still running from an earlier submission is
        // cancelled before this one begins.
        if (uploader == null) {
            uploader = new FileUploader();
        } else {
            uploader.cancel();
        }

        // With no files, the question is posted directly, and this presenter shows no loading
        // indicator itself.
        if (files.isEmpty()) {
            postQuestion(params);
        } else {
            uploader.startUpload(files, new FileUploader.Listener() {
                @Override
                public void onBegin() {
                    getView().showLoading();
                }

                @Override
                public void onProgress(int index, int progress) {
                    // Only the progress value is forwarded to the view.
                    getView().updateProgress(progress);
                }

                @Override
                public void onFinish() {
                    getView().uploadFileSucceed();
                    // Posting waits until the uploader reports finish and reuses the parameters
                    // built above.
                    postQuestion(params);
                }

                @Override
                public void onError(int code, String message) {
                    // An upload error ends the flow here, and the question is not posted.
                    getView().hideLoading();
                    getView().publish(false, "文件上传失败！");
                }
            });
        }
    }

    private void postQuestion(RequestParams params) {
        // execute, inherited from the base presenter, runs the model call with these parameters. A
        // true response reports success, while false or an error both report failure to the view.
        execute(model, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {

                if (response) {
                    getView().publish(true, "提问成功！");
                } else {
                    getView().publish(false, "提问失败！");
                }
            }

            @Override
            public void onCallError(Throwable error) {
                getView().publish(false, "提问失败！");
            }
        });
    }
}
