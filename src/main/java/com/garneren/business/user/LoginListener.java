package com.garneren.business.user;

/** The same answer as LoginCallback, under the name the service pool uses. */
public interface LoginListener extends LoginCallback {
}
