/*
 * Request that sends no parameters of its own: its ParasBean is empty, so it contributes no
 * values.
 */
package com.solrino.ningxiangconnect.activity.gov.netrequestbean;

import com.solrino.ningxiangconnect.netservices.CommonRequest;

public class HallOuRequest extends CommonRequest<HallOuRequest.ParasBean> {

    public static class ParasBean{

    }
}
