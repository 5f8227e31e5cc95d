/*
 * Loads the module list through the injected call and forwards the outcome to the attached view.
 * loadModules passes the call, a null argument and a callback to the base class's execute. On
 * success the view gets the list with a null message. On failure it gets the throwable's message
 * with a null list.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.call.ModulesListCall;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class ModulesMainPresenter extends BasePresenterImpl<ModulesMainContract.ModulesView> implements ModulesMainContract.Presenter {
    /**
     * Set by the members injector after construction, not by the constructor, so it is null until
     * injection completes.
     */
    @Inject
    protected ModulesListCall modulesSource;

    @Inject
    public ModulesMainPresenter() {
    }

    @Override
    public void loadModules() {
        execute(modulesSource, null, new AsynCallback<List<ModulesModel>>() {
            @Override
            public void onCallResponse(List<ModulesModel> modules) {
                getView().showModules(true, null, modules);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The message is whatever the throwable holds, possibly null, and the list is null
                // in this branch.
                getView().showModules(false, throwable.getMessage(), null);
            }
        });
    }
}
