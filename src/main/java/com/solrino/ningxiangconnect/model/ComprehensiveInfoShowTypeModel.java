/*
 * typeName starts as an empty String rather than null, while showType defaults to 0. The setter
 * can still set typeName back to null.
 */
package com.solrino.ningxiangconnect.model;

/**
 * A tab of the comprehensive information screen: its title and the show type that picks its page.
 */
public class ComprehensiveInfoShowTypeModel {
    private int showType;
    private String typeName = "";

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
