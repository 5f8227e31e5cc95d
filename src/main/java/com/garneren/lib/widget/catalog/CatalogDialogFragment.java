/*
 * Shows a bottom-anchored, full-width dialog with two vertical lists: group titles in one and the
 * sub items of one chosen group in the other. Builder gathers groups and indices into a
 * CatalogData copier and hands them to the fragment's model in build. This must happen before the
 * dialog is created, because onCreateDialog calls createContentView, which reads the model. Both
 * adapters only render titles; no click handling or selection highlight is set up here.
 */
package com.garneren.lib.widget.catalog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.lib.widget.R;
import com.garneren.lib.widget.catalog.bean.CatalogGroup;
import com.garneren.lib.widget.catalog.bean.CatalogSubItem;
import com.garneren.lib.widget.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录选择框
 */
public class CatalogDialogFragment extends BaseDialogFragment {



  /**
   * Filled by Builder.build, and read when createContentView runs during onCreateDialog.
   */
  final CatalogData model = new CatalogData();

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // getDialog() returns the dialog built in onCreateDialog. Its window attributes are applied
    // here, after the content is set, so the dialog sits at the bottom edge across the full width
    // while its height follows the content.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    wlp.gravity = Gravity.BOTTOM;
    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(wlp);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // requestWindowFeature is called before setContentView because Android only accepts window
    // features requested before content is added.
    Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    // Tapping outside the dialog or pressing back dismisses it.
    dialog.setCanceledOnTouchOutside(true);
    dialog.setContentView(createContentView());
    return dialog;
  }

  View createContentView() {
    // Inflated with a null parent because the view is handed to the dialog as its content in
    // onCreateDialog.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.directory_dialog, null);
    RecyclerView directoryRecyclerView = (RecyclerView) view.findViewById(R.id.driectory_recyclerView);
    LinearLayoutManager directoryManager = new LinearLayoutManager(getActivity());
    directoryManager.setOrientation(LinearLayoutManager.VERTICAL);
    directoryRecyclerView.setLayoutManager(directoryManager);
    // The first list shows each group's title, the second the sub items of the group at the
    // selected index.
    DirectoryAdapter directoryAdapter = new DirectoryAdapter(model.getGroups());
    directoryAdapter.bindToRecyclerView(directoryRecyclerView);

    RecyclerView subDirectoryRecyclerView = (RecyclerView) view.findViewById(R.id.sub_driectory_recyclerView);
    LinearLayoutManager subDirectoryManager = new LinearLayoutManager(getActivity());
    subDirectoryManager.setOrientation(LinearLayoutManager.VERTICAL);
    subDirectoryRecyclerView.setLayoutManager(subDirectoryManager);
    // Needs a non-null groups list with more entries than the selected position. For example, with
    // two groups and selected position 1, the second group's sub items fill this list.
    SubDirectoryAdapter subDirectoryAdapter = new SubDirectoryAdapter(
        model.getGroups().get(model.getSelectedPosition()).getSubItems());
    subDirectoryAdapter.bindToRecyclerView(subDirectoryRecyclerView);

    return view;
  }

  /**
   * Binds each CatalogGroup's title into item_title of R.layout.directory_item. convert only
   * delegates to convertItem, so overriding convertItem is enough to change how a row is bound.
   */
  class DirectoryAdapter extends BaseQuickAdapter<CatalogGroup, BaseViewHolder> {
    public DirectoryAdapter(int layoutResId, @Nullable List<CatalogGroup> data) {
      super(layoutResId, data);

    }

    public DirectoryAdapter(@Nullable List<CatalogGroup> data) {
      super(R.layout.directory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogGroup item) {
      convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, CatalogGroup item){
      TextView textView = helper.getView(R.id.item_title);
      textView.setText(item.getTitle());
    }

  }

  /**
   * Uses the same row layout and text view as DirectoryAdapter, but the text comes from each sub
   * item's getSubTitle.
   */
  class SubDirectoryAdapter extends BaseQuickAdapter<CatalogSubItem, BaseViewHolder> {
    public SubDirectoryAdapter(int layoutResId, @Nullable List<CatalogSubItem> data) {
      super(layoutResId, data);

    }

    public SubDirectoryAdapter(@Nullable List<CatalogSubItem> data) {
      super(R.layout.directory_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogSubItem item) {
      convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, CatalogSubItem item){
      TextView textView = helper.getView(R.id.item_title);
      textView.setText(item.getSubTitle());
    }

  }


  /**
   * Collects the dialog settings in a CatalogDataCopier. Each setter returns the builder so calls
   * can be chained, and nothing reaches a fragment until build is called.
   */
  public static class Builder {

    public final CatalogData.CatalogDataCopier params = new CatalogData.CatalogDataCopier();;

    public CatalogDialogFragment.Builder setDirectoryIndex(int index){
      params.selectedPosition = index;
      return this;
    }

    public CatalogDialogFragment.Builder setSubDirectoryIndex(int subIndex){
      params.selectedSubPosition = subIndex;
      return this;
    }

    public CatalogDialogFragment.Builder setItems(ArrayList<CatalogGroup> groups){
      params.groups = groups;
      return this;
    }

    public CatalogDialogFragment build() {
      CatalogDialogFragment fragment = new CatalogDialogFragment();
      // Each build makes a new fragment and hands the current params to its model through copyTo,
      // so the model is filled before the fragment is ever shown.
      params.copyTo(fragment.model);
      return fragment;
    }

    /**
     * Shortcut for build followed by DialogFragment.show with the given manager and tag; the
     * returned fragment is the one that was shown.
     */
    public CatalogDialogFragment show(FragmentManager fragmentManager, String tag) {
      CatalogDialogFragment dialog = build();
      dialog.show(fragmentManager, tag);
      return dialog;
    }
  }
}
