/*
 * Pairs the view and presenter sides of the question-publishing screen: the presenter drives the
 * loading display, upload progress and final result through the view callbacks.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 提问：先上传所选文件（显示进度），再提交问政
 */
public interface WenzhengPublishContract {

    interface WenzhengPublishView extends BaseView {

        void publish(boolean isSuccess, String message);

        /**
         * 文件已上传，开始提交问政
         */
        void uploadFileSucceed();

        void showLoading();

        void updateProgress(int progress);

        void hideLoading();
    }

    /**
     * The presenter is attached to a WenzhengPublishView through BasePresenter, and
     * publishQuestion takes every form field as a string, plus the list of file paths to upload.
     */
    interface WenzhengPublishPresenterApi extends BasePresenter<WenzhengPublishView> {

        /**
         * @param files 要上传的文件路径，不可为null，空时直接提交
         */
        void publishQuestion(String phone, String type, String uploadType, String title, String content, String pic,
                             String video, String fileDate, String area, String dept, String isNoName, String realName,
                             String departCode, List<String> files);
    }
}
