/*
 * Pairs the module grid view with its presenter. The presenter's loadModules reports back only
 * through showModules, which carries a success flag, an error message and the list of modules.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface ModulesMainContract {
    interface ModulesView extends BaseView {
        void showModules(boolean success, String message, List<ModulesModel> modules);
    }

    interface Presenter extends BasePresenter<ModulesView> {
        void loadModules();
    }
}
