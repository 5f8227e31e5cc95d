/*
 * Static helpers that keep subscription state in the shared preferences returned by
 * PreferenceUtils. Top and bottom module lists and the followed-unit list are stored as JSON
 * arrays, next to a user id string and a boolean flag. There is no in-memory copy: each
 * followed-list helper loads the whole list, changes it and writes it back. addGuanzhuById and
 * removeGuanzhuById also post a SubscriptionChangedEvent on the default RxBus.
 */
package com.evnedor.android.library.subscription;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.event.SubscriptionChangedEvent;
import com.lanvelio.android.base.framework.bus.RxBus;
import com.lanvelio.android.base.framework.uitl.JsonUtil;
import com.lanvelio.android.base.framework.uitl.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionCache {
    private static final String MODULES_TOP_KEY = "KEY_ModulesModelTOP";
    private static final String MODULES_BOTTOM_KEY = "KEY_ModulesModelBOTTOM";
    private static final String GUANZHU_KEY = "KEY_GuanzhuModel";

    private static final String USER_ID_KEY = "KEY_USER_ID";

    private static final String IS_GONGHAO_KEY = "KEY_IS_GONGHAO";


    /**
     * Returns null rather than an empty list when nothing has been saved, so callers must check
     * for null.
     */
    public static List<ModulesModel> getModulesTop() {
        String string = PreferenceUtils.getPreferences().getString(MODULES_TOP_KEY, "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JsonUtil.parseArray(string, ModulesModel.class);
    }

    /**
     * A null list leaves the stored value untouched, unlike saveGuanzhu, which writes an empty
     * array.
     */
    public static void saveModulesTop(List<ModulesModel> modulesModels) {
        if (modulesModels == null) {
            return;
        }
        PreferenceUtils.getPreferences().edit().putString(MODULES_TOP_KEY, JSONArray.toJSONString(modulesModels)).apply();
    }

    public static List<ModulesModel> getModulesBottom() {
        String string = PreferenceUtils.getPreferences().getString(MODULES_BOTTOM_KEY, "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JsonUtil.parseArray(string, ModulesModel.class);
    }

    public static void saveModulesBottom(List<ModulesModel> modulesModels) {
        if (modulesModels == null) {
            return;
        }
        PreferenceUtils.getPreferences().edit().putString(MODULES_BOTTOM_KEY, JSONArray.toJSONString(modulesModels)).apply();
    }

    //保存关注信息
    public static void saveGuanzhu(List<ResUnitListBean> guanzhuModel) {
        // Turning null into an empty list means a null argument clears the stored followed list
        // instead of skipping the write.
        if (guanzhuModel == null) {
            guanzhuModel = new ArrayList<>();
        }
        PreferenceUtils.getPreferences().edit().putString(GUANZHU_KEY, JSONArray.toJSONString(guanzhuModel)).apply();
    }

    /**
     * Returns null only when nothing was ever saved. After saving an empty list, the stored text
     * is an empty JSON array and this returns an empty list.
     */
    public static List<ResUnitListBean> getGuanzhu() {
        String string = PreferenceUtils.getPreferences().getString(GUANZHU_KEY, "");
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        return JsonUtil.parseArray(string, ResUnitListBean.class);
    }

    /**
     * No duplicate check: adding a unit whose ID is already stored keeps both entries.
     */
    public static void addGuanzhu(ResUnitListBean resUnitListBean) {
        List<ResUnitListBean> guanzhu = getGuanzhu();
        if (guanzhu == null) {
            guanzhu = new ArrayList<>();
        }
        guanzhu.add(resUnitListBean);
        saveGuanzhu(guanzhu);
    }

    public static List<ResUnitListBean> addGuanzhuById(String id) {
        // The event is posted before the list is read and saved.
        RxBus.getDefault().post(new SubscriptionChangedEvent());
        List<ResUnitListBean> guanzhu = getGuanzhu();
        if (guanzhu == null) {
            guanzhu = new ArrayList<>();
        }
        ResUnitListBean resUnitListBean = new ResUnitListBean();
        resUnitListBean.setID(id);
        guanzhu.add(resUnitListBean);
        saveGuanzhu(guanzhu);
        return guanzhu;
    }

    /**
     * Removes only the first entry with a matching ID. Example: with stored IDs [a, b, a],
     * removing a leaves [b, a], so isGuanzhu("a") still returns true. On a missing or empty list
     * it returns a new empty list and writes nothing.
     */
    public static List<ResUnitListBean> removeGuanzhu(ResUnitListBean resUnitListBean) {
        List<ResUnitListBean> guanzhu = getGuanzhu();
        if (guanzhu == null || guanzhu.size() == 0) {
            return new ArrayList<>();
        }
        for (int i = 0; i < guanzhu.size(); i++) {
            if (guanzhu.get(i).getID().equals(resUnitListBean.getID())) {
                guanzhu.remove(i);
                break;
            }
        }
        saveGuanzhu(guanzhu);
        return guanzhu;
    }

    public static void removeGuanzhuById(String id) {
        // Posted even when the list is missing or empty and nothing is removed.
        RxBus.getDefault().post(new SubscriptionChangedEvent());
        List<ResUnitListBean> guanzhu = getGuanzhu();
        if (guanzhu == null || guanzhu.size() == 0) {
            return;
        }
        for (int i = 0; i < guanzhu.size(); i++) {
            if (guanzhu.get(i).getID().equals(id)) {
                guanzhu.remove(i);
                break;
            }
        }
        saveGuanzhu(guanzhu);
    }

    public static boolean isGuanzhu(String id) {
        List<ResUnitListBean> guanzhu = getGuanzhu();
        if (guanzhu == null || guanzhu.size() == 0) {
            return false;
        }
        for (int i = 0; i < guanzhu.size(); i++) {
            // Null entries and entries with a null ID are skipped, not compared.
            if (guanzhu.get(i) == null || guanzhu.get(i).getID() == null) {
                continue;
            }
            if (guanzhu.get(i).getID().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string when no id has been set.
     */
    public static String getID() {
        return PreferenceUtils.getPreferences().getString(USER_ID_KEY, "");
    }

    public static void setID(String id) {
        PreferenceUtils.getPreferences().edit().putString(USER_ID_KEY, id).apply();
    }

    /**
     * Returns false until setGonghao has stored a value.
     */
    public static boolean isGonghao() {
        return PreferenceUtils.getPreferences().getBoolean(IS_GONGHAO_KEY, false);
    }

    public static void setGonghao(boolean is) {
        PreferenceUtils.getPreferences().edit().putBoolean(IS_GONGHAO_KEY, is).apply();
    }

}
