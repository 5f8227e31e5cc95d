/*
 * Lists handled items of one type for the unit whose id is stored in the
 * "manager_wenzheng_author_id" preference. It pages through ManagerWenZhengPresenter, which
 * reports back through refresh and load. A PoliticsChangeEvent stores the new unit id and reloads
 * the list. A DealRefreshEvent reloads only if the affected item is currently shown. Row buttons
 * either accept an item after a confirmation or open the reply screen for request code 200. A
 * successful reply result reloads the first page.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.AccountModel;
import com.evnedor.android.library.wenzheng.DaggerWenZhengComponent;
import com.evnedor.android.library.wenzheng.event.DealRefreshEvent;
import com.evnedor.android.library.wenzheng.event.PoliticsChangeEvent;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigator;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogHelper;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/wenzheng/manage/fragment")
public class ManagerWenZhengFragment extends DefaultRecyclerviewFragment
		implements WenZhengManageContract.View2 {


	/**
	 * Filled by the ARouter injector from the arguments; the activity passes "1", "2" or "3". It
	 * is sent unchanged as the "type" request parameter.
	 */
	@Autowired
	public String type;

	@Inject
	public ManagerWenZhengPresenter presenter;
	private String userId;

	@Override
	protected void setupComponent(AppComponent appComponent) {

		// Builds the Dagger component with an AsynModule bound to this fragment and injects it,
		// which fills presenter through the generated members injector.
		DaggerWenZhengComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build()
				.inject(this);
	}

	@Override
	protected List<BasePresenter> getPresenters() {

		return CollectionUtils.asList(presenter);
	}

	@Override
	protected BaseQuickAdapter createAdapter() {
		return new WenZhengMineAdapter(32);
	}

	@Override
	protected RecyclerView.ItemDecoration createItemDecoration() {
		return null;
	}

	@Override
	protected void refreshData(int top) {
		// The unit id is read from preferences on every load, defaulting to "0". Passing dtop "0"
		// makes the presenter deliver the result through refresh rather than load.
		String authorId = PreferenceUtils.getPreferences()
				.getString("manager_wenzheng_author_id", "0");
		presenter.loadDealList(authorId, type, "0", top + "");

	}

	@Override
	protected void loadMoreData(int top, int dtop) {
		String authorId = PreferenceUtils.getPreferences()
				.getString("manager_wenzheng_author_id", "0");
		// Any dtop other than "0" sends the result to load, which appends to the list instead of
		// replacing it.
		presenter.loadDealList(authorId, type, dtop + "", top + "");

	}
	@Override
	protected void initData(View rootView, final @Nullable Bundle savedInstanceState) {
		super.initData(rootView, savedInstanceState);
		// Starts the first load as soon as the list is set up.
		autoRefresh();
		subscribeEvent(DealRefreshEvent.class, new Consumer<DealRefreshEvent>() {
			@Override
			public void accept(DealRefreshEvent event) throws Exception {
				handleRefreshEvent(event);
			}

			public void handleRefreshEvent(DealRefreshEvent refreshEvent)
					throws Exception {
				// Refreshes only when the event's id matches the ID of a loaded row, and stops at
				// the first match. Events for items on other tabs or pages are ignored.
				ArrayList<WenZhengDealModel> newData = (ArrayList<WenZhengDealModel>) mAdapter.getData();
				if (newData != null) {
					for (WenZhengDealModel newDatum : newData) {
						if (refreshEvent.getId().equals(newDatum.getID())) {
							mRefreshLayout.autoRefresh();
							return;
						}
					}
				}


			}
		});


	}

	@Override
	protected void initView(View rootView, final @Nullable Bundle savedInstanceState) {

		userId = AccountHelper.getInstance().getUserId();
		// Every tab registers this subscription, so one unit change writes the same id to the
		// shared preference once per tab and reloads each tab. Empty ids are ignored, which keeps
		// the previous unit.
		subscribeEvent(PoliticsChangeEvent.class, new Consumer<PoliticsChangeEvent>() {
			@Override
			public void accept(PoliticsChangeEvent event) throws Exception {
				handleAuthorEvent(event);
			}

			public void handleAuthorEvent(PoliticsChangeEvent authorEvent)
					throws Exception {
				String PoliticsInfoID = authorEvent.getPoliticsInfoID();
				if (!TextUtils.isEmpty(PoliticsInfoID)) {
					PreferenceUtils
							.getPreferences()
							.edit()
							.putString("manager_wenzheng_author_id",
									PoliticsInfoID).commit();

					autoRefresh();
				}

			}
		});
		super.initView(rootView, savedInstanceState);

	}

	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view,
			final int position) {
		super.onItemChildClick(baseQuickAdapter, view, position);
		final WenZhengDealModel dealModel = (WenZhengDealModel) baseQuickAdapter
				.getData().get(position);
		int id = view.getId();
		// Accepting needs confirmation. If no user is logged in, an empty GUID and an empty name
		// are sent instead.
		if (id == R.id.tv_shouli) {
			DialogHelper.showConfirm(getActivity(), "受理该条问政,请确认", "确认",
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							AccountModel user = AccountHelper.getInstance()
									.getUser();
							presenter
									.acceptDeal(
											dealModel.getID(),
											user == null ? "" : user
													.getUserGUID(),
											user == null ? "" : user.getUserName(),
											position);
						}
					});
		} else if (id == R.id.tv_answer) {

			// Opens the reply screen in new-answer mode. Request code 200 must match the check in
			// onActivityResult for the list to reload afterwards.
			buildRoute("/wenzheng/reply")
					.withBoolean("isChange", false)
					.withParcelable("mWenZhengDealModel", dealModel)
					.withInt("position", position)
					.withString("createTime",dealModel.getCreateTime())
					.navigation(getActivity(), 200);

		} else if (id == R.id.tv_change_answer) {

			// The same route in edit mode (isChange true), used to change an existing answer.
			buildRoute("/wenzheng/reply")
					.withBoolean("isChange", true)
					.withParcelable("mWenZhengDealModel", dealModel)
					.withInt("position", position)
					.withString("createTime",dealModel.getCreateTime())
					.navigation(getActivity(), 200);

		}

	}

	@Override
	public void onAcceptResult(boolean ifNetworkOk, boolean success, String msg,
			int position) {
		// The server's message is shown whenever it is non-empty, even on success. The list
		// reloads only when the request reached the server and the result was "Success".
		if (!TextUtils.isEmpty(msg)) {
			DialogHelper.showTip(getActivity(), msg);
		}
		if (ifNetworkOk && success) {
			mRefreshLayout.autoRefresh();
		}

	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view,
			int position) {
		super.onItemClick(baseQuickAdapter, view, position);
		WenZhengDealModel dealModel = (WenZhengDealModel) baseQuickAdapter
				.getData().get(position);
		// Tapping a row opens the detail screen for that item's ID.
		WenZhengNavigator.openInfoDetail(dealModel.getID());

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK from the reply screen triggers a reload. The reload asks for the first
		// page (dtop "0") of 10 items, so it goes through refresh.
		if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
			String authorId = PreferenceUtils.getPreferences()
					.getString("manager_wenzheng_author_id", "0");
			presenter.loadDealList(authorId, type, "0", 10 + "");

		}
		super.onActivityResult(requestCode, resultCode, data);

	}

}
