/*
 * Single shared instance that asks the host's user manager, through AppProxy, for the token on
 * every call, so it never caches it.
 */
package com.garneren.lib.workspace;

import com.garneren.lib.base.AppProxy;

/** The home workspace's view of the host: the signed-in user's token ("" when nobody is). */
public class WorkspaceManager {
    private static final WorkspaceManager INSTANCE = new WorkspaceManager();

    public static WorkspaceManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        String token = AppProxy.getInstance().getUserManager().getToken();
        return token == null ? "" : token;
    }
}
