/*
 * Describes one module entry by four strings, a jump target, logo, name and type, exposed through
 * plain getters and setters with no validation.
 */
package com.evnedor.android.library.modules.model;


/**
 * 模块
 */
public class ModulesModel {

    /**
     * Kept as raw text; nothing here checks or interprets the target.
     */
    private String JumpTo;
    private String ModuleLogo;
    private String ModuleName;
    private String ModuleType;

    public String getJumpTo() {
        return JumpTo;
    }

    public void setJumpTo(String JumpTo) {
        this.JumpTo = JumpTo;
    }

    public String getModuleLogo() {
        return ModuleLogo;
    }

    public void setModuleLogo(String ModuleLogo) {
        this.ModuleLogo = ModuleLogo;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }

    public String getModuleType() {
        return ModuleType;
    }

    public void setModuleType(String ModuleType) {
        this.ModuleType = ModuleType;
    }
}
