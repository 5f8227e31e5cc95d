/*
 * Dialog that shows share targets in a grid and routes a tap to one of two handlers. The items
 * come from ShareItemFactory.getShareItems, and a null media list there means all flag-enabled
 * targets. A tap dismisses the dialog, then shares the stored ShareContent through ShareManager2.
 * If there is no stored content, the tap goes to the item-click listener given at construction
 * instead. Either way, a media listener registered through showWithListener is then told which
 * media was picked. The cancel button only dismisses.
 */
package com.lanvelio.android.base.framework.common.umeng;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;
import com.lanvelio.android.base.framework.ui.control.dialog.BaseDialog;

import java.util.List;

public class ShareMenuDialog extends BaseDialog {

    public interface OnMediaSelectListener {
        void onMediaSelected(ShareMedia media);
    }

    private ShareContent shareContent;
    private Activity activity;
    private OnMediaSelectListener mediaListener;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;
    private List<ShareMedia> mediaList;

    /**
     * Leaves shareContent null, so item taps go to itemClickListener instead of ShareManager2.
     */
    public ShareMenuDialog(@NonNull Activity activity, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        super(activity);
        this.itemClickListener = itemClickListener;
        this.activity = activity;
    }

    /**
     * Leaves mediaList null, so the grid shows the full flag-gated list.
     */
    public ShareMenuDialog(@NonNull Activity activity, ShareContent shareContent) {
        super(activity);
        this.shareContent = shareContent;
        this.activity = activity;
    }

    public ShareMenuDialog(@NonNull Activity activity, ShareContent shareContent, List<ShareMedia> mediaList) {
        super(activity);
        this.shareContent = shareContent;
        this.activity = activity;
        this.mediaList = mediaList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_menu;
    }

    @Override
    protected void initView(View root) {
        RecyclerView recyclerView = findViewById(R.id.RecyclerView);
        UmengActionAdapter adapter = new UmengActionAdapter();
        adapter.setNewData(ShareItemFactory.getShareItems(mediaList));
        // Span count is the item count, capped at 3. With zero items it is kept at 1, since
        // GridLayoutManager rejects 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), Math.max(1, Math.min(adapter.getItemCount(), 3)));
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The dialog closes before the tap is handled, so it is gone whatever the handlers
                // then do.
                dismiss();
                ShareItem item = adapter.getItem(i);
                if (item == null) {
                    return;
                }
                // Stored content takes priority; the item-click listener is used only when no
                // content was given.
                if (shareContent != null) {
                    ShareManager2.getInstance().share(activity, item.getType(), shareContent);
                } else {
                    itemClickListener.onItemClick(baseQuickAdapter, view, i);
                }
                // Runs after either path, and only when set through showWithListener.
                if (mediaListener != null) {
                    mediaListener.onMediaSelected(item.getType());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        View cancelView = findViewById(R.id.btn_cancel);
        ClickUtils.setOnClick(cancelView, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The listener must be set before show() so it is in place when a tap happens; a plain show()
     * keeps whatever listener was set before.
     */
    public void showWithListener(OnMediaSelectListener onMediaListener) {
        mediaListener = onMediaListener;
        show();
    }
}
