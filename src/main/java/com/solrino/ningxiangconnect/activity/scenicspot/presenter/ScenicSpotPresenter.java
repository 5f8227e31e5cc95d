/*
 * Presenter for the scenic-spot, tour and Q&A screens: each public method asks ScenicSpotModel for
 * an Observable and hands it to the inherited subscribe. onSuccess, overridden from BasePresenter,
 * routes a result object to the injected MainFragmentView by its runtime class, and onFailed sends
 * errors to the same view. The three save requests all produce CommonBean, so each save method
 * first records its kind in the action field. onSuccess reads that field to choose the matching
 * view callback.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.base.BasePresenter;
import com.solrino.ningxiangconnect.bean.CommonBean;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class ScenicSpotPresenter extends BasePresenter {

    @Inject
    ScenicSpotModel scenicSpotModel;

    @Inject
    ScenicSpotPresenter() {
    }

    /**
     * This view receives every success and failure callback; it is injected rather than passed in,
     * so it is null until member injection runs.
     */
    @Inject
    MainFragmentView mMainFragmentView;

    public void getTourType(){
        subscribe(scenicSpotModel.getTourType());
    }

    public void getScenic(String keyword, int pageIndex, int pageSize) {
        subscribe(scenicSpotModel.getScenic(keyword, pageIndex, pageSize));
    }

    public void getTourData(String id, Integer type) {
        subscribe(scenicSpotModel.getTourData(id, type));
    }

    public void getScenicDetail(int scenicId) {
        subscribe(scenicSpotModel.getScenicDetail(scenicId));
    }

    public void getScenicEvaluation(int scenicId, int pageIndex, int pageSize, int evaluateType){
        subscribe(scenicSpotModel.getScenicEvaluation(scenicId, pageIndex, pageSize, evaluateType));
    }
    public void getScenicQA(int scenicId, String keyword, int pageIndex, int pageSize) {
        subscribe(scenicSpotModel.getScenicQA(scenicId, keyword, pageIndex, pageSize));
    }

    public void getScenicQADetail(int questionId) {
        subscribe(scenicSpotModel.getScenicQADetail(questionId));
    }

    public void saveAnswer(int questionId, int userId, String content, int isAnonymous){
        // action is set before subscribe so that the field already names this request when its
        // CommonBean result is dispatched, even if the result arrives during the subscribe call.
        action = SAVE_ANSWER;
        subscribe(scenicSpotModel.saveAnswer(questionId, userId, content, isAnonymous));
    }

    public void saveQuestion(int scenicId, int userId, String content, int isAnonymous) {
        action = SAVE_QUESTION;
        subscribe(scenicSpotModel.saveQuestion(scenicId, userId, content, isAnonymous));
    }

    public void saveEvaluation(long orderId, int evaluationType, float satisfactionScore, String evaluation, int isAnonymous, MultipartBody.Part[] file){
        action = SAVE_EVALUATION;
        subscribe(scenicSpotModel.saveEvaluation(orderId, evaluationType, satisfactionScore, evaluation, isAnonymous, file));
    }

    public void saveEvaluation(long orderId, int evaluationType, float satisfactionScore, String evaluation, int isAnonymous){
        action = SAVE_EVALUATION;
        subscribe(scenicSpotModel.saveEvaluation(orderId, evaluationType, satisfactionScore, evaluation, isAnonymous));
    }

    /**
     * Dispatch relies on each request type producing a distinct bean class, and only the shared
     * CommonBean needs action. An object of any class not tested here matches no branch and is
     * ignored.
     */
    @Override
    protected void onSuccess(Object obj) {
        if (obj instanceof ScenicBean) {
            mMainFragmentView.onGetScenicSuccess((ScenicBean) obj);
        } else if (obj instanceof ScenicDetailBean) {
            mMainFragmentView.onGetScenicDetailSuccess((ScenicDetailBean) obj);
        } else if (obj instanceof ScenicQADetailBean) {
            mMainFragmentView.onGetScenicQADetailSuccess((ScenicQADetailBean) obj);
        } else if (obj instanceof CommonBean) {
            // All save calls return CommonBean; the last requested action tells them apart
            if (action == SAVE_QUESTION) {
                mMainFragmentView.onSaveQuestionSuccess((CommonBean) obj);
            } else if (action == SAVE_ANSWER) {
                mMainFragmentView.onSaveAnswerSuccess((CommonBean) obj);
            } else if (action == SAVE_EVALUATION) {
                // If action is still 0 because no save method has run on this presenter, a
                // CommonBean matches none of these three checks and no view method is called.
                mMainFragmentView.onSaveEvaluation((CommonBean) obj);
            }
        } else if (obj instanceof EvaluateBean) {
            mMainFragmentView.onGetScenicEvaluationSuccess((EvaluateBean) obj);
        } else if (obj instanceof ScenicQABean) {
            mMainFragmentView.onGetScenicQASuccess((ScenicQABean) obj);
        } else if (obj instanceof TourTypeBean){
            mMainFragmentView.onGetTourTypeSuccess((TourTypeBean)obj);
        } else if (obj instanceof TourDataBean) {
            mMainFragmentView.onGetTourDataSuccess((TourDataBean) obj);
        }
    }

    /**
     * Every failure goes to this one view method, whichever request caused it, with no tag saying
     * which request that was.
     */
    @Override
    protected void onFailed(Throwable throwable) {
        mMainFragmentView.onFailed(throwable);
    }

    @Override
    protected void onComplete() {

    }

    /**
     * These tags mark the pending save kind; their values need only differ from each other and
     * from the initial 0 of action.
     */
    public static final int SAVE_QUESTION = 1;
    public static final int SAVE_ANSWER = 2;
    public static final int SAVE_EVALUATION = 3;
    /**
     * Holds the kind of the most recently started save. Non-save requests leave it unchanged, and
     * nothing in this class resets it after a result.
     */
    private int action = 0;
}
