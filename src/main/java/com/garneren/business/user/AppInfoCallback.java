/*
 * Reports one of three outcomes: success with a parameter map, failure, or cancellation.
 */
package com.garneren.business.user;

import java.util.Map;

public interface AppInfoCallback {
    void onSuccess(Map<String, String> params);

    void onFailed();

    void onCancel();
}
