/*
 * Builds one greenDAO session over a given database, creating a DAO for each of the three tables
 * with an identity scope of the requested type. Each DAO is registered twice: under its entity
 * class through the base session's registerDao, and under its own DAO class in a local map. getDao
 * checks the local map first and falls back to the base lookup, which is why either kind of class
 * works. createAllTables issues the create statements for the same three tables, and a new
 * database needs it before these DAOs can read or write.
 */
package com.evnedor.android.library.db;

import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.db.NewsCollectModelDao;
import com.evnedor.android.library.model.models.ModelStatus;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.db.ChannelModelDao;
import com.evnedor.android.library.news.model.ChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用数据库会话，持有各表的DAO；getDao既接受实体类也接受DAO类
 */
public class AppDaoSession extends AbstractDaoSession {

    /** 应用的全部表 */
    @SuppressWarnings("unchecked")
    static final Class<? extends AbstractDao<?, ?>>[] DAO_CLASSES = new Class[]{
            ChannelModelDao.class, ModelStatusDao.class, NewsCollectModelDao.class};

    /**
     * Holds only DAO-class keys, such as ModelStatusDao.class; entity-class keys live in the base
     * session's registry.
     */
    private final Map<Class<?>, AbstractDao<?, ?>> daosByClass = new HashMap<>();

    public AppDaoSession(Database db, IdentityScopeType type) {
        super(db);
        // Each DAO gets its own DaoConfig from the config helper. A new table needs an entry in
        // DAO_CLASSES, a DAO built here, both registrations below, and a createTable call in
        // createAllTables.
        ChannelModelDao channelModelDao = new ChannelModelDao(config(db, ChannelModelDao.class, type), this);
        ModelStatusDao modelStatusDao = new ModelStatusDao(config(db, ModelStatusDao.class, type), this);
        NewsCollectModelDao newsCollectModelDao = new NewsCollectModelDao(config(db, NewsCollectModelDao.class, type), this);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(ModelStatus.class, modelStatusDao);
        registerDao(NewsCollectModel.class, newsCollectModelDao);
        daosByClass.put(ChannelModelDao.class, channelModelDao);
        daosByClass.put(ModelStatusDao.class, modelStatusDao);
        daosByClass.put(NewsCollectModelDao.class, newsCollectModelDao);
    }

    /**
     * The config is bound to the database and the DAO class, and initIdentityScope applies the
     * caller's scope type. With Session, as AppGreenDaoHolder passes, loaded entities are cached
     * per key for the life of this session.
     */
    private static DaoConfig config(Database db, Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = new DaoConfig(db, daoClass);
        config.initIdentityScope(type);
        return config;
    }

    @Override
    public AbstractDao<?, ?> getDao(Class<? extends Object> entityOrDaoClass) {
        // getDao(ModelStatusDao.class) is found in the map; getDao(ModelStatus.class) misses it
        // and is resolved by super through registerDao.
        AbstractDao<?, ?> dao = daosByClass.get(entityOrDaoClass);
        return dao != null ? dao : super.getDao(entityOrDaoClass);
    }

    /**
     * Takes ifNotExists so callers choose between strict creation and skipping tables that already
     * exist; OpenHelper.onCreate passes false.
     */
    static void createAllTables(Database db, boolean ifNotExists) {
        ChannelModelDao.createTable(db, ifNotExists);
        ModelStatusDao.createTable(db, ifNotExists);
        NewsCollectModelDao.createTable(db, ifNotExists);
    }
}
