/*
 * Shows a fixed, centred message that closes the screen when tapped.
 */
package com.garneren.lib.hybrid.eh.zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The QR code scanner's screen. This version has no camera scanner: the screen says so and ends
 * without a result (RESULT_CANCELED); a scan is answered with result code 161 and the text in
 * "qr_scan_result".
 */
public class CaptureActivity extends Activity {
    /**
     * Callers compare the resultCode with this value and read EXTRA_RESULT from the returned data.
     */
    public static final int RESULT_SCANNED = 161;
    public static final String EXTRA_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("扫码功能暂不可用");
        setContentView(text);
        // Set before any exit, so both a tap and the back key return RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        text.setOnClickListener(v -> finish());
    }
}
