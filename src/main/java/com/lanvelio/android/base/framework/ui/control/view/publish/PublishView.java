/*
 * Image view that opens a PublishDialog with the current ad list when tapped. Icons, labels and
 * the close icon come from the PublishView XML attributes and are handed to the dialog once, at
 * construction, and all three items start enabled. The enabled flags and the menu listener are
 * passed straight through to the dialog.
 */
package com.lanvelio.android.base.framework.ui.control.view.publish;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.click.ClickUtils;

import java.util.List;

public class PublishView extends AppCompatImageView {

    private PublishDialog publishDialog;
    private List<ADModel> adList;

    public PublishView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public PublishView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public PublishView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, AttributeSet attrs) {
        // With the code-only constructor attrs is null, so each resource id below falls back to 0
        // and each text to null.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.PublishView);

        // One dialog is created per view and reused for every tap.
        publishDialog = new PublishDialog(getContext());
        publishDialog.setIcons(
                typed.getResourceId(R.styleable.PublishView_icon_left, 0),
                typed.getResourceId(R.styleable.PublishView_icon_center, 0),
                typed.getResourceId(R.styleable.PublishView_icon_right, 0)
        );
        publishDialog.setTexts(
                typed.getString(R.styleable.PublishView_text_left),
                typed.getString(R.styleable.PublishView_text_center),
                typed.getString(R.styleable.PublishView_text_right)
        );
        publishDialog.setCloseIcon(typed.getResourceId(R.styleable.PublishView_icon_close, 0));
        // Recycling must come after the last read from the TypedArray.
        typed.recycle();
        //默认三个选项全部可用
        publishDialog.setItemsEnabled(true, true, true);
        ClickUtils.setOnClick(this, new ClickListener() {
            @Override
            protected void onViewClick(View view) {
                // adList is read at tap time, so setAdList can be called any time before a tap; a
                // null list is passed on unchanged.
                publishDialog.showAd(adList);
            }
        });
    }



    public void setItemsEnabled(boolean left, boolean mid, boolean right) {
        publishDialog.setItemsEnabled(left, mid, right);
    }

    public void setOnClickMenuListener(PublishDialog.OnMenuClickListener menuClickListener) {
        publishDialog.setOnClickMenuListener(menuClickListener);
    }

    /**
     * The list is kept by reference, so later changes to it show up on the next tap.
     */
    public void setAdList(List<ADModel> adList) {
        this.adList = adList;
    }
}
