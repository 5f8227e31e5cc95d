/*
 * Form screen for posting a report: a category spinner placed in the toolbar, title, content and
 * phone fields, and image, video and voice input from the SimpleUploadActivity base. afterInitView
 * asks the presenter for categories, and showClassNames fills the spinner, falling back to one
 * default entry, and sets selectedClass. The toolbar's publish button calls submit, which checks
 * the fields in order, works out a format code and a date number, and hands everything to the
 * presenter. The presenter reports back through uploadFileSucceed and publish; success ends with
 * RESULT_OK, while back gives RESULT_CANCELED.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.baoliao.DaggerBaoliaoComponent;
import com.evnedor.android.library.baoliao.BaoliaoConfig;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.ScoreModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.common.upload.SimpleUploadActivity;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.control.dialog.DialogHelper;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.watcher.TextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：发表爆料
 */
@Route(path = "/baoliao/publish")
public class BaoliaoPublishActivity extends SimpleUploadActivity implements AdapterView.OnItemSelectedListener, BaoliaoPublishContract.View {
    /**
     * Static, so every instance shares it. When true, the publish button stays enabled whatever
     * the fields hold, both at start and in each empty-check callback.
     */
    public static boolean isPushEnable;
    @Inject
    protected BaoliaoPublishPresenter presenter;
    protected AppCompatSpinner categorySpinner;
    protected RevelationClassAdapter classAdapter;
    protected List<RevelationClassModel> classList;
    /**
     * Stays null until showClassNames runs, and submit refuses to publish while it is null.
     */
    protected RevelationClassModel selectedClass;
    protected EditText titleInput;
    protected EditText contentInput;
    protected EditText phoneInput;
    protected FixGridView imageGrid;

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.fragment_baoliao_publish, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void initView() {
        super.initView();

        //替换toolbar的包裹结构
        FrameLayout wrapper = new FrameLayout(this);
        // The toolbar's title layout is taken out of its parent, and a FrameLayout with the same
        // layout params takes its slot at the same index. The title layout is not added back, so
        // the spinner below stands where the title was.
        ViewGroup titleRoot = getToolbar().getTitleLayout();
        ViewGroup originalParent = (ViewGroup) titleRoot.getParent();
        int originalIndex = originalParent.indexOfChild(titleRoot);
        ViewGroup.LayoutParams lpOriginal = titleRoot.getLayoutParams();
        wrapper.setLayoutParams(lpOriginal);
        originalParent.removeView(titleRoot);
        originalParent.addView(wrapper, originalIndex);

        //选择项
        categorySpinner = new AppCompatSpinner(this);
        categorySpinner.setGravity(Gravity.CENTER_HORIZONTAL);
        // Spinner width is the first entry of ScreenUtils.getScreenSize minus twice dp_80, capped
        // at dp_120. For example, with dp_80 at 240px, dp_120 at 360px and a value of 1080, 1080 -
        // 480 = 600 and min(600, 360) gives 360.
        int space = getResources().getDimensionPixelOffset(R.dimen.dp_80) * 2;
        int size = Math.min(ScreenUtils.getScreenSize(this)[0] - space, getResources().getDimensionPixelOffset(R.dimen.dp_120));//给选择名称最大值120
        wrapper.addView(categorySpinner, new FrameLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        getToolbar().setRightText("发布");
        // The publish button starts disabled, in the pale colour, unless isPushEnable is set.
        getToolbar().getRightLayout().setEnabled(isPushEnable);
        getToolbar().getRightText().setTextColor(getResources().getColor(R.color.theme_shallow));
        getToolbar().setRightListener(new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                submit();
            }
        });

        titleInput = (EditText) findViewById(R.id.text_title);
        contentInput = (EditText) findViewById(R.id.text_content);
        phoneInput = (EditText) findViewById(R.id.text_phone);
        phoneInput.setText(AccountHelper.getInstance().getUser().getUserPhone());

        // With titles off, the title field is hidden, left out of the empty watch and skipped by
        // submit's checks.
        if (!BaoliaoConfig.titleEnabled) {
            titleInput.setVisibility(View.GONE);
        }

        ClickUtils.setOnClick(findViewById(R.id.btn_pic), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                selectImage();
            }
        });
        ClickUtils.setOnClick(findViewById(R.id.btn_audio), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                voice2word();
            }
        });
        ClickUtils.setOnClick(findViewById(R.id.btn_video), new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                selectVideo();
            }
        });

        if (BaoliaoConfig.titleEnabled) {
            // In both branches the button is enabled when isAllEmpty is false and forced on when
            // isPushEnable is set, and its text turns to the theme colour once isAllEmpty is
            // false. The branches differ only in whether the title field is watched.
            ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
                @Override
                public void onChange(boolean isAllEmpty) {
                    getToolbar().getRightLayout().setEnabled(!isAllEmpty);
                    if (isPushEnable) {
                        getToolbar().getRightLayout().setEnabled(isPushEnable);
                    }
                    getToolbar().getRightText().setTextColor(getResources().getColor(isAllEmpty ? R.color.theme_shallow : R.color.theme));
                }
            }, titleInput, contentInput, phoneInput);
        } else {
            ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
                @Override
                public void onChange(boolean isAllEmpty) {
                    getToolbar().getRightLayout().setEnabled(!isAllEmpty);
                    if (isPushEnable) {
                        getToolbar().getRightLayout().setEnabled(isPushEnable);
                    }
                    getToolbar().getRightText().setTextColor(getResources().getColor(isAllEmpty ? R.color.theme_shallow : R.color.theme));
                }
            }, contentInput, phoneInput);
        }

        imageGrid = (FixGridView) findViewById(R.id.FixGridView);
        imageGrid.setAdapter(getUploadAdapter());
        // The grid shows the base class's upload adapter and uses that adapter's own item click
        // listener.
        imageGrid.setOnItemClickListener(getUploadAdapter().getOnItemClickListener());
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerBaoliaoComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The adapter is created before loadClassNames so that showClassNames has it to fill.
        classAdapter = new RevelationClassAdapter();
        presenter.loadClassNames();
    }

    @Override
    public void showClassNames(boolean isSuccess, String message, List<RevelationClassModel> data) {
        // Failure, null or an empty list all fall back to a single category with ID "1". This
        // branch attaches no selection listener and does not open the dropdown, so that default
        // stays selected.
        if (!isSuccess || data == null || data.isEmpty()) {
            classList = new ArrayList<>();
            RevelationClassModel defaultClass = new RevelationClassModel();
            defaultClass.setID("1");
            defaultClass.setClassName("发布");
            classList.add(defaultClass);
            classAdapter.setData(classList);
            categorySpinner.setAdapter(classAdapter);
            // Calling onItemSelected directly with position 0 sets selectedClass at once, without
            // waiting for the spinner's own callback.
            onItemSelected(categorySpinner, null, 0, 0);
        } else {   //栏目列表
            classList = data;
            classAdapter.setData(classList);
            categorySpinner.setAdapter(classAdapter);
            // Matches the dropdown's width to the spinner's width as measured at this moment.
            categorySpinner.setDropDownWidth(categorySpinner.getWidth());//控制栏目下拉列表与头布局栏目宽度一致
            categorySpinner.setOnItemSelectedListener(this);
            onItemSelected(categorySpinner, null, 0, 0);
            // Opens the dropdown once, 500 ms later, so the user is prompted to pick a category on
            // entry.
            categorySpinner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    categorySpinner.performClick();//首次进入自动弹出
                }
            }, 500);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes classList, the same list handed to the adapter, so the two stay
        // aligned.
        RevelationClassModel item = classList.get(position);
        if (item == null) {
            return;
        }
        selectedClass = item;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onVoiceText(String text) {
        // Recognised voice text is appended after any existing content rather than replacing it.
        contentInput.append(text);
    }

    protected void submit() {
        // The loading title is set before the checks; uploadFileSucceed later changes it.
        getLoadingDialog().setTitle("正在上传文件...");
        String title = titleInput.getText().toString().trim();
        String content = contentInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();

        // Checks run in this order, and the first failure shows a tip and stops; the title is
        // checked only when titles are enabled.
        if (BaoliaoConfig.titleEnabled && title.isEmpty()) {
            DialogHelper.showTip(mActivity, "标题不可为空！");
            return;
        }

        if (content.isEmpty()) {
            DialogHelper.showTip(mActivity, "内容不可为空！");
            return;
        }

        // Length is taken after trim, so "  abcd  " counts as 4 and is rejected.
        if (content.length() < 5) {
            DialogHelper.showTip(mActivity, "内容长度不可小于5个字符！");
            return;
        }

        if (phone.isEmpty()) {
            DialogHelper.showTip(mActivity, "手机号不可为空！");
            return;
        }

        // Only the length is checked here, against a minimum of 11.
        if (phone.length() < 11) {
            DialogHelper.showTip(mActivity, "手机号格式有误！");
            return;
        }

        // The map comes from the upload base class: "image" and "video" are read as Strings and
        // "all" as a List. An empty or missing image or video string counts as absent.
        HashMap<String, Object> fileMap = getUploadFiles();
        String image = (String) fileMap.get("image");
        String video = (String) fileMap.get("video");
        List allFile = (List) fileMap.get("all");
        String itemFormat;
        // Format code from the attachments: image and video give "4", image only "2", video only
        // "3", neither "1".
        if (!TextUtils.isEmpty(image) && !TextUtils.isEmpty(video)) {
            itemFormat = "4";
        } else if (!TextUtils.isEmpty(image)) {
            itemFormat = "2";
        } else if (!TextUtils.isEmpty(video)) {
            itemFormat = "3";
        } else {
            itemFormat = "1";
        }

        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = String.valueOf(month);
        // Month is zero-padded to two digits, so Calendar month index 2 becomes 3 and then "03";
        // the day of month is appended unpadded, so day 7 adds "7".
        if (month < 10) {
            monthStr = "0" + String.valueOf(month);
        } else {
            monthStr = String.valueOf(month);
        }
        String mailNumber = year + monthStr + String.valueOf(calendar.get(Calendar.DATE));

        // selectedClass is first set in showClassNames, so this depends on the class list answer
        // having arrived.
        if (selectedClass == null) {
            DialogHelper.showTip(mActivity, "栏目加载中，请稍后再试！");
            return;
        }
        // The two nulls and the two "0" strings are fixed values for this form; allFile carries
        // the attachments.
        presenter.publish(phone, selectedClass.getID(), itemFormat, title, content, image, video, mailNumber,
                null, null, "0", "0", allFile);
    }

    @Override
    public void publish(boolean isSuccess, String message) {
        // The loading dialog is hidden before either outcome is shown.
        hideLoading();
        if (isSuccess) {
            // On success a ScoreModel with code "100306" is posted on RxBus before the alert.
            // RESULT_OK is set and the activity finishes only from the alert's button, and the
            // my-reports list reloads on that result.
            RxBus.getDefault().post(new ScoreModel("100306"));
            DialogHelper.showAlert(mActivity, "发布成功，请等待管理员审核。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            DialogHelper.showTip(mActivity, message);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Only updates the loading dialog's title; the dialog stays open until publish hides it.
        getLoadingDialog().setTitle("文件上传成功，正在发布...");
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED on back means the caller's RESULT_OK check fails, so nothing is
        // reloaded.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
