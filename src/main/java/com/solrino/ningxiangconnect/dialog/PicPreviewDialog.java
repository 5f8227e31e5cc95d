/*
 * Loads the image at picUrl into the dialog's ImageView with Glide when the dialog is created.
 */
package com.solrino.ningxiangconnect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrino.ningxiangconnect.R;

public class PicPreviewDialog extends Dialog {

    private Context mContext;
    private String picUrl;

    public PicPreviewDialog(Context mContext,String picUrl) {
        super(mContext, R.style.Mydialog);
        this.mContext = mContext;
        this.picUrl = picUrl;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_preview);
        final ImageView iv_pic = findViewById(R.id.iv_pic);
        // If loading fails, Glide shows the fixed fallback icon rather than leaving the view
        // empty.
        Glide.with(mContext).load(picUrl).error(R.mipmap.oldman_authen_fail_icon).into(iv_pic);
    }
}
