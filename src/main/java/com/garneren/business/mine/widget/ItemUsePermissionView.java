/*
 * A FrameLayout row that inflates a layout with title, subtitle and status texts. Its chainable
 * setters each return this and take either a string or a string resource id.
 */
package com.garneren.business.mine.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garneren.business.mine.R;

public class ItemUsePermissionView extends FrameLayout {

    private TextView mTitleTV;
    private TextView subtitleTV;
    private TextView statusTV;

    /**
     * This constructor does not inflate the layout, so the three TextView fields stay null.
     */
    public ItemUsePermissionView(@NonNull Context context) {
        super(context);
    }

    public ItemUsePermissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout its child, so the lookups below search
        // inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_item_use_permission, this);
        mTitleTV = view.findViewById(R.id.item_up_title_tv);
        subtitleTV = view.findViewById(R.id.item_up_subtitle_tv);
        statusTV = view.findViewById(R.id.item_up_status_tv);
    }

    public ItemUsePermissionView setTitle(String title) {
        mTitleTV.setText(title);
        return this;
    }

    public ItemUsePermissionView setTitleRes(int title) {
        mTitleTV.setText(title);
        return this;
    }

    public ItemUsePermissionView setSubtitle(String subtitle) {
        subtitleTV.setText(subtitle);
        return this;
    }

    public ItemUsePermissionView setSubtitleRes(int subtitle) {
        subtitleTV.setText(subtitle);
        return this;
    }

    public ItemUsePermissionView setStatus(String status) {
        statusTV.setText(status);
        return this;
    }

    public ItemUsePermissionView setStatusRes(int status) {
        statusTV.setText(status);
        return this;
    }
}
