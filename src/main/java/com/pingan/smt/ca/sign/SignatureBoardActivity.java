/*
 * Shows a signature pad where the user can clear the drawing, confirm it or back out. Confirming a
 * drawn signature does four things: it shrinks the bitmap with compress to roughly 150 KB, encodes
 * it as a quality-100 JPEG, passes the bytes to the data callback of CaManager and closes the
 * screen. The back icon and the system back button both go through cancelSign, which reports
 * onCancel instead. A missing callback never blocks closing.
 */
package com.pingan.smt.ca.sign;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.garneren.lib.widget.RollCallback;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 手写签名画板
 */
public class SignatureBoardActivity extends BaseStatusBarActivity {
    protected PascToolbar toolbar;
    protected SignaturePad signaturePad;
    protected TextView rewriteButton;
    protected TextView submitButton;


    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // initView has to run first, because every listener set in setListeners reads a view field
        // that initView assigns.
        initView();
        setListeners();

    }

    protected void initView() {
        toolbar = findViewById(R.id.activity_signature_toolbar);
        signaturePad = findViewById(R.id.activity_signature_pad);
        rewriteButton = findViewById(R.id.activity_signature_rewrite_tv);
        rewriteButton.setTextSize(16);
        rewriteButton.setBackgroundResource(R.drawable.selector_button_common);

        // The confirm button is created by the toolbar itself, not found in the layout, so its
        // styling is applied here in code.
        submitButton = toolbar.addRightTextButton(getString(R.string.pasc_make_sure));
        submitButton.setTextColor(getResources().getColor(R.color.theme_color));
        submitButton.setGravity(Gravity.CENTER_VERTICAL);
        submitButton.setTextSize(16);
        toolbar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
    }


    protected void setListeners() {
        toolbar.setBackIconClickListener(new RollCallback() {
            @Override
            public void callBack() {
                cancelSign();

            }
        });

        rewriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // An empty pad only shows a toast and keeps the screen open, so no empty image is
                // ever delivered.
                if (signaturePad.isEmpty()) {
                    ToastUtils.showToast(R.string.pasc_signature_empty);
                    return;
                }

                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();

                Bitmap bitmap = compress(signatureBitmap, 150);
                ByteArrayOutputStream datas = new ByteArrayOutputStream();
                // Encodes the result of compress again, this time keeping the bytes; toByteArray
                // still works after close because closing a ByteArrayOutputStream has no effect.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, datas);
                try {
                    datas.flush();
                    datas.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }


                byte[] bytes = datas.toByteArray();
                Log.v("datas-size-", bytes.length + "");

                // The JPEG bytes are already copied out, so both bitmaps can be freed before
                // handing the data on.
                bitmap.recycle();
                signatureBitmap.recycle();

                // With no callback registered the signature bytes are dropped, but the activity
                // still finishes.
                if (CaManager.getInstance().getDataCallback() != null) {
                    CaManager.getInstance().getDataCallback().onSignedData(bytes);
                }
                finish();
            }
        });

    }


    /**
     * Encodes once to measure the size; the integer division drops any part of a KB, so 149.9 KB
     * counts as 149 and comes back unchanged. Larger images are scaled on both sides by
     * 1/sqrt(size/kbSize), which cuts the pixel area by that ratio. For example, 600 KB at kbSize
     * 150 gives a ratio of 4 and a factor of 1/2, so 800x600 becomes 400x300. The method assumes
     * the encoded size follows the pixel area.
     */
    public static Bitmap compress(Bitmap bm, int kbSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        double size = baos.toByteArray().length / 1024;
        if (size < kbSize) {
            return bm;
        }
        double rate = size / kbSize;
        double sqrt = Math.sqrt(rate);
        double width = bm.getWidth() / sqrt;
        double height = bm.getHeight() / sqrt;
        return zoomImage(bm, width, height);
    }

    /**
     * Turns the target size into separate x and y scale factors on a Matrix and copies the whole
     * source through it with filtering. The result is about newWidth x newHeight, and the source
     * bitmap is left as it is.
     */
    public static Bitmap zoomImage(Bitmap bgImage, double newWidth, double newHeight) {

        float width = bgImage.getWidth();
        float height = bgImage.getHeight();

        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bgImage, 0, 0, (int) width, (int) height, matrix, true);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_signature_board;
    }


    /**
     * Skips the default back handling so that the callback always hears onCancel before the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        cancelSign();
    }

    private void cancelSign() {
        if (CaManager.getInstance().getDataCallback() != null) {
            CaManager.getInstance().getDataCallback().onCancel();
        }
        finish();
    }
}
