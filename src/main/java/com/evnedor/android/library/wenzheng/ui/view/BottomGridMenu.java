/*
 * A bottom dialog that lists named, coloured menu entries in a grid, with a cancel button below.
 * Calls must follow an order: setNumColumns before build, and build before setTitle,
 * setCancelable, setCanceledOnTouchOutside and show. build inflates the layout and creates the
 * dialog that those later methods use. addItem only collects entries; show binds them to the grid
 * through an adapter, wires the cancel button and then shows the dialog. An entry click or a
 * cancel click dismisses the dialog before calling its listener.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

import java.util.ArrayList;
import java.util.List;

public class BottomGridMenu {
    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private View titleLine;
    private TextView cancelView;
    private GridView gridView;
    private Display display;
    private View.OnClickListener cancelClickListener;
    private boolean hasTitle = false;
    private List<MenuItem> items;
    /**
     * Read only in build, so changing it afterwards has no effect on the grid.
     */
    private int numColumns = 3;

    public BottomGridMenu(Context ctx) {
        this.context = ctx;
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout, creates the dialog and pins its window to the bottom-left corner at
     * full screen width; if the dialog has no window, it returns before positioning.
     */
    public BottomGridMenu build() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_menu_grid, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 获取自定义Dialog布局中的控件
        titleView = (TextView) view.findViewById(R.id.dialog_bottom_menu_title);
        titleLine = view.findViewById(R.id.dialog_bottom_menu_title_line);
        cancelView = (TextView) view.findViewById(R.id.dialog_bottom_menu_cancel);
        gridView = (GridView) view.findViewById(R.id.dialog_bottom_menu_grid);
        gridView.setNumColumns(numColumns);

        dialog = new Dialog(context, R.style.BottomMenu);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return this;
        }
        // START|BOTTOM with x and y of 0 anchors the window at the bottom-left corner; with a
        // minimum width equal to the screen width, it spans the bottom edge.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Needs build first; a null color keeps the layout's own text color.
     */
    public BottomGridMenu setTitle(String title, MenuColor color) {
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        if (color != null) {
            titleView.setTextColor(Color.parseColor(color.name));
        }
        return this;
    }

    public BottomGridMenu setNumColumns(int count) {
        this.numColumns = count;
        return this;
    }

    public BottomGridMenu setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BottomGridMenu setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public BottomGridMenu setCancelClickListener(View.OnClickListener clickListener) {
        this.cancelClickListener = clickListener;
        return this;
    }

    /**
     * Duplicates are kept, and items appear in the order they were added.
     */
    public BottomGridMenu addItem(String name, MenuColor color, ItemClickListener clickListener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new MenuItem(name, color, clickListener));
        return this;
    }

    private void populateGrid() {
        // If no item was added, it returns before the adapter and the cancel handler are set.
        if (items == null || items.size() <= 0) {
            return;
        }

        if (hasTitle) {
            titleView.setVisibility(View.VISIBLE);
            titleLine.setVisibility(View.VISIBLE);
        }

        final int itemCount = items.size();
        // From 7 items on, the grid height is capped at half the display height, e.g. 960 px on a
        // 1920 px screen; the cast needs the grid's parent in the layout to be a LinearLayout.
        if (itemCount >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
            params.height = display.getHeight() / 2;
            gridView.setLayoutParams(params);
        }

        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return itemCount;
            }

            @Override
            public Object getItem(int position) {
                return getMenuItem(position);
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row is inflated for every call; convertView is not reused.
                LinearLayout layout = (LinearLayout) View.inflate(parent.getContext(), R.layout.item_dialog_bottom_menu_grid, null);
                TextView textView = (TextView) layout.findViewById(R.id.title);
                final MenuItem item = getMenuItem(position);
                textView.setTextColor(Color.parseColor(item.color.name));
                textView.setText(item.name);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The item listener is called without a null check, so addItem must be
                        // given a non-null listener.
                        item.clickListener.onClick();
                    }
                });
                return layout;
            }

            public MenuItem getMenuItem(int position) {
                return items.get(position);
            }
        };
        gridView.setAdapter(baseAdapter);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v);
                }

            }
        });
    }

    public void show() {
        populateGrid();
        dialog.show();
    }

    public enum MenuColor {
        /**
         * Each constant holds a hex string passed to Color.parseColor.
         */
        Blue("#01a1ef"), Red("#e84a47"), Black("#171717");

        private String name;

        MenuColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared, so renaming one changes that color for every menu in the
         * process.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    public interface ItemClickListener {
        void onClick();
    }

    public class MenuItem {
        String name;
        MenuColor color;
        ItemClickListener clickListener;

        public MenuItem(String name, MenuColor color, ItemClickListener clickListener) {
            this.name = name;
            this.color = color;
            this.clickListener = clickListener;
            // A null color falls back to Blue, so getView always has one to parse.
            if (this.color == null) {
                this.color = MenuColor.Blue;
            }
        }
    }
}
