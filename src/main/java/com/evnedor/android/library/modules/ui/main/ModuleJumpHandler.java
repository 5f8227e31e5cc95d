/*
 * Contract for opening a module: a caller asks canJump with a module model, then jump opens it.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.model.ModulesModel;

public interface ModuleJumpHandler {
    boolean canJump(ModulesModel model);

    void jump(ModulesModel model);
}
