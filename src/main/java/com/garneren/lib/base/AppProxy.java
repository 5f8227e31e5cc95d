/*
 * A process-wide holder from which the libraries read the application, the server roots and the
 * user manager. init binds the application. Switching to a different application tears down the
 * DBFlow databases and drops the user manager, so the next getUserManager builds a fresh one for
 * the new application.
 */
package com.garneren.lib.base;

import android.app.Application;
import android.content.Context;

import com.garneren.lib.userbase.user.manager.UserManager;
import com.garneren.lib.userbase.user.manager.UserManagerImpl;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The platform's host: the application, the servers' addresses and the user manager, in one place
 * for the libraries and business modules. The application that hosts them calls init (and setHost,
 * setH5Host) at start; the hosts default to the system properties "garneren.host" and
 * "garneren.h5host".
 */
public class AppProxy {

    private static final AppProxy INSTANCE = new AppProxy();

    private Application application;
    private UserManager userManager;
    /**
     * Stays empty when the system property is unset, until setHost is called.
     */
    private String host = System.getProperty("garneren.host", "");
    private String h5Host = System.getProperty("garneren.h5host", "");

    private AppProxy() {
    }

    public static AppProxy getInstance() {
        return INSTANCE;
    }

    /** Starts the platform on application; a new application closes the databases of the one before. */
    public synchronized AppProxy init(Application application) {
        // Calling init again with the same application changes nothing; only a different
        // application resets state.
        if (this.application != null && this.application != application) {
            FlowManager.destroy();
            userManager = null;
        }
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /** The server root, e.g. http://host:port, without a trailing '/'. */
    public String getHost() {
        return host;
    }

    public AppProxy setHost(String host) {
        this.host = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return this;
    }

    /** The root of the web pages that services name by a relative path. */
    public String getH5Host() {
        return h5Host;
    }

    public AppProxy setH5Host(String h5Host) {
        // Stored exactly as given; unlike setHost, no slash is trimmed.
        this.h5Host = h5Host;
        return this;
    }

    /**
     * Created lazily under the lock, so concurrent first calls share one UserManagerImpl.
     */
    public synchronized UserManager getUserManager() {
        if (userManager == null) {
            userManager = new UserManagerImpl();
        }
        return userManager;
    }
}
