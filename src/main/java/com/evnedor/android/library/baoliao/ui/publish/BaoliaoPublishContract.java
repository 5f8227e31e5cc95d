/*
 * Declares the publish screen's view and presenter. The presenter loads the column list and runs
 * publishing. The view receives the column list, progress while files upload, a signal once they
 * are uploaded, and a final result with a message.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 发布爆料：先上传所选文件（显示进度），再提交爆料
 */
public interface BaoliaoPublishContract {

    interface View extends BaseView {

        /**
         * 栏目列表，失败时data为null
         */
        void showClassNames(boolean isSuccess, String message, List<RevelationClassModel> data);

        /**
         * Final outcome of a publish. On failure, message carries the text to show.
         */
        void publish(boolean isSuccess, String message);

        /**
         * 文件已上传，开始提交爆料
         */
        void uploadFileSucceed();

        void showLoading();

        void updateProgress(int progress);

        void hideLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void loadClassNames();

        /**
         * @param files 要上传的文件路径，空时直接提交
         */
        void publish(String phone, String classId, String itemFormat, String title, String content, String pic,
                     String video, String fileDate, String longitude, String latitude, String isNoName,
                     String isSecret, List<String> files);
    }
}
