/*
 * Gson model of a reply whose areas sit under the list key.
 */
package com.garneren.business.mine.resp;

import com.garneren.business.mine.params.OrgArea;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrgAreaResp {
    @SerializedName("list")
    public List<OrgArea> list;
}
