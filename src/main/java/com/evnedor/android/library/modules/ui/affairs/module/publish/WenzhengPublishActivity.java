/*
 * Screen where a signed-in user writes a question, picks a department and optionally an area and a
 * type, adds images, video or dictated text, and submits it. Dagger fills the presenter in
 * setupComponent, and initView wires the views. submitQuestion checks the content, classifies the
 * attachments and hands everything to the presenter. The presenter calls back uploadFileSucceed
 * between the upload and the post, then calls publish with the outcome. Picker screens return
 * their choices through onActivityResult, which keeps each display name as text and its value in
 * the view's tag.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ModulesConfig;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.lanvelio.android.base.framework.R;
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

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/publish")
public class WenzhengPublishActivity extends SimpleUploadActivity implements WenzhengPublishContract.WenzhengPublishView {

    /**
     * Request codes that tell the department, area and type picker results apart in
     * onActivityResult.
     */
    private static final int REQUEST_DEPT = 10;
    private static final int REQUEST_AREA = 11;
    private static final int REQUEST_TYPE = 12;

    protected EditText titleEdit;
    protected EditText contentEdit;
    protected EditText phoneEdit;

    /**
     * Each view shows the chosen name while its tag holds the value sent to the server: a string
     * id for the department and an int position for area and type.
     */
    protected TextView deptText;
    protected TextView areaText;
    protected TextView typeText;

    protected CheckBox anonymityCheckBox;

    protected FixGridView gridView;

    @Inject
    protected WenzhengPublishPresenter presenter;

    @Override
    protected void onInitBundle(@Nullable Bundle args) {
    }

    @Override
    protected void onVoiceText(String text) {
        // Dictated text is appended to the content rather than replacing what the user already
        // typed.
        contentEdit.append(text);
    }

    @Override
    protected View createContentView() {
        return View.inflate(this, R.layout.activity_wenzheng_publish, null);
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        // Hands the injected presenter to the base class as a one-element list.
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the component with this activity's asynchronous module and injects this screen,
        // which sets presenter; this must happen before any submission.
        DaggerModulesUiComponent.builder().appComponent(appComponent).asynModule(new AsynModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        getToolbar().setTitle("我要提问");

        titleEdit = (EditText) findViewById(R.id.text_title);
        contentEdit = (EditText) findViewById(R.id.text_content);
        phoneEdit = (EditText) findViewById(R.id.text_phone);

        // The phone field is filled from the logged-in account but stays editable.
        phoneEdit.setText(AccountHelper.getInstance().getUser().getUserPhone());

        deptText = (TextView) findViewById(R.id.text_dept);
        areaText = (TextView) findViewById(R.id.text_area);
        typeText = (TextView) findViewById(R.id.text_type);

        // Area and type tags start as 0, so a question sent without those choices carries "0" for
        // them, including when the fields are hidden.
        areaText.setTag(0);
        typeText.setTag(0);

        if (!ModulesConfig.wenzhengAreaEnabled) {
            areaText.setVisibility(View.GONE);
        }
        if (!ModulesConfig.wenzhengTypeEnabled) {
            typeText.setVisibility(View.GONE);
        }

        anonymityCheckBox = (CheckBox) findViewById(R.id.checkbox_anonymity);

        getToolbar().setRightText("发布");
        getToolbar().setRightEnable(false);
        getToolbar().setRightListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                submitQuestion();
            }
        });

        ClickUtils.setOnClick(findViewById(R.id.btn_pic), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                selectImage();
            }
        });
        ClickUtils.setOnClick(findViewById(R.id.btn_audio), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                voice2word();
            }
        });
        ClickUtils.setOnClick(findViewById(R.id.btn_video), new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                selectVideo();
            }
        });

        ClickUtils.setOnClick(deptText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // Each picker opens with its own request code so onActivityResult knows which view
                // to update.
                WebPageLauncher.selectDepartment(mActivity, REQUEST_DEPT);
            }
        });
        ClickUtils.setOnClick(areaText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                WebPageLauncher.selectCategory("0", mActivity, REQUEST_AREA);
            }
        });
        ClickUtils.setOnClick(typeText, new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                WebPageLauncher.selectCategory("1", mActivity, REQUEST_TYPE);
            }
        });

        // The publish button is disabled while any of the watched fields is empty
        ClickUtils.watchEmpty(new TextChangeWatcher.OnChangeListener() {
            @Override
            public void onChange(boolean disabled) {
                // The clickable layout and the text colour change together, so the button looks
                // and acts disabled at the same time. Hidden area and type fields are passed to
                // the watcher as null instead of their views.
                getToolbar().getRightLayout().setEnabled(!disabled);
                getToolbar().getRightText().setTextColor(getResources().getColor(disabled ? R.color.theme_shallow : R.color.theme));
            }
        }, titleEdit, contentEdit, phoneEdit, deptText, ModulesConfig.wenzhengAreaEnabled ? areaText : null, ModulesConfig.wenzhengTypeEnabled ? typeText : null);

        gridView = (FixGridView) findViewById(R.id.FixGridView);
        // The grid shows the attachments held by the upload base class, and item taps go to that
        // adapter's own listener.
        gridView.setAdapter(getUploadAdapter());
        gridView.setOnItemClickListener(getUploadAdapter().getOnItemClickListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class is called first so the results it handles still reach it.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the earlier choice in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_DEPT:
                    deptText.setText(data.getStringExtra("name"));
                    deptText.setTag(data.getStringExtra("id"));
                    break;
                case REQUEST_AREA:
                    areaText.setText(data.getStringExtra("name"));
                    // If the result has no position extra, 1 is stored.
                    areaText.setTag(data.getIntExtra("position", 1));
                    break;
                case REQUEST_TYPE:
                    typeText.setText(data.getStringExtra("name"));
                    typeText.setTag(data.getIntExtra("position", 1));
                    break;
            }
        }
    }

    protected void submitQuestion() {
        String content = contentEdit.getText().toString();

        // For example, content of 4 characters stops here with a tip, and nothing is uploaded or
        // sent.
        if (content.length() < 5) {
            DialogHelper.showTip(mActivity, "内容不能少于5个字");
            return;
        }

        getLoadingDialog().setTitle("正在上传文件...");

        // The base class reports attachments as a map: "image" and "video" hold strings, and "all"
        // holds the list of files to upload.
        HashMap<String, Object> resources = getUploadFiles();

        String image = (String) resources.get("image");
        String video = (String) resources.get("video");
        List<String> files = (List<String>) resources.get("all");

        String type;

        // Attachment type: no image and no video gives "1", image only gives "2", video only gives
        // "3", and both give "4". For example, an empty image with a non-empty video passes the
        // outer test, fails the both-empty test and gives "3".
        if (TextUtils.isEmpty(image) || TextUtils.isEmpty(video)) {
            if (TextUtils.isEmpty(image) && TextUtils.isEmpty(video)) {
                type = "1";// 全部为空
            } else {
                if (TextUtils.isEmpty(image)) {
                    type = "3";// 视频
                } else {
                    type = "2";// 图片
                }
            }
        } else {
            type = "4";// 视频和图片同时存在
        }

        Calendar calendar = Calendar.getInstance();

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based
        int month = calendar.get(Calendar.MONTH) + 1;
        // The month is padded to two digits but the day is not. A Calendar.MONTH of 2 becomes 3
        // and is written "03", while a day of 7 stays "7", giving year + "03" + "7".
        String monthStr = (month < 10 ? "0" + month : String.valueOf(month));
        String day = String.valueOf(calendar.get(Calendar.DATE));

        String fileDate = (year + monthStr + day);

        // Area and type tags go through String.valueOf, so position 3 is sent as "3". The
        // department tag is already a string id, and anonymity is sent as "True" or "False".
        presenter.publishQuestion(
                phoneEdit.getText().toString(),
                type,
                "1",
                titleEdit.getText().toString(),
                content,
                image,
                video,
                fileDate,
                String.valueOf(areaText.getTag()),
                String.valueOf(typeText.getTag()),
                anonymityCheckBox.isChecked() ? "True" : "False",
                AccountHelper.getInstance().getUser().getUserRealName(),
                (String) deptText.getTag(),
                files);
    }

    @Override
    public void publish(boolean isSuccess, String message) {
        // The loading dialog is hidden for every outcome before any dialog appears.
        hideLoading();

        if (isSuccess) {
            // On success the screen stays open until the user confirms, then returns RESULT_OK and
            // closes. On failure it stays open with the message, so the user can try again.
            DialogHelper.showConfirm(mActivity, "提问成功，请等待管理员审核。", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        } else {
            DialogHelper.showTip(mActivity, message);
        }
    }

    @Override
    public void uploadFileSucceed() {
        // Only the loading title changes here; the dialog stays up while the presenter posts the
        // question.
        getLoadingDialog().setTitle("文件上传成功，正在提交问题...");

    }

    @Override
    public void onBackPressed() {
        // Leaving with back reports RESULT_CANCELED, so the caller knows nothing was published.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

}
