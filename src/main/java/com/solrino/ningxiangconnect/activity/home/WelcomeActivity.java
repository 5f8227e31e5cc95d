/*
 * Shows the splash screen and then routes the user by a stored flag that defaults to true. On the
 * first launch it opens the guide screen at once and stores the flag as false. On later launches
 * it posts a task that opens the main screen after 2000 ms. onDestroy cancels that task if it has
 * not run yet and releases the status bar setup.
 */
package com.solrino.ningxiangconnect.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.solrino.ningxiangconnect.R;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;

public class WelcomeActivity extends Activity {
    private Handler mHandler;
    private MyRunnable mMyRunnable;
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // 判断是进入主页，还是进入引导页
        isFirst = Hawk.get("is_first", true);

        // The stored service_button entry is removed on every launch, first or not.
        Hawk.delete("service_button");

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();


        if (isFirst) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
            // finish only schedules the close, so this write still runs after it.
            Hawk.put("is_first", false);// 不是第一次进入
        } else {
            mHandler = new Handler();
            mMyRunnable = new MyRunnable();
            // 延时2s执行run方法中的代码
            mHandler.postDelayed(mMyRunnable, 2000);
        }
    }

    class MyRunnable implements Runnable {
        @Override
        public void run() {
            final Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On the first-launch path neither object was created, so the null check skips the
        // removal.
        if (mHandler != null && mMyRunnable != null) {
            // 移除尚未执行的跳转任务
            mHandler.removeCallbacks(mMyRunnable);
        }
        ImmersionBar.with(this).destroy();
    }
}
