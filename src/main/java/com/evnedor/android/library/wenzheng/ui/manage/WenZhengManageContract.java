/*
 * Defines the contract between the list fragment and its presenter. The view extends the framework
 * list view with an accept-result callback, and the presenter offers paged loading and accepting.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface WenZhengManageContract {
	interface View2 extends ListContract.ListView2 {
		void onAcceptResult(boolean ifNetworkOk, boolean success, String msg,
				int position);

	}

	interface Presenter extends BasePresenter<View2> {


		/**
		 * A dTop of "0" asks for the first page.
		 */
		void loadDealList(String authorId,String type,
						  String dTop, String top);

		void acceptDeal(final String id, final String userId,
						final String userName, final int position);

	}

}
