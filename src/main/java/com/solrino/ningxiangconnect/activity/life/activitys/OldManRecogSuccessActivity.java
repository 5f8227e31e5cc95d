/*
 * Shows the captured face photo from the starting intent under a fixed title, with a button that
 * closes the screen. initView decodes the base64 extra into a Bitmap and sets it only when
 * decoding succeeds. A missing or empty extra leaves the image view as the layout defines it.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.base.BaseActivity;

/**
 * 企业养老认证成功：显示采集到的人脸照片和认证结果
 */
public class OldManRecogSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_man_recog_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_title.setText("企业养老认证");
        // The captured face arrives as base64 text under "imgBase64".
        String imgBase64 = getIntent().getStringExtra("imgBase64");
        if (!TextUtils.isEmpty(imgBase64)) {
            byte[] bytes = Base64.decode(imgBase64, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a supported image, and the null
            // check below covers that case.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                iv_pic.setImageBitmap(bitmap);
            }
        }
    }

    @OnClick(R.id.btn_finish)
    public void onClick() {
        finish();
    }
}
