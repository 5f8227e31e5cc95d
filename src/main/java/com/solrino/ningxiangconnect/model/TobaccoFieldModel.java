/*
 * Holds one selectable field option: whether it is checked, its type name, whether it allows
 * manual input, and its id. The constructor sets all four at once, and each can be changed
 * afterwards through its setter, so the checked state is mutable on the same instance.
 */
package com.solrino.ningxiangconnect.model;

public class TobaccoFieldModel {
    private boolean checked;
    private String fieldTypeName;
    private boolean hasManualInput;
    private int filedId;

    /**
     * Takes the values in declaration order with the int id last, so callers must pass the two
     * booleans in the right positions.
     */
    public TobaccoFieldModel(boolean checked, String fieldTypeName, boolean hasManualInput, int filedId) {
        this.checked = checked;
        this.fieldTypeName = fieldTypeName;
        this.hasManualInput = hasManualInput;
        this.filedId = filedId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFieldTypeName() {
        return fieldTypeName;
    }

    public void setFieldTypeName(String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
    }

    public boolean isHasManualInput() {
        return hasManualInput;
    }

    public void setHasManualInput(boolean hasManualInput) {
        this.hasManualInput = hasManualInput;
    }

    public int getFiledId() {
        return filedId;
    }

    public void setFiledId(int filedId) {
        this.filedId = filedId;
    }
}
