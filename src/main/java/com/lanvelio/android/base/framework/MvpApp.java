/*
 * Bootstraps the framework when the process starts. It links the Application to BaseApplication,
 * injects itself from the resulting component, tracks foreground activities and registers the HTTP
 * and greenDAO call adapters. It then loads ARouter's route tables before ARouter.init. The tables
 * are found by scanning class-path resources for the routes package, collected as sorted unique
 * class names, and handed one by one to ARouter's private registration method through reflection.
 */
package com.lanvelio.android.base.framework;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvelio.android.base.framework.activity.ForegroundTracker;
import com.lanvelio.android.base.framework.data.asyn.core.CallAdapterRegistry;
import com.lanvelio.android.base.framework.data.asyn.db.greendao.GreendaoCallAdapter;
import com.lanvelio.android.base.framework.data.asyn.http.HttpCallAdapter;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 框架的Application：关联全局组件、跟踪前台页面、注册Http/数据库请求适配器、初始化ARouter并注册路由表
 */
public class MvpApp extends Application {

    /**
     * Package holding ARouter's generated route classes; it is also turned into a resource path
     * for the class-path scan.
     */
    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Override
    public void onCreate() {
        super.onCreate();
        // attach must come first, because it builds the AppComponent that the next line injects
        // from.
        BaseApplication.getInstance().attach(this);
        BaseApplication.getInstance().getAppComponent().inject(this);
        registerActivityLifecycleCallbacks(new ForegroundTracker());
        CallAdapterRegistry.getInstance()
                .registerHttp(new HttpCallAdapter())
                .registerDatabase(new GreendaoCallAdapter());
        registerRouteTables();
        ARouter.init(this);
    }

    /**
     * ARouter在初始化时扫描dex找出路由表（com.alibaba.android.arouter.routes下的ARouter$$Root$$/Providers$$/
     * Interceptors$$类）；dex不可读时（加固包、JVM上运行）由其构建插件在LogisticsCenter.loadRouterMap中逐个调用
     * register(类名)。这里在类路径上找出同一组类，在init之前以同样的方式逐个注册（init随后据此建好拦截器服务）。
     */
    protected void registerRouteTables() {
        try {
            // register is not public, so it is fetched by reflection and made accessible. It is
            // static, hence the null receiver passed to invoke.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : findRouteTables()) {
                register.invoke(null, className);
            }
        } catch (Exception e) {
            // Any failure, from a missing method to an error inside register, is logged and
            // swallowed, so onCreate still goes on to ARouter.init.
            ARouter.logger.error("ARouter::", "register route tables failed", e);
        }
    }

    private TreeSet<String> findRouteTables() throws Exception {
        // The TreeSet keeps names sorted and drops duplicates when the same package appears in
        // several class-path roots.
        TreeSet<String> names = new TreeSet<>();
        String path = ROUTES_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // Exploded directories are listed directly; resources with any protocol other than
            // file or jar are skipped.
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    for (String file : files) {
                        addTable(names, file);
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    String name = entries.nextElement().getName();
                    // Keeps only entries directly inside the package, e.g.
                    // com/alibaba/android/arouter/routes/ARouter$$Root$$home.class, and nothing in
                    // a subfolder below it.
                    if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                        addTable(names, name.substring(path.length() + 1));
                    }
                }
            }
        }
        return names;
    }

    private static void addTable(TreeSet<String> names, String fileName) {
        // Accepts only class files whose names start with one of the three table prefixes; e.g.
        // ARouter$$Providers$$home.class becomes
        // com.alibaba.android.arouter.routes.ARouter$$Providers$$home.
        if (fileName.endsWith(".class") && (fileName.startsWith("ARouter$$Root$$")
                || fileName.startsWith("ARouter$$Providers$$") || fileName.startsWith("ARouter$$Interceptors$$"))) {
            names.add(ROUTES_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
