/*
 * Callbacks of FaceCheckPresenter: showLoadings precedes every request and dismissLoadings follows
 * its end either way, while one of the result methods or onError reports the outcome.
 */
package com.garneren.business.face.view;

import com.garneren.business.face.model.response.FaceCheckResult;
import com.garneren.business.face.model.response.FaceInitResult;

/** A face check screen, told the answers of FaceCheckPresenter. */
public interface FaceCheckView {
    /** The face check record was reset: the user may check again. */
    void faceDelect(Object o);

    void faceResult(FaceCheckResult result);

    void faceInitview(FaceInitResult result);

    void onError(String errorCode, String errorMsg);

    void showLoadings();

    void dismissLoadings();
}
