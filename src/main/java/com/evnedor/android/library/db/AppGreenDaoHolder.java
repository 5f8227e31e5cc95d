/*
 * Lazily opens and caches two sessions, each over its own database file, from a process-wide
 * singleton. Each getter opens its file on the first call through OpenHelper, which creates all
 * three tables when the file is new, so both files carry the same schema. The getters are
 * synchronized, so concurrent first calls open each file only once.
 */
package com.evnedor.android.library.db;

import android.content.Context;

import com.lanvelio.android.base.framework.BaseApplication;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库会话的持有者：默认库存放频道、操作状态等应用数据，第二个库存放用户数据（收藏等）
 */
public final class AppGreenDaoHolder {

    static final String DEFAULT_DB = "evnedor.db";
    static final String SECONDARY_DB = "evnedor_user.db";
    static final int SCHEMA_VERSION = 1;

    private AppDaoSession defaultSession;
    private AppDaoSession secondarySession;

    private AppGreenDaoHolder() {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialisation runs that exactly once.
     */
    private static final class InstanceHolder {
        private static final AppGreenDaoHolder INSTANCE = new AppGreenDaoHolder();
    }

    public static AppGreenDaoHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * If open returns null because no application context exists yet, the field stays null and the
     * next call tries again.
     */
    public synchronized AppDaoSession getDefaultSession() {
        if (defaultSession == null) {
            defaultSession = open(DEFAULT_DB);
        }
        return defaultSession;
    }

    public synchronized AppDaoSession getSecondarySession() {
        if (secondarySession == null) {
            secondarySession = open(SECONDARY_DB);
        }
        return secondarySession;
    }

    /**
     * Returns null when the base application has no context, and the getters then hand that null
     * to their callers. getWritableDb opens the file or creates it, and creation runs onCreate.
     */
    private static AppDaoSession open(String name) {
        Context context = BaseApplication.getInstance().getApplication();
        if (context == null) {
            return null;
        }
        Database db = new OpenHelper(context, name).getWritableDb();
        return new AppDaoSession(db, IdentityScopeType.Session);
    }

    static final class OpenHelper extends DatabaseOpenHelper {

        OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes ifNotExists false, since onCreate runs only for a freshly created file that
            // has no tables yet.
            AppDaoSession.createAllTables(db, false);
        }
    }
}
