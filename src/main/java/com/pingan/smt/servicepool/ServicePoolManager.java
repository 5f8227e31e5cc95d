/*
 * Stores service-pool entries, which map a service identifier to a route, in a DBFlow table behind
 * an in-memory map. init must run before any database call. loadAll, cacheAll and saveAll fill the
 * map, the delete methods clear both stores, and getRouteByIdentifier reads the map before the
 * table. Methods that read or write the map are synchronized on the singleton, except
 * getRouteCache.
 */
package com.pingan.smt.servicepool;

import android.content.Context;

import com.pingan.smt.servicepool.net.data.ServicePoolBean;
import com.pingan.smt.servicepool.net.data.ServicePoolColumns;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.servicepoolGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServicePoolManager {

    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static ServicePoolManager instance;
    /**
     * Keyed by identifier; a later bean with the same identifier replaces the earlier one.
     */
    private Map<String, ServicePoolBean> routeCache;

    private ServicePoolManager() {
        routeCache = new HashMap<>(16);
    }

    public static ServicePoolManager getInstance() {
        if (instance == null) {
            synchronized (ServicePoolManager.class) {
                if (instance == null) {
                    instance = new ServicePoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live map, not a copy, so callers read and change it outside this class's
     * locking.
     */
    public Map<String, ServicePoolBean> getRouteCache() {
        return routeCache;
    }

    /**
     * 根据服务标识查询路由地址，缓存中没有时查数据库，查不到返回空串
     */
    public synchronized String getRouteByIdentifier(String identifier) {
        ServicePoolBean bean;
        // The cache is checked first. An identifier missing from it is looked up in the database.
        bean = routeCache.get(identifier);
        if (bean == null) {
            // A row found here is returned but not put into routeCache, so every later call for
            // that identifier queries the table again.
            bean = SQLite.select().from(ServicePoolBean.class).where(ServicePoolColumns.identifier.eq(identifier)).querySingle();
        }
        if (bean != null) {
            return bean.route;
        } else {
            return "";
        }
    }

    /**
     * Writes only to the table and leaves routeCache untouched, so lookups reach this bean through
     * the query fallback until loadAll or cacheAll adds it.
     */
    public void save(ServicePoolBean bean) {
        bean.save();
    }

    public synchronized void saveAll(List<ServicePoolBean> servicePoolBeanList) {
        // The map is filled before any row is written.
        cacheAll(servicePoolBeanList);
        for (ServicePoolBean servicePoolBean : servicePoolBeanList) {
            servicePoolBean.save();
        }
    }

    public synchronized void cacheAll(List<ServicePoolBean> servicePoolBeanList) {
        for (ServicePoolBean bean : servicePoolBeanList) {
            routeCache.put(bean.identifier, bean);
        }
    }

    public synchronized List<ServicePoolBean> loadAll() {
        List<ServicePoolBean> servicePoolBeanList = SQLite.select().from(ServicePoolBean.class).queryList();
        for (ServicePoolBean bean : servicePoolBeanList) {
            // Cache entries whose rows are gone from the table are not removed here.
            routeCache.put(bean.identifier, bean);
        }
        return servicePoolBeanList;
    }

    public synchronized void deleteByIdentifiers(List<String> identifiers) {
        for (String identifier : identifiers) {
            SQLite.delete().from(ServicePoolBean.class).where(ServicePoolColumns.identifier.eq(identifier)).execute();
            routeCache.remove(identifier);
        }
    }

    public synchronized void deleteAllData() {
        routeCache.clear();
        Delete.table(ServicePoolBean.class);
    }

    /**
     * DBFlow needs this setup before any query, save or delete in this class.
     */
    public void init(Context context) {
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(servicepoolGeneratedDatabaseHolder.class).build());
    }

}
