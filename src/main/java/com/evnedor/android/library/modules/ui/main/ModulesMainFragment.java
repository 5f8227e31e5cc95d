/*
 * Shows a screen of module sections, each a two-column grid of module tiles grouped by module
 * type. initData finds the container, sets the toolbar title and asks the presenter to load. The
 * presenter answers through showModules. showModules sorts the models into one adapter per known
 * type, kept in the adapters array, then rebuilds the container with one section per non-empty
 * adapter in a fixed order. Tapping a tile logs it and hands the model and jumpListener to
 * WebPageLauncher. The presenter field is set only in setupComponent, so that must run before
 * initData or retry calls the presenter.
 */
package com.evnedor.android.library.modules.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.ui.DaggerModulesUiComponent;
import com.evnedor.android.library.modules.ui.WebPageLauncher;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.di.AppComponent;
import com.lanvelio.android.base.framework.di.AsynModule;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.StatusToolbarFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.CollectionUtils;
import com.lanvelio.android.base.framework.uitl.StringUtils;
import android.util.Log;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/main")
public class ModulesMainFragment extends StatusToolbarFragment implements ModulesMainContract.ModulesView {
    /**
     * Parsed module-type values that get a section. A model whose type is any other value is
     * dropped in showModules.
     */
    protected static final int TYPE_NEWS = 1;   //资讯
    protected static final int TYPE_VIDEO = 2;   //视频
    protected static final int TYPE_INTERACTION = 3;  //互动
    protected static final int TYPE_TRAVEL = 4;  //出行
    protected static final int TYPE_SHOPPING = 5;  //电商
    protected static final int TYPE_SERVICE = 6;  //便民

    /**
     * Filled from the "title" argument by the ARouter injector. When it is null, the toolbar falls
     * back to a default title.
     */
    @Autowired
    protected String title;

    @Inject
    protected ModulesMainPresenter presenter;

    protected LinearLayout container;

    /**
     * Maps module type to its adapter. Entries are created lazily in showModules and read by
     * addCategories. A type with no key means no model of that type has arrived yet.
     */
    protected SparseArray<BaseAdapter<ModulesModel>> adapters;

    /**
     * Handed unchanged to WebPageLauncher on each tile tap. This class does not assign it.
     */
    protected ModuleJumpHandler jumpListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modules_main;
    }

    @Override
    protected void retry() {
        // Reloads through the presenter. The result arrives again through showModules.
        presenter.loadModules();
    }

    @Override
    protected List<BasePresenter> getPresenters() {
        return CollectionUtils.asList(presenter);
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the module UI component on top of the app component and injects the presenter
        // into this fragment, with an AsynModule bound to this fragment.
        DaggerModulesUiComponent.builder()
                .appComponent(appComponent)
                .asynModule(new AsynModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initData(View view, @Nullable Bundle savedInstanceState) {
        // The frame view must be a LinearLayout. addSection appends one inflated section to it per
        // non-empty type.
        container = (LinearLayout) findViewById(R.id.frame);
        adapters = new SparseArray<>();
        getToolbar().setLeftVisibility(false, false, false);
        getToolbar().setTitle(title == null ? "模块" : title);

        presenter.loadModules();
    }

    @Override
    public void showModules(boolean success, String message, List<ModulesModel> modulesModels) {
        if (success) {
            for (ModulesModel model : modulesModels) {
                // The value parsed by StringUtils.parseInt picks the section. Anything outside 1
                // to 6 matches no case, and the model is skipped.
                int type = StringUtils.parseInt(model.getModuleType());
                BaseAdapter<ModulesModel> adapter = adapters.get(type);
                switch (type) {
                    case TYPE_NEWS:
                    case TYPE_VIDEO:
                    case TYPE_INTERACTION:
                    case TYPE_TRAVEL:
                    case TYPE_SHOPPING:
                    case TYPE_SERVICE: {
                        // The first model of a type creates and registers that type's adapter, and
                        // later models of the same type reuse it. Example: types 1, 1, 6 give two
                        // adapters, with type 1 holding two models and type 6 holding one.
                        if (adapter == null) {
                            adapter = createAdapter(type);
                            adapters.put(type, adapter);
                        }
                        adapter.addData(model);
                    }
                    break;
                    default: {
                    }
                    break;
                }
            }
            //容器处理
            container.removeAllViews();
            addCategories();
            // addSection skips missing or empty adapters. Zero children therefore means the list
            // was empty or no model had a known type, and the empty state is shown.
            if (container.getChildCount() == 0) {
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
            }
        } else {
            mStatusLayout.showMessage(message);
        }
    }

    /**
     * Fixed display order that does not depend on the order the models arrived in: type 6 first,
     * then 1, 2, 3, 4 and 5. Types with no adapter add nothing.
     */
    protected void addCategories() {
        addSection("便民", adapters.get(TYPE_SERVICE));
        addSection("资讯", adapters.get(TYPE_NEWS));
        addSection("视听", adapters.get(TYPE_VIDEO));
        addSection("互动", adapters.get(TYPE_INTERACTION));
        addSection("出行", adapters.get(TYPE_TRAVEL));
        addSection("电商", adapters.get(TYPE_SHOPPING));
    }

    /**
     * The type argument is ignored, so every type gets a ModulesModelAdapter. A subclass can
     * override this to choose an adapter per type.
     */
    protected BaseAdapter<ModulesModel> createAdapter(int type) {
        return new ModulesModelAdapter();
    }

    protected void addSection(String title, BaseAdapter<ModulesModel> adapter) {
        // Returns early for a null adapter or one with no items, so only types that received
        // models get a section.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }

        // Inflated with the container as parent for layout params but not attached. The addView
        // call at the end of this method attaches it.
        View itemView = LayoutInflater.from(getContext())
                .inflate(
                        R.layout.layout_modules_item,
                        container,
                        false
                );

        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.RecyclerView);
        // Two tiles per row. Nested scrolling is off so the grid does not scroll separately from
        // its parent.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        ((TextView) itemView.findViewById(R.id.text_title))
                .setText(title);
        // Each call sets this adapter's click listener, replacing any earlier one. Inside, the
        // callback's adapter parameter hides the method's adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModulesModel model = (ModulesModel) adapter.getItem(position);
                // A null item is ignored, so openModule is never called with null.
                if (model == null) return;
                openModule(model);
            }
        });
        container.addView(itemView);
    }

    protected void openModule(ModulesModel model) {
        // Logs the module name and jump target under the tag "modules" before launching.
        Log.d("modules", "name = " + model.getModuleName() + " jump = " + model.getJumpTo());
        // WebPageLauncher decides how the model is opened, given the jumpListener, which may be
        // null.
        WebPageLauncher.launch(model, jumpListener);
    }
}
