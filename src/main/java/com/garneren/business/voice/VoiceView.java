/*
 * Hosts a panel inflated from a layout: a header whose icon view is fed the bytes of a raw
 * resource, a wave view, and tip and message texts. The outer view starts hidden and is toggled by
 * show() and close(), while openPanel and closePanel slide an inner container in or out; isOpen
 * tracks only that container. updateContent switches between a listening look (wave and temporary
 * text) and a saying look (message and tip), and each look loads its own raw resource into the
 * icon. Clicks on the close text are passed to an optional CloseListener.
 */
package com.garneren.business.voice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.search.R;
import com.garneren.business.search.SearchManager;
import com.garneren.business.search.customview.gifview.GifImageView;
import com.garneren.business.search.util.IoUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class VoiceView extends FrameLayout implements View.OnClickListener {
    private LinearLayout headerLayout; // 头部
    private GifImageView robotIcon;
    private TextView robotTipText;
    private TextView robotSkillText;
    private TextView robotCloseText;
    private RelativeLayout animLayout; // 动画容器
    private WaveView waveView; // 声音波形动画
    private TextView tipText; // 提示文字
    private TextView msgText; // 消息文字
    private View footerView; // 底部
    private TextView tmpMsgText; // 临时文字
    private Context context;

    /**
     * Inner panel whose visibility isOpen reports. It is separate from this view's own visibility,
     * so close() can hide the outer view while isOpen still returns true.
     */
    private View containerView;

    /**
     * The pending resource load, if any; playRawVoice disposes it before starting another.
     */
    Disposable subscription;
    private CloseListener closeListener;

    public VoiceView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflates directly into this FrameLayout, so the lookups in initView search its children.
        LayoutInflater.from(context).inflate(R.layout.search_speech_view, this);
        initView();
    }

    public void setVolume(float volume) {
        waveView.setVolume(volume);
    }

    public boolean isOpen() {
        return containerView.getVisibility() == VISIBLE;
    }

    private void initView() {
        headerLayout = (LinearLayout) findViewById(R.id.ll_voice_header);
        robotIcon = (GifImageView) findViewById(R.id.iv_robot_icon);
        robotTipText = (TextView) findViewById(R.id.tv_robot_tip);
        robotSkillText = (TextView) findViewById(R.id.tv_robot_skill);
        robotCloseText = (TextView) findViewById(R.id.tv_robot_close);
        animLayout = (RelativeLayout) findViewById(R.id.rv_voice_anim);
        waveView = (WaveView) findViewById(R.id.waveView);
        tipText = (TextView) findViewById(R.id.tv_tip);
        msgText = (TextView) findViewById(R.id.tv_msg);
        footerView = findViewById(R.id.ll_voice_footer);
        containerView = findViewById(R.id.ll_voice_container);
        tmpMsgText = (TextView) findViewById(R.id.tv_tmp_msg);

        robotSkillText.setOnClickListener(this);
        robotCloseText.setOnClickListener(this);

        // The whole view starts hidden until show() is called.
        VoiceView.this.setVisibility(GONE);
    }

    /** 显示回话 */
    public void showSayingState() {
        playRawVoice(R.raw.search_voice_say);
        robotTipText.setText("深小i正在说");
    }

    /** 显示监听 */
    public void showListeningState() {
        playRawVoice(R.raw.search_voice_speech);
        robotTipText.setText("深小i正在听");
    }

    /**
     * Does nothing for a null or already disposed load, but always clears the field.
     */
    void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    void playRawVoice(final int resId) {
        // Disposing first means a slower earlier load can no longer reach the icon after the state
        // has changed.
        disposeSubscription();
        subscription =
                Single.create(
                                new SingleOnSubscribe<byte[]>() {
                                    @Override
                                    public void subscribe(SingleEmitter<byte[]> emitter) throws Exception {
                                        byte[] rawBytes =
                                                IoUtil.raw2Bytes(
                                                        SearchManager.instance().getApp(), resId);
                                        // For null or empty bytes the Single emits nothing and
                                        // stays pending until the next dispose.
                                        if ((rawBytes != null) && rawBytes.length > 0) {
                                            emitter.onSuccess(rawBytes);
                                        }
                                    }
                                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<byte[]>() {
                                    @Override
                                    public void accept(byte[] bytes) throws Exception {
                                        // Runs on the main thread because of observeOn, so the
                                        // view can be touched here.
                                        robotIcon.start(bytes);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    // Load errors are dropped, and the icon keeps whatever it
                                    // showed before.
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {}
                                });
    }

    @Override
    public void onClick(View view) {
        // Only the close text has an effect, and only when a listener has been set.
        int id = view.getId();
        if (id == R.id.tv_robot_skill) {
            // 技能按钮不做处理
        } else if (id == R.id.tv_robot_close) {
            if (closeListener != null) {
                closeListener.close();
            }
        }
    }

    public void openPanel() {
        // The guards in openPanel and closePanel make each call a no-op when the panel is already
        // in the requested state.
        if (!isOpen()) {
            animatePanel(false);
        }
    }

    public void closePanel(boolean isClearText) {
        if (isOpen()) {
            animatePanel(isClearText);
        }
    }

    public void hideWave() {
        waveView.stopAnimation();
        waveView.setVisibility(GONE);
    }

    /**
     * The direction comes from the container's current visibility. Opening makes the container
     * visible before the slide-in so it can be seen, and closing keeps it visible until the
     * slide-out ends. For example, closePanel(true) ends with both the container and this view
     * hidden, and closePanel(false) hides only the container. The wave animation is started in
     * both directions.
     */
    private void animatePanel(final boolean isClearText) {
        waveView.startAnimation();
        final boolean isClosing = isOpen();
        Animation animation;
        if (isClosing) {
            animation = AnimationUtils.loadAnimation(context, R.anim.search_voice_top_out);
        } else {
            containerView.setVisibility(VISIBLE);
            animation = AnimationUtils.loadAnimation(context, R.anim.search_voice_top_in);
        }
        animation.setInterpolator(new LinearInterpolator());

        containerView.startAnimation(animation);
        animation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (isClosing) {
                            if (isClearText) {
                                VoiceView.this.setVisibility(GONE);
                            }
                            containerView.setVisibility(GONE);
                        } else {
                            containerView.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
    }

    public void setTvTmpMsg(String msg) {
        tmpMsgText.setText(msg);
    }

    public void updateContent(boolean msgVisible, String tip, String msg) {
        // Example: updateContent(true, "", "hi") shows "hi", hides the tip because it is empty,
        // hides the wave and the temporary text, and loads the saying resource. With false, tip
        // and msg are ignored: the wave and the temporary text show, and the message and tip are
        // hidden.
        msgText.setVisibility(msgVisible ? VISIBLE : GONE);
        waveView.setVisibility(!msgVisible ? VISIBLE : GONE);
        tmpMsgText.setVisibility(!msgVisible ? VISIBLE : GONE);
        if (msgVisible) {
            showSayingState();
            msgText.setText(msg);
            tipText.setText(tip);
            tipText.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        } else {
            showListeningState();
            tipText.setVisibility(GONE);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        waveView.startAnimation();
    }

    public void close() {
        // The container's visibility is left as it is, so isOpen keeps its value after close().
        setVisibility(GONE);
        robotIcon.clear();
        waveView.stopAnimation();
    }

    public void setVoiceListener(CloseListener closeListener) {
        // Holds one listener; each call replaces the previous one.
        this.closeListener = closeListener;
    }

    public interface CloseListener {
        void close();
    }
}
