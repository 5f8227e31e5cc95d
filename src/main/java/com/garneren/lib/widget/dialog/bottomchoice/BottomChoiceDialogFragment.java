/*
 * Shows a list of text choices pinned to the bottom of the screen at full width, with an optional
 * title and a close button. BottomChoiceBuilder puts the items, title, close text and listener
 * messages into the arguments bundle. onViewCreated reads them back, with defaults when they are
 * absent: an empty list, a hidden title and a fixed close label. Tapping a row passes its position
 * to sendSingleChoiceMessage. Tapping close sends the message stored under "onCloseListener", or
 * dismisses when that returns false. ChoiceAdapter draws each row and styles any text after a
 * newline as a smaller secondary line.
 */
package com.garneren.lib.widget.dialog.bottomchoice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.dialog.BaseDialogFragment;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnSingleChoiceListener;

import java.util.ArrayList;
import java.util.List;

public class BottomChoiceDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys shared by the builder, which writes them, and onViewCreated, which reads them;
     * both sides must use the same strings.
     */
    private static final String ARG_TITLE = "title";
    private final static String CLOSE_TEXT_KEY = "closeText";
    private final static String ITEMS_KEY = "items";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, or it has no effect;
        // STYLE_NO_FRAME leaves all framing to the custom style.
        setStyle(STYLE_NO_FRAME, R.style.BottomChoiceDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is only ready once super.onStart has run, so its attributes are
        // changed afterwards: pinned to the bottom, full width, and as tall as its content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout parameters are dropped and the
        // window size set in onStart decides the size.
        return inflater.inflate(R.layout.dialog_bottom_choice, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_list_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Without an items argument the adapter gets an empty list, so the dialog still opens,
        // just with no rows.
        ArrayList<CharSequence> items = getSerializableArg(ITEMS_KEY, new ArrayList<>());
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(items);
        choiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row's adapter position, 0 for the first item, goes to
                // sendSingleChoiceMessage; this handler itself does not dismiss the dialog.
                BottomChoiceDialogFragment.this.sendSingleChoiceMessage(position);
            }
        });
        // Attaches the adapter to the list only after the click listener is in place, so no row is
        // ever shown without it.
        choiceAdapter.bindToRecyclerView(recyclerView);
        TextView titleTV = view.findViewById(R.id.title);
        // The builder never stores an empty title, so a missing title comes back as the "" default
        // here and its view is hidden; a set title keeps the view visible.
        CharSequence title = getCharSequenceArg(ARG_TITLE, "");
        if (title.equals("")) titleTV.setVisibility(View.GONE);
        titleTV.setText(title);

        TextView closeTv = view.findViewById(R.id.close);
        // A close label from the builder replaces this default; empty labels were never stored, so
        // they also get the default.
        closeTv.setText(getCharSequenceArg(CLOSE_TEXT_KEY, "取消"));
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendMessageForKey reports whether it sent the close message; dismiss runs only
                // when it did not, so with a close listener this handler leaves the dialog open.
                if (!sendMessageForKey("onCloseListener")) {
                    dismiss();
                }
            }
        });
    }

    /**
     * Collects the dialog's options in fields and turns them into an arguments bundle in build;
     * every setter returns the builder for chaining, and later calls overwrite earlier ones.
     */
    public static class BottomChoiceBuilder {
        CharSequence title;
        CharSequence closeText;
        ArrayList<CharSequence> items;
        OnCloseListener<BottomChoiceDialogFragment> closeListener;
        OnSingleChoiceListener<BottomChoiceDialogFragment> singleChoiceListener;

        public BottomChoiceBuilder setItems(ArrayList<CharSequence> items) {
            this.items = items;
            return this;
        }

        public BottomChoiceBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public BottomChoiceBuilder setCloseText(CharSequence text) {
            this.closeText = text;
            return this;
        }

        public BottomChoiceBuilder setCloseListener(OnCloseListener<BottomChoiceDialogFragment> closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public BottomChoiceBuilder setSingleChoiceListener(OnSingleChoiceListener<BottomChoiceDialogFragment> listener) {
            this.singleChoiceListener = listener;
            return this;
        }

        /**
         * Only values that are set go into the bundle: null items and empty title or close text
         * are left out, so onViewCreated falls back to its defaults. Each listener is wrapped by
         * the new fragment's own obtainMessage into a parcelable before setArguments.
         */
        public BottomChoiceDialogFragment build() {
            BottomChoiceDialogFragment fragment = new BottomChoiceDialogFragment();

            Bundle bundle = new Bundle();
            if (items != null) {
                bundle.putSerializable(ITEMS_KEY, items);
            }
            if (!TextUtils.isEmpty(title)) {
                bundle.putCharSequence(ARG_TITLE, title);
            }
            if (!TextUtils.isEmpty(closeText)) {
                bundle.putCharSequence(CLOSE_TEXT_KEY, closeText);
            }
            // These key strings must match the ones the fragment looks up, as "onCloseListener" is
            // in the close button's handler.
            if (singleChoiceListener != null)
                bundle.putParcelable("onSingleChoiceListener", fragment.obtainMessage(4, singleChoiceListener));
            if (closeListener != null)
                bundle.putParcelable("onCloseListener", fragment.obtainMessage(3, closeListener));
            fragment.setArguments(bundle);
            // Lets the dialog also be cancelled in the usual ways, such as the back key, besides
            // the close button.
            fragment.setCancelable(true);
            return fragment;
        }
    }

    /**
     * Non-static inner adapter, so it holds the enclosing fragment; each row is inflated from the
     * item layout and filled by convert through bindItemText.
     */
    class ChoiceAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {

        public ChoiceAdapter(@Nullable List<CharSequence> data) {
            super(R.layout.item_bottom_choice, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CharSequence item) {
            bindItemText(baseViewHolder, item);
        }

        /**
         * Text with a newline is shown in two styles: everything from the first newline to the end
         * is recoloured and set to 13sp, while the part before keeps the layout's style. For
         * "Camera\nTake a photo" the newline is at index 6 and the length is 19, so both spans
         * cover 6 to 19; any later newlines fall inside the same range.
         */
        protected void bindItemText(BaseViewHolder baseViewHolder, CharSequence item) {
            String message = item.toString();
            if (message.contains("\n")) {
                SpannableStringBuilder style = new SpannableStringBuilder(item);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text inserted at
                // either edge; AbsoluteSizeSpan takes pixels, so the 13sp size is first converted
                // with sp2px.
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pasc_explain_text)),
                        message.indexOf("\n"), item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(13.0F)),
                        message.indexOf("\n"), item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                baseViewHolder.setText(R.id.text, style);
            } else {
                // Without a newline the text is set as given, keeping any spans the item already
                // carries.
                baseViewHolder.setText(R.id.text, item);
            }
        }

    }
}
