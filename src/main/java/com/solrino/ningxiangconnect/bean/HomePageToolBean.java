/*
 * Grid-cell model for home-page tools: one flag marks the add-tool cell and another says whether
 * the tool may be deleted; both default to false.
 */
package com.solrino.ningxiangconnect.bean;

public class HomePageToolBean {
    /**
     * 主页面利用带有网格封装的管理实体
     */
    private boolean isAddIcon;//判定是否为增加工具的图标
    private boolean isCanDelete;//判定当前工具可否被删除

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }
}
