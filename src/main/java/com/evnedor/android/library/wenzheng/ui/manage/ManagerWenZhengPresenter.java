/*
 * Turns the fragment's list and accept requests into RequestParams and runs them through the base
 * presenter's execute with the injected models. Results are routed back to the view: list results
 * go to refresh or load depending on whether dTop is "0", and accept results go to onAcceptResult.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.model.WenZhengAcceptModel;
import com.evnedor.android.library.wenzheng.api.model.WenZhengDealListModel;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class ManagerWenZhengPresenter extends
		BasePresenterImpl<WenZhengManageContract.View2> implements
		WenZhengManageContract.Presenter {
	@Inject
	public WenZhengDealListModel listModel;
	@Inject
	public WenZhengAcceptModel acceptModel;

	@Inject
	public ManagerWenZhengPresenter() {

	}

	@Override
	public void loadDealList(String authorId, String type,
							 final String dTop, final String top) {
		// The authorId argument is sent as "PoliticsInfoID". ST_ID is a fixed constant that goes
		// with every request.
		RequestParams params = RequestParams.create()
				.putString("PoliticsInfoID", authorId)
				.putString("type", type)
				.putString("dtop", dTop)
				.putString("top", top)
				.putString("StID", AppConstants.CommentPageParams.ST_ID);

		execute(listModel, params, new AsynCallback() {

			@Override
			public void onCallResponse(Object o) {
				handleListResult((List<WenZhengDealModel>) o);

			}

			public void handleListResult(List<WenZhengDealModel> models) {
				// A dtop of "0" means the first page
				if ("0".equals(dTop)) {
					getView().refresh(true, null, models);
				} else {
					getView().load(true, null, models);
				}
			}

			@Override
			public void onCallError(Throwable ex) {
				// Failures use the same first-page test, so the view learns whether a refresh or a
				// load-more failed.
				if ("0".equals(dTop)) {
					getView().refresh(false, null, null);
				} else {
					getView().load(false, null, null);
				}
			}
		});

	}

	@Override
	public void acceptDeal(final String id, final String userId,
			final String userName, final int position) {
		RequestParams params = RequestParams.create()
				.putString("ID", id)
				.putString("UserGUID", userId)
				.putString("UserName", userName)
				.putString("StID", AppConstants.CommentPageParams.ST_ID);
		execute(acceptModel, params, new AsynCallback<JSONObject>() {

			@Override
			public void onCallResponse(JSONObject jsonObject) {
				// Only the exact value "Success" counts as success. Any other value, including a
				// missing one, reports a failure that still carries the server's message.
				String result = jsonObject.getString("Result");
				String msg = StringUtils.nullToEmpty(jsonObject
						.getString("ErrorMessage"));

				if ("Success".equals(result)) {
					getView().onAcceptResult(true, true, msg, position);
				} else {
					getView().onAcceptResult(true, false, msg, position);
				}

			}

			@Override
			public void onCallError(Throwable ex) {
				// The network flag is false and the message is null, so the fragment shows no tip
				// and does not reload.
				getView().onAcceptResult(false, false, null, position);
			}
		});

	}

}
