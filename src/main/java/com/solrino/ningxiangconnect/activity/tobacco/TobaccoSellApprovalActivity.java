/*
 * Runs a four-step application form, showing one fragment per step inside R.id.frame_container and
 * keeping a TobaccoSaveData object that getSaveData exposes. On start it shows a note dialog;
 * confirming it calls the presenter's bjsbInit with the user id and token from Hawk, and
 * bjsbInitSuccess either stores the returned project guid or closes the screen. Step changes
 * arrive as String events over EventBus or from back navigation. goNextStep and goPrevStep move
 * currentStep between 100 and 103, and setSelection then swaps the visible fragment and restyles
 * the step indicators.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.tobacco.bean.BjsbInitResult;
import com.solrino.ningxiangconnect.activity.tobacco.model.TobaccoSaveData;
import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;
import com.solrino.ningxiangconnect.base.BaseActivity;
import com.solrino.ningxiangconnect.di.DaggerNetComponent;
import com.solrino.ningxiangconnect.di.NetModule;
import com.solrino.ningxiangconnect.dialog.TobaccoNoteDialog;
import com.solrino.ningxiangconnect.util.CallPhoneUtil;
import com.solrino.ningxiangconnect.util.EventBusUtils;
import com.solrino.ningxiangconnect.util.SoftHideKeyBoardUtil;
import com.solrino.ningxiangconnect.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 烟草专卖许可证，零售证
 */
public class TobaccoSellApprovalActivity extends BaseActivity {

	/**
	 * Step indicator views: for each step, changeStepHint sets the button's enabled state and the
	 * label's colour.
	 */
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.btn_step_1)
	Button btnStep1;
	@BindView(R.id.tv_step_1)
	TextView tvStep1;
	@BindView(R.id.btn_step_2)
	Button btnStep2;
	@BindView(R.id.tv_step_2)
	TextView tvStep2;
	@BindView(R.id.btn_step_3)
	Button btnStep3;
	@BindView(R.id.tv_step_3)
	TextView tvStep3;
	@BindView(R.id.btn_step_4)
	Button btnStep4;
	@BindView(R.id.tv_step_4)
	TextView tvStep4;

	// 第一步：事项信息填写
	private static final int STEP_MATTER_INFO_INPUT = 100;
	// 第二步：人员信息填写
	private static final int STEP_PERSON_INFO_INPUT = 101;
	// 第三步：材料收集
	private static final int STEP_MATERIALS_COLLECT = 102;
	// 第四步：确认并全部提交
	private static final int STEP_ALL_SUBMIT = 103;

	private boolean isStepAllSuccess = false;
	/**
	 * bjsbInitSuccess writes the project guid into this object.
	 */
	private TobaccoSaveData saveData = new TobaccoSaveData();
	/**
	 * Holds one of the four STEP_ constants once initData has run; the values are consecutive (100
	 * to 103), which goNextStep and goPrevStep rely on by adding or subtracting 1.
	 */
	private int currentStep; // 当前的步骤
	private FragmentManager fragmentManager;
	/**
	 * Each step fragment stays null until its step is first shown, unless initData recovers it by
	 * tag.
	 */
	private TobaccoMatterInfoFragment tobaccoMatterInfoFragment; // 第一步：事项信息填写
	private TobaccoPersonInfoFragment tobaccoPersonInfoFragment; // 第二步：人员信息填写
	private TobaccoMaterialsCollectFragment tobaccoMaterialsCollectFragment; // 第三步：材料收集
	private TobaccoAllSubmitFragment tobaccoAllSubmitFragment; // 第四步：确认并全部提交
	private TobaccoNoteDialog dialog;
	@Inject
	TobaccoSellApprovalPresenter presenter;

	/**
	 * Returns the instance itself, so changes made by the caller land in the activity's own state.
	 */
	public TobaccoSaveData getSaveData() {
		return saveData;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tobacco_sell_approval);
		ButterKnife.bind(this);
		//注册EventBus
		EventBusUtils.register(this);
		SoftHideKeyBoardUtil.assistActivity(this);
		// Injection happens before showHintDialog, so presenter is set by the time the dialog's
		// confirm callback uses it; the activity is passed as both NetModule constructor
		// arguments.
		DaggerNetComponent.builder().netModule(new NetModule(this, this)).build().inject(this);
		// The dialog is shown before initData displays the first step; both run within this
		// onCreate call.
		showHintDialog();
		initData();
	}

	//展示联系电话弹框
	private void showHintDialog() {
		dialog = new TobaccoNoteDialog(this);
		dialog.setFunctionClickListener(new TobaccoNoteDialog.FunctionClickListener() {
			@Override
			public void onDial(String phone) {
				// An empty or null number is ignored and nothing is dialled.
				if (!TextUtils.isEmpty(phone)) {
					//拨打电话
					CallPhoneUtil.callPhone(TobaccoSellApprovalActivity.this, phone);
				}
			}

			@Override
			public void onConfirm() {
				//拿到资料补全初始化的接口数据—— 烟草专卖零售证
				int userId = Hawk.get("user_id", 0);
				// Hawk supplies the stored user id and token, or the given defaults when absent;
				// the dialog stays open until bjsbInitSuccess dismisses it.
				String token = Hawk.get("token", "");
				presenter.bjsbInit(userId, token);
			}

			@Override
			public void onCancel() {
				// Cancelling closes the dialog and leaves the whole form.
				dialog.dismiss();
				TobaccoSellApprovalActivity.this.finish();
			}
		});
		dialog.show();
	}

	@Subscribe
	public void onEvent(String msg) {
		// Only these four strings act; any other String posted on the bus reaches this method and
		// is ignored. The living-valid-pass event advances exactly as the next event does.
		switch (msg) {
			case "event_tobacco_step_next":
				goNextStep(); //下一步
				break;
			case "event_tobacco_step_prev":
				goPrevStep(); //上一步
				break;
			case "event_tobacco_living_valid_pass":
				goNextStep();
				break;
			case "event_tobacco_finish":
				finish();
				break;
		}
	}

	private void goNextStep() {
		// Caps at the last step: at 103 a next event does nothing, so no fifth step is reached.
		if (currentStep < STEP_ALL_SUBMIT) {
			currentStep = currentStep + 1;
			setSelection();
		}
	}

	private void goPrevStep() {
		// From the final step, going back closes the activity instead of returning to step 3.
		if (currentStep == STEP_ALL_SUBMIT) {
			finish();
			return;
		}
		// Example: at 102 currentStep becomes 101 and setSelection shows the person-info fragment
		// again, with its state intact because it was only hidden.
		if (currentStep > STEP_MATTER_INFO_INPUT) {
			currentStep = currentStep - 1;
			setSelection();
		} else if (currentStep == STEP_MATTER_INFO_INPUT) {
			finish();
		}
	}

	private void initData() {
		tvTitle.setText("烟草专卖零售许可证");
		currentStep = STEP_MATTER_INFO_INPUT;
		isStepAllSuccess = false;
		fragmentManager = getSupportFragmentManager();
		// After the activity is recreated, the fragment manager may already hold fragments under
		// these tags; recovering them stops setSelection from adding duplicates.
		tobaccoMatterInfoFragment = (TobaccoMatterInfoFragment) fragmentManager.findFragmentByTag("step_matter_info");
		tobaccoPersonInfoFragment = (TobaccoPersonInfoFragment) fragmentManager.findFragmentByTag("step_person_info");
		tobaccoMaterialsCollectFragment = (TobaccoMaterialsCollectFragment) fragmentManager.findFragmentByTag("step_materials_collect");
		tobaccoAllSubmitFragment = (TobaccoAllSubmitFragment) fragmentManager.findFragmentByTag("step_all_submit");
		setSelection();
	}

	private void setSelection() {
		// 开启事物，fragment的控制是由事物来实现的
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 隐藏所有fragment
		hideFragments(transaction);
		//设置第1，2,3,4步的样式
		changeStepHint();
		// Hiding runs before this switch, so every other fragment is hidden before the current one
		// is shown; a fragment created below was still null during hideFragments and so is not
		// hidden.
		switch (currentStep) {
			// step 1
			case STEP_MATTER_INFO_INPUT:
				if (tobaccoMatterInfoFragment == null) {
					// Created the first time its step is reached; the tag is what initData
					// searches for after recreation.
					tobaccoMatterInfoFragment = TobaccoMatterInfoFragment.newInstance();
					transaction.add(R.id.frame_container, tobaccoMatterInfoFragment, "step_matter_info");
				} else {
					transaction.show(tobaccoMatterInfoFragment);
				}
				break;
			// step 2
			case STEP_PERSON_INFO_INPUT:
				if (tobaccoPersonInfoFragment == null) {
					tobaccoPersonInfoFragment = TobaccoPersonInfoFragment.newInstance();
					transaction.add(R.id.frame_container, tobaccoPersonInfoFragment, "step_person_info");
				} else {
					transaction.show(tobaccoPersonInfoFragment);
				}
				break;
			// step 3
			case STEP_MATERIALS_COLLECT:
				if (tobaccoMaterialsCollectFragment == null) {
					tobaccoMaterialsCollectFragment = TobaccoMaterialsCollectFragment.newInstance();
					transaction.add(R.id.frame_container, tobaccoMaterialsCollectFragment, "step_materials_collect");
				} else {
					transaction.show(tobaccoMaterialsCollectFragment);
				}
				break;
			// step 4
			case STEP_ALL_SUBMIT:
				if (tobaccoAllSubmitFragment == null) {
					tobaccoAllSubmitFragment = TobaccoAllSubmitFragment.newInstance();
					transaction.add(R.id.frame_container, tobaccoAllSubmitFragment, "step_all_submit");
				} else {
					transaction.show(tobaccoAllSubmitFragment);
				}
				break;
		}
		// commit schedules the transaction; the fragment change is applied asynchronously, not
		// before this method returns.
		transaction.commit();
	}

	private void changeStepHint() {
		// Steps up to and including the current one are enabled with dark text (#333333); later
		// ones are disabled with grey text (#999999). For currentStep 102, steps 1 to 3 are active
		// and step 4 is grey.
		switch (currentStep) {
			case STEP_MATTER_INFO_INPUT:
				btnStep1.setEnabled(true);
				tvStep1.setTextColor(Color.parseColor("#333333"));
				btnStep2.setEnabled(false);
				tvStep2.setTextColor(Color.parseColor("#999999"));
				btnStep3.setEnabled(false);
				tvStep3.setTextColor(Color.parseColor("#999999"));
				btnStep4.setEnabled(false);
				tvStep4.setTextColor(Color.parseColor("#999999"));
				break;
			case STEP_PERSON_INFO_INPUT:
				btnStep1.setEnabled(true);
				tvStep1.setTextColor(Color.parseColor("#333333"));
				btnStep2.setEnabled(true);
				tvStep2.setTextColor(Color.parseColor("#333333"));
				btnStep3.setEnabled(false);
				tvStep3.setTextColor(Color.parseColor("#999999"));
				btnStep4.setEnabled(false);
				tvStep4.setTextColor(Color.parseColor("#999999"));
				break;
			case STEP_MATERIALS_COLLECT:
				btnStep1.setEnabled(true);
				tvStep1.setTextColor(Color.parseColor("#333333"));
				btnStep2.setEnabled(true);
				tvStep2.setTextColor(Color.parseColor("#333333"));
				btnStep3.setEnabled(true);
				tvStep3.setTextColor(Color.parseColor("#333333"));
				btnStep4.setEnabled(false);
				tvStep4.setTextColor(Color.parseColor("#999999"));
				break;
			case STEP_ALL_SUBMIT:
				btnStep1.setEnabled(true);
				tvStep1.setTextColor(Color.parseColor("#333333"));
				btnStep2.setEnabled(true);
				tvStep2.setTextColor(Color.parseColor("#333333"));
				btnStep3.setEnabled(true);
				tvStep3.setTextColor(Color.parseColor("#333333"));
				btnStep4.setEnabled(true);
				tvStep4.setTextColor(Color.parseColor("#333333"));
				break;
		}
	}

	/**
	 * Only fragments that exist are hidden; one never created is skipped.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (tobaccoMatterInfoFragment != null) {
			transaction.hide(tobaccoMatterInfoFragment);
		}
		if (tobaccoPersonInfoFragment != null) {
			transaction.hide(tobaccoPersonInfoFragment);
		}
		if (tobaccoMaterialsCollectFragment != null) {
			transaction.hide(tobaccoMaterialsCollectFragment);
		}
		if (tobaccoAllSubmitFragment != null) {
			transaction.hide(tobaccoAllSubmitFragment);
		}
	}

	@Override
	public void onFailed(Throwable throwable) {

	}

	@Override
	public void bjsbInitSuccess(BjsbInitResult result) {
		// The dialog is dismissed on every result, before the return code is checked.
		dialog.dismiss();
		// A ret of 1 counts as success; any other value shows the returned message and closes the
		// activity.
		if (result.getRet() == 1) {
			BjsbInitResult.DataBean data = result.getData();
			if (data != null) {
				// saveData is set when the activity is constructed, so this only replaces it if it
				// has since become null.
				if (saveData == null) {
					saveData = new TobaccoSaveData();
				}
				saveData.setProjectGuid(data.getProjectGuid());
			}
		} else {
			ToastUtil.showToast(result.getMsg());
			TobaccoSellApprovalActivity.this.finish();
		}
	}

	/**
	 * Unregisters from EventBus before the base teardown so no further step events reach this
	 * activity while or after it is destroyed.
	 */
	@Override
	protected void onDestroy() {
		//反注册EventBus
		EventBusUtils.unRegister(this);
		super.onDestroy();
	}

	/**
	 * The toolbar's left button behaves like the system back key.
	 */
	@OnClick(R.id.toolbar_left)
	public void onViewClicked() {
		goPrevStep();
	}

	/**
	 * super.onBackPressed is not called, so back always goes through the step logic: one step
	 * back, or closing the screen from the first or last step.
	 */
	@Override
	public void onBackPressed() {
		goPrevStep();
	}
}
