/*
 * Offers an app update described by NewVersionAppBean and starts a download service when the user
 * accepts. getType drives the behaviour. Type 1 shows the mandatory notice, blocks back-key
 * cancel, makes the decline button exit the app through AppManager, and downloads with
 * DownLoadService. Type 2 downloads with SmartUpdateService. Any other type also uses
 * DownLoadService. Both services get the bean's URL under the "downloadurl" extra.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.bean.NewVersionAppBean;
import com.solrino.ningxiangconnect.service.DownLoadService;
import com.solrino.ningxiangconnect.service.SmartUpdateService;
import com.solrino.ningxiangconnect.util.AppManager;

public class UpdateVersionDialog extends AlertDialog {

    private NewVersionAppBean mNewVersionAppBean;
    private TextView tv_mandatory;
    private Context context;

    public UpdateVersionDialog(Context context,NewVersionAppBean newVersionAppBean) {
        super(context, R.style.Mydialog);
        this.context=context;
        this.mNewVersionAppBean=newVersionAppBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_content = findViewById(R.id.tv_content);
        tv_mandatory = findViewById(R.id.tv_mandatory);

        //是否强制更新
        if (mNewVersionAppBean.getType() == 1) {
            tv_mandatory.setVisibility(View.VISIBLE);
        } else {
            tv_mandatory.setVisibility(View.GONE);
        }
        tv_cancel.setText("不,谢谢");
        tv_ok.setText("立即更新");
        // Version code and content go on two lines; for example, a code of 12 puts 12 at the end
        // of the first line and the content after the label on the second.
        tv_content.setText("已更新至版本" + mNewVersionAppBean.getVersionCode() + "\n" + "更新内容：" + mNewVersionAppBean.getVersionContent());

        //下载最新版本的apk
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 uses SmartUpdateService; types 1 and others fall to DownLoadService,
                // and both paths dismiss after starting the service.
                if (mNewVersionAppBean.getType() == 2) {
                    Intent intent = new Intent(context,SmartUpdateService.class);
                    intent.putExtra("downloadurl", mNewVersionAppBean.getUrl());
                    Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show();
                    context.startService(intent);
                    dismiss();
                } else {
                    Intent intent = new Intent(context, DownLoadService.class);
                    intent.putExtra("downloadurl", mNewVersionAppBean.getUrl());
                    Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show();
                    context.startService(intent);
                    dismiss();
                }
            }
        });

        //不，谢谢
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; for a forced update, declining then exits the
                // app, so the old version cannot stay in use.
                dismiss();
                //强制更新
                if (mNewVersionAppBean.getType() == 1) {
                    AppManager.appExit();
                }
            }
        });

        // The back key can cancel only when the update is not forced.
        setCancelable(mNewVersionAppBean.getType() != 1);
        // Outside touches never close it, whatever the type.
        setCanceledOnTouchOutside(false);
    }
}
