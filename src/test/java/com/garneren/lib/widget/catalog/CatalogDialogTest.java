package com.garneren.lib.widget.catalog;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.catalog.bean.CatalogGroup;
import com.garneren.lib.widget.catalog.bean.CatalogSubItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CatalogDialogTest {

    private static CatalogGroup group(String title, String... subTitles) {
        CatalogGroup group = new CatalogGroup();
        group.setTitle(title);
        group.setSubItems(new ArrayList<CatalogSubItem>());
        for (String subTitle : subTitles) {
            group.getSubItems().add(new CatalogSubItem(subTitle));
        }
        return group;
    }

    private static String row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_title)).getText().toString();
    }

    @Test
    public void theSubListShowsTheChosenGroupsSubItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        CatalogDialogFragment dialog = new CatalogDialogFragment.Builder()
                .setItems(new ArrayList<>(Arrays.asList(group("社保", "参保查询"), group("公积金", "余额查询", "提取进度"))))
                .setDirectoryIndex(1)
                .show(activity.getSupportFragmentManager(), "catalog");
        ShadowLooper.idleMainLooper();
        RecyclerView groups = dialog.getDialog().findViewById(R.id.driectory_recyclerView);
        // the second list of the dialog itself (each group row holds lists of the same ids)
        RecyclerView subItems = (RecyclerView) ((ViewGroup) groups.getParent()).getChildAt(1);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("公积金", row(groups, 1));
        assertEquals(2, subItems.getAdapter().getItemCount());
        assertEquals("余额查询", row(subItems, 0));
        assertEquals("提取进度", row(subItems, 1));
    }
}
