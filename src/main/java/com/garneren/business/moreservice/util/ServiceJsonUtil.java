/*
 * Serializes the service list with a default Gson, so the JSON keys follow MoreServiceItem's
 * @SerializedName names.
 */
package com.garneren.business.moreservice.util;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.google.gson.Gson;

import java.util.List;

public class ServiceJsonUtil {

    /** The services as the JSON list that the server keeps (serviceDetails). */
    public static String toJson(List<MoreServiceItem> services) {
        // Builds a new Gson on every call; a null list gives the text "null".
        return new Gson().toJson(services);
    }
}
