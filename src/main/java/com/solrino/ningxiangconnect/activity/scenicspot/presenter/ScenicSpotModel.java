/*
 * Data layer for the scenic-spot, tour and Q&A screens. Each method passes its arguments unchanged
 * to the injected ScenicSpotService and runs the returned Observable through BaseModel's
 * transformObservable before handing it back. No state is kept or combined here, so each call
 * yields its own request stream. ScenicSpotPresenter holds one model and subscribes to these
 * streams. The service field is set by member injection after the no-argument constructor runs, so
 * no method can be used on an instance that has not been injected.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.scenicspot.bean.EvaluateBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicDetailBean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQABean;
import com.solrino.ningxiangconnect.activity.scenicspot.bean.ScenicQADetailBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourDataBean;
import com.solrino.ningxiangconnect.activity.tour.bean.TourTypeBean;
import com.solrino.ningxiangconnect.base.BaseModel;
import com.solrino.ningxiangconnect.bean.CommonBean;
import com.solrino.ningxiangconnect.netservices.ScenicSpotService;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

public class ScenicSpotModel extends BaseModel {
    /**
     * Package-private so the member injector in the same package can assign it directly; it stays
     * null until injection, and every method dereferences it.
     */
    @Inject
    ScenicSpotService scenicSpotService;

    /**
     * The empty injectable constructor lets the factory create the instance; the dependency
     * arrives afterwards through field injection.
     */
    @Inject
    ScenicSpotModel() {
    }

    Observable<TourTypeBean> getTourType() {
        return transformObservable(scenicSpotService.getTourType());
    }

    /**
     * The keyword and paging values are not checked here, so a null keyword or a page size of zero
     * reaches the service as given.
     */
    Observable<ScenicBean> getScenic(String keyword, int pageIndex, int pageSize) {
        return transformObservable(scenicSpotService.getScenic(keyword, pageIndex, pageSize));
    }

    /**
     * type is a boxed Integer, so a null can be passed on to the service unchanged.
     */
    Observable<TourDataBean> getTourData(String id, Integer type) {
        return transformObservable(scenicSpotService.getTourData(id, type));
    }

    Observable<ScenicDetailBean> getScenicDetail(int scenicId) {
        return transformObservable(scenicSpotService.getScenicDetail(scenicId));
    }

    Observable<EvaluateBean> getScenicEvaluation(int scenicId, int pageIndex, int pageSize, int evaluateType) {
        return transformObservable(scenicSpotService.getScenicEvaluation(scenicId, pageIndex, pageSize, evaluateType));
    }

    Observable<ScenicQABean> getScenicQA(int scenicId, String keyword, int pageIndex, int pageSize) {
        return transformObservable(scenicSpotService.getScenicQA(scenicId, keyword, pageIndex, pageSize));
    }

    Observable<ScenicQADetailBean> getScenicQADetail(int questionId) {
        return transformObservable(scenicSpotService.getScenicQADetail(questionId));
    }

    Observable<CommonBean> saveAnswer(int questionId, int userId, String content, int isAnonymous) {
        return transformObservable(scenicSpotService.saveAnswer(questionId, userId, content, isAnonymous));
    }

    Observable<CommonBean> saveQuestion(int scenicId, int userId, String content, int isAnonymous) {
        return transformObservable(scenicSpotService.saveQuestion(scenicId, userId, content, isAnonymous));
    }

    /**
     * This overload also carries an array of multipart file parts; the overload below sends the
     * same fields without attachments, so callers choose by whether they have files.
     */
    Observable<CommonBean> saveEvaluation(long orderId, int evaluationType, float satisfactionScore, String evaluation, int isAnonymous, MultipartBody.Part[] file) {
        return transformObservable(scenicSpotService.saveEvaluation(orderId, evaluationType, satisfactionScore, evaluation, isAnonymous, file));
    }

    Observable<CommonBean> saveEvaluation(long orderId, int evaluationType, float satisfactionScore, String evaluation, int isAnonymous) {
        return transformObservable(scenicSpotService.saveEvaluation(orderId, evaluationType, satisfactionScore, evaluation, isAnonymous));
    }
}
