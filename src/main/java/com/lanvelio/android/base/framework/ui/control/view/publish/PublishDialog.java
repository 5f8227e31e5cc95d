/*
 * Full-width dialog with up to three menu buttons that rise and scale up when it is shown and drop
 * back when it closes, plus a RecyclerView of ad images. Texts, icons and enabled flags are stored
 * beforehand; onShow, registered in the constructor, applies them and starts the open animation.
 * dismiss() only starts the close animation, and the end of the close icon's rotation performs the
 * real dismiss. A menu tap starts that close and then calls the matching OnMenuClickListener
 * method.
 */
package com.lanvelio.android.base.framework.ui.control.view.publish;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.ImageLoader2;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.ScreenUtils;

import java.util.List;

public class PublishDialog extends BaseDialog implements DialogInterface.OnShowListener {

    /**
     * 左中右三个按钮是否可用
     */
    private boolean[] itemEnabled = new boolean[3];

    /**
     * Created in initView; the close icon's animator carries one of them at a time, and the close
     * listener's end callback is what finally removes the dialog.
     */
    private SimpleAnimatorListener openAnimListener;
    private SimpleAnimatorListener closeAnimListener;
    private OvershootInterpolator overshootInterpolator;
    private DecelerateInterpolator decelerateInterpolator;

    //item的宽、高
    private int itemWidth;
    /**
     * Both come from the screen size in initView; itemHeight is also how far each button rises
     * when opening.
     */
    private int itemHeight;
    //关闭时按钮向下的偏移
    private int bottomOffset;

    private TextView tvLeft, tvMid, tvRight;
    private View layoutLeft, layoutMid, layoutRight;
    private ImageView btnClose;
    private ImageView imageLeft, imageMid, imageRight;


    /**
     * Created on the first showAd call and reused for later lists.
     */
    private AdAdapter adapter;//广告适配器

    //外部传进来的资源信息
    private int iconLeftRes, iconMidRes, iconRightRes;
    /**
     * These values are applied to the views in onShow, not when they are set, so they can be set
     * before the views exist.
     */
    private String textLeft, textMid, textRight;
    private OnMenuClickListener menuClickListener;
    private int closeIconRes;

    public interface OnMenuClickListener {

        void onLeftClick();

        void onMidClick();

        void onRightClick();
    }

    /**
     * Registers itself as show listener so that onShow starts the opening animation.
     */
    public PublishDialog(@NonNull Context context) {
        super(context);
        setOnShowListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_publish_dialog;
    }

    @Override
    protected void initView(View parentView) {
        btnClose = (ImageView) parentView.findViewById(R.id.btn_close);
        tvLeft = (TextView) parentView.findViewById(R.id.text_left);
        tvMid = (TextView) parentView.findViewById(R.id.text_mid);
        tvRight = (TextView) parentView.findViewById(R.id.text_right);
        layoutLeft = parentView.findViewById(R.id.layout_left);
        layoutMid = parentView.findViewById(R.id.layout_mid);
        layoutRight = parentView.findViewById(R.id.layout_right);
        imageLeft = (ImageView) parentView.findViewById(R.id.image_left);
        imageMid = (ImageView) parentView.findViewById(R.id.image_mid);
        imageRight = (ImageView) parentView.findViewById(R.id.image_right);

        // closeIconRes is read only here, during view setup.
        btnClose.setImageResource(closeIconRes);
        //点击关闭按钮
        ClickUtils.setOnClick(btnClose, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
            }
        });

        //左中右点击事件
        ClickUtils.setOnClick(layoutLeft, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // dismiss() here only starts the close animation, so the listener runs while the
                // dialog is still on screen.
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.onLeftClick();
                }
            }
        });
        ClickUtils.setOnClick(layoutMid, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.onMidClick();
                }
            }
        });
        ClickUtils.setOnClick(layoutRight, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
                if (menuClickListener != null) {
                    menuClickListener.onRightClick();
                }
            }
        });

        // measure(0, 0) passes UNSPECIFIED specs of size 0, giving natural sizes before layout has
        // happened.
        btnClose.measure(0, 0);
        layoutLeft.measure(0, 0);
        tvLeft.measure(0, 0);
        // When closing, the buttons drop by this much: the label's measured height plus 4dp.
        bottomOffset = tvLeft.getMeasuredHeight() + ScreenUtils.dp2px(getContext(), 4.0f);
        //按钮宽度是屏幕的27%
        itemWidth = (int) (ScreenUtils.getScreenSize(getContext())[0] * 0.27f);
        //高度是宽度的0.8
        itemHeight = (int) (itemWidth * 0.8f);

        // The button area holds the raised, 1.2x-scaled buttons plus label, close button and
        // bottom padding; with a 1080 px screen width, itemWidth is 291 and itemHeight 232, so the
        // area gets 278.4 plus those heights, truncated to int.
        View layoutBtns = findViewById(R.id.layout_btns);//整个按钮布局
        //布局高度 = 非按钮高度 + 按钮高度 * 1.2
        layoutBtns.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (itemHeight * 1.2 + layoutLeft.getMeasuredHeight() + btnClose.getMeasuredHeight() + layoutBtns.getPaddingBottom())
                ));
        // Labels stay hidden while the buttons move and appear when the close icon's rotation
        // ends.
        openAnimListener = new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvLeft.setVisibility(View.VISIBLE);
                tvMid.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
            }
        };
        // Ends the close sequence by dismissing without animation, so it does not loop back into
        // playCloseAnimation.
        closeAnimListener = new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissWithAnimation(false);
            }
        };
        overshootInterpolator = new OvershootInterpolator();
        decelerateInterpolator = new DecelerateInterpolator();
        // Receives whatever adapter showAd has created by the time the views are set up.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置外部传进来的资源
     */
    public void setIcons(int iconLeft, int iconMid, int iconRight) {
        this.iconLeftRes = iconLeft;
        this.iconMidRes = iconMid;
        this.iconRightRes = iconRight;
    }

    public void setTexts(String left, String mid, String right) {
        this.textLeft = left;
        this.textMid = mid;
        this.textRight = right;
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIconRes = closeIcon;
    }


    /**
     * 直接横向、纵向填满屏幕
     */
    @Override
    protected int[] getDialogSize(DisplayMetrics metrics) {
        return new int[]{metrics.widthPixels, -1};
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    /**
     * 点击item
     */
    public void setOnClickMenuListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    /**
     * 设置左中右三个按钮是否可用
     */
    public void setItemsEnabled(boolean left, boolean mid, boolean right) {
        // Indexes 0, 1 and 2 are left, middle and right; the open and close animations pick their
        // case from these flags.
        itemEnabled[0] = left;
        itemEnabled[1] = mid;
        itemEnabled[2] = right;
    }

    public void showAd(List<ADModel> list) {
        if (adapter == null) {
            adapter = new AdAdapter();
        }
        // The list is handed to the adapter before the dialog is shown.
        adapter.setNewData(list);
        show();
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(true);
    }

    private void dismissWithAnimation(boolean animate) {
        // canAnimate comes from BaseDialog; when it is false the dialog closes at once.
        if (animate && canAnimate()) {
            playCloseAnimation();
        } else {
            super.dismiss();
        }
    }

    /**
     * 关闭动画
     */
    private void playCloseAnimation() {
        //关闭图标动画
        btnClose.animate()
                .rotation(0.0f)
                .setDuration(500)
                .setListener(closeAnimListener);
        //根据可用状态设置不同的动画
        if (itemEnabled[0] && itemEnabled[1] && itemEnabled[2]) {
            // The branches are tried in order, so all three enabled takes the first; with one or
            // no button enabled no branch matches and only the close icon rotates back, whose end
            // still dismisses.
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            animateCollapse(layoutLeft.animate());
            animateCollapse(layoutMid.animate());
            animateCollapse(layoutRight.animate());
        } else if (itemEnabled[0] && itemEnabled[1]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            animateCollapse(layoutLeft.animate());
            animateCollapse(layoutMid.animate());
        } else if (itemEnabled[0] && itemEnabled[2]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            animateCollapse(layoutLeft.animate());
            animateCollapse(layoutRight.animate());
        } else if (itemEnabled[1] && itemEnabled[2]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            animateCollapse(layoutMid.animate());
            animateCollapse(layoutRight.animate());
        }
    }


    /**
     * 开始动画
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {

        // When animation is not possible the texts and icons are not applied either.
        if (!canAnimate()) {
            return;
        }
        tvLeft.setText(textLeft);
        tvMid.setText(textMid);
        tvRight.setText(textRight);
        imageLeft.setImageResource(iconLeftRes);
        imageMid.setImageResource(iconMidRes);
        imageRight.setImageResource(iconRightRes);

        // With three buttons the left one moves right by itemWidth and the right one moves left by
        // the same; with two, the shift is halved, e.g. 291 becomes 145, and the pair gets -145
        // and +145.
        int translationX = itemWidth;

        btnClose.animate()
                .rotation(-45.0f)
                .setDuration(500)
                .setListener(openAnimListener);

        if (itemEnabled[0] && itemEnabled[1] && itemEnabled[2]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            layoutLeft.setVisibility(View.VISIBLE);
            layoutMid.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.VISIBLE);

            playOpenAnimation(layoutLeft.animate(), translationX);
            playOpenAnimation(layoutMid.animate(), 0);
            playOpenAnimation(layoutRight.animate(), -translationX);
        } else if (itemEnabled[0] && itemEnabled[1]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            layoutLeft.setVisibility(View.VISIBLE);
            layoutMid.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.INVISIBLE);
            translationX = (int) (translationX / 2.0f);
            playOpenAnimation(layoutLeft.animate(), -translationX);
            playOpenAnimation(layoutMid.animate(), translationX);

        } else if (itemEnabled[0] && itemEnabled[2]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            layoutLeft.setVisibility(View.VISIBLE);
            // GONE here removes the middle slot from layout, while the left-and-middle case only
            // hides the right slot with INVISIBLE.
            layoutMid.setVisibility(View.GONE);
            layoutRight.setVisibility(View.VISIBLE);
            translationX = (int) (translationX / 2.0f);
            playOpenAnimation(layoutLeft.animate(), -translationX);
            playOpenAnimation(layoutRight.animate(), translationX);
        } else if (itemEnabled[1] && itemEnabled[2]) {
            tvLeft.setVisibility(View.INVISIBLE);
            tvMid.setVisibility(View.INVISIBLE);
            tvRight.setVisibility(View.INVISIBLE);
            layoutLeft.setVisibility(View.GONE);
            layoutMid.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.VISIBLE);

            translationX = (int) (translationX / 2.0f);
            playOpenAnimation(layoutMid.animate(), -translationX);
            playOpenAnimation(layoutRight.animate(), translationX);
        }
    }

    /**
     * 动画细节
     */
    private void playOpenAnimation(ViewPropertyAnimator animator, int translationX) {
        if (translationX != 0) {
            animator.translationX(translationX);
        }
        // Each button rises by itemHeight and grows to 1.2x over 500 ms with an overshoot; start()
        // begins it at once.
        animator
                .translationY(-itemHeight)
                .translationX(translationX)
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(500)
                .setInterpolator(overshootInterpolator)
                .start();
    }

    /**
     * Undoes the open motion: scale back to 1, no horizontal shift, and a drop of bottomOffset;
     * without start() the animator begins on its own on the next frame.
     */
    private void animateCollapse(ViewPropertyAnimator animator) {
        animator
                .scaleX(1.0f)
                .scaleY(1.0f)
                .translationX(0)
                .translationY(bottomOffset)
                .setInterpolator(decelerateInterpolator)
                .setDuration(500);
    }

    /**
     * Empty bodies for the other callbacks leave only onAnimationEnd for subclasses to write.
     */
    private abstract static class SimpleAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * 广告适配器
     */
    private static class AdAdapter extends BaseAdapter<ADModel> {
        /**
         * Every view type gets the same delegate, which loads each ad's image URL into item_icon.
         */
        @Override
        protected ItemViewDelegate<ADModel> createItemDelegate(int viewType) {
            return new ItemViewDelegate<ADModel>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_publish_dialog;
                }

                @Override
                public void convert(BaseViewHolder holder, int position, ADModel data) {
                    ImageLoader2.load(holder.getView(R.id.item_icon), data.getImgUrl());
                }
            };
        }
    }

}
