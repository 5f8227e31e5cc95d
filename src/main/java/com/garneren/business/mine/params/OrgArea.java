/*
 * toString returns areaName because ArrayAdapter shows each item's toString in the area spinner.
 */
package com.garneren.business.mine.params;

import com.google.gson.annotations.SerializedName;

/** An area an address can be in. */
public class OrgArea {
    @SerializedName("areaId")
    public String areaId;
    @SerializedName("areaName")
    public String areaName;

    @Override
    public String toString() {
        return areaName;
    }
}
