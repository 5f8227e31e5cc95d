/*
 * Holds one native link entry, with id, link and service_name parsed by Gson and storable as a
 * DBFlow model.
 */
package com.garneren.business.push.bean;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NativeLinkItem extends BaseModel {
    //原生跳转返回数据模型
    @SerializedName("id")
    public String id;
    @SerializedName("link")
    public String link;
    @SerializedName("service_name")
    public String service_name;

    /**
     * Joins the three fields as id=…,link=…,service_name=…, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "id="+id +
                ",link="+link +
                ",service_name="+service_name ;
    }
}
