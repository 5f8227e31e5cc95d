/*
 * Callback a screen implements to receive a ServiceButtonBean for display.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.bean.ServiceButtonBean;

public interface ServiceView {

    void showServiceButton(ServiceButtonBean serviceButtonBeans);
}
