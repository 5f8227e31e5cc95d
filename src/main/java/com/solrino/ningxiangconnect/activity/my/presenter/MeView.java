/*
 * Declares the callbacks through which a screen receives results in this package. Each receive
 * method takes one result type, such as MyProgressResult, MyIssueResult or PreorderDetailResult,
 * and is named after it. onFailed carries a failed request's Throwable, and showToast carries a
 * text to display. MePresenter holds the implementing screen in its meView field, which
 * MePresenter_MembersInjector fills from a Provider.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.activity.my.netresult.CancelPreorderResult;
import com.solrino.ningxiangconnect.activity.my.netresult.GetYuyueNumResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyIssueResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyOpinionResult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyDetailresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyPreIdentifyresult;
import com.solrino.ningxiangconnect.activity.my.netresult.MyProgressResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderDetailResult;
import com.solrino.ningxiangconnect.activity.my.netresult.PreorderResult;

public interface MeView {
    void receiveMyProgressResult(MyProgressResult result);

    void receiveMyIssueDetailResult(MyIssueDetailResult result);

    void receiveMyIssueResult(MyIssueResult result);

    void receiveMyOpinionResult(MyOpinionResult result);

    void receiveMyPreIdentifyresult(MyPreIdentifyresult result);

    void receiveMyPreIdentifyDetailresult(MyPreIdentifyDetailresult result);

    void receivePreorderResult(PreorderResult result);

    void receivePreorderDetailResult(PreorderDetailResult result);

    /**
     * This is the one error callback, and it takes the raw Throwable rather than a result type.
     */
    void onFailed(Throwable e);

    void receiveGetYuyueNumResult(GetYuyueNumResult result);

    void receiveCancelPreorderResult(CancelPreorderResult result);

    void showToast(String string);
}
