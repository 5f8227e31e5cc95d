/*
 * Returns the greenDAO DAO for an entity class. Any non-empty extra argument selects the secondary
 * session, and no arguments select the default one. The result is null when the chosen session is
 * null.
 */
package com.lanvelio.android.base.framework.data.asyn.db.greendao;

import com.evnedor.android.library.db.AppDaoSession;
import com.evnedor.android.library.db.AppGreenDaoHolder;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallAdapter;

/**
 * 本地数据库请求适配器
 */
public class GreendaoCallAdapter implements AsynCallAdapter {
    @SuppressWarnings("unchecked")
    @Override
    public <T> T call(final Class<T> clz, final Object... param) {
        AppDaoSession helper;
        // Only the presence of extra arguments matters, not their values; call(clz, 0) and
        // call(clz, "x") both use the secondary session.
        if (param != null && param.length != 0) {
            helper = AppGreenDaoHolder.getInstance().getSecondarySession();
        } else {
            helper = AppGreenDaoHolder.getInstance().getDefaultSession();
        }
        if (helper == null) {
            return null;
        } else {
            return (T) helper.getDao(clz);
        }
    }
}
