/*
 * Request whose paras carry only a phone number, as a plain string.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetVerifyCodeRequest extends CommonRequest<GetVerifyCodeRequest.ParasBean> {
    /**
     *{
     "Paras":{
     "phone":"13000000000"
     }
     }
     */

    public static class ParasBean {
        public String phone;
    }
}
