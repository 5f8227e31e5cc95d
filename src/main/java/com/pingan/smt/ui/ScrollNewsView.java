/*
 * Keeps Tangram's card and the visible flipper in step. update first gives the list to the card's
 * cell. It then rebuilds one single-line TextView per title and starts the timer only when there
 * is something to flip.
 */
package com.pingan.smt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pingan.smt.bean.response.InfoBean;
import com.pingan.smt.view.ScrollNewsCell;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.List;

/**
 * The scrolling news line: one title after another. update puts the news into the card's "scrollNews" cell and
 * shows them.
 */
public class ScrollNewsView extends ViewFlipper {

    public ScrollNewsView(Context context) {
        this(context, null);
    }

    public ScrollNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each title stays for 3000 ms, that is 3 seconds, before the next comes in.
        setFlipInterval(3000);
    }

    public void update(List<InfoBean> news, Card card) {
        BaseCell cell = card.findCellById("scrollNews");
        // If the card has no such cell, or the cell is of another type, the cell step is skipped
        // and the titles are still shown.
        if (cell instanceof ScrollNewsCell) {
            ((ScrollNewsCell) cell).setListDataSource(news);
        }
        // Stopping and clearing first makes a repeated update replace the old titles rather than
        // add to them.
        stopFlipping();
        removeAllViews();
        for (InfoBean item : news) {
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setText(item.title);
            addView(title);
        }
        // With one title, or none, nothing flips. The single title stays still, or the view stays
        // empty.
        if (news.size() > 1) {
            startFlipping();
        }
    }
}
