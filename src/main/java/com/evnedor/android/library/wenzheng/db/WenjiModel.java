/*
 * Holds one record's ID, title, type, creation time and department name as strings, with one
 * getter and setter for each; nothing here checks or converts the values, so a time or type comes
 * back exactly as it was set.
 */
package com.evnedor.android.library.wenzheng.db;

public class WenjiModel {

    private String ID;
    private String Title;
    private String Type;
    private String CreateTime;
    private String DepartmentName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }
}
