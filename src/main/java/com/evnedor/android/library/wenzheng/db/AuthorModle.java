/*
 * Holds one unit that questions can be addressed to: its id, parent id, display name, display
 * order and a list of child units of the same type. The Parcelable methods write and rebuild the
 * whole object, child list included, so it can be handed between components.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import java.util.List;

/**
 * 问政对象（单位），ParentID为上级单位（可经Intent传递）
 */
public class AuthorModle implements Parcelable {

    private String ID;
    private String ParentID;
    private String ResUnitName;
    private String ShowOrder;
    /**
     * Children have the same type, so parceling recurses through the whole subtree.
     */
    private List<AuthorModle> ModleList;

    public AuthorModle() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public List<AuthorModle> getModleList() {
        return ModleList;
    }

    public void setModleList(List<AuthorModle> ModleList) {
        this.ModleList = ModleList;
    }

    /**
     * Must read in exactly the order writeToParcel writes: ID, ParentID, ResUnitName, ShowOrder,
     * then the list. Changing one side without the other scrambles the fields.
     */
    protected AuthorModle(Parcel in) {
        ID = in.readString();
        ParentID = in.readString();
        ResUnitName = in.readString();
        ShowOrder = in.readString();
        // A null list written by writeTypedList comes back as null rather than as an empty list.
        ModleList = in.createTypedArrayList(AuthorModle.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(ParentID);
        dest.writeString(ResUnitName);
        dest.writeString(ShowOrder);
        dest.writeTypedList(ModleList);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<AuthorModle> CREATOR = new Creator<AuthorModle>() {
        @Override
        public AuthorModle createFromParcel(Parcel in) {
            return new AuthorModle(in);
        }

        @Override
        public AuthorModle[] newArray(int size) {
            return new AuthorModle[size];
        }
    };
}
