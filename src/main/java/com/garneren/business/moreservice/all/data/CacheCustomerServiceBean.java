/*
 * A plain serializable record with public, unchecked fields, which an object stream such as the
 * one in BaseCache.put can write whole.
 */
package com.garneren.business.moreservice.all.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's own services as cached on the device: the list, when it was saved and whether the
 * server has it (syncStatus 0) or not yet (1).
 */
public class CacheCustomerServiceBean implements Serializable {

    public String userId;
    /**
     * Declared as ArrayList, which is Serializable, rather than as List.
     */
    public ArrayList<MoreServiceItem> items;
    public long updateTime;
    public int syncStatus;
}
