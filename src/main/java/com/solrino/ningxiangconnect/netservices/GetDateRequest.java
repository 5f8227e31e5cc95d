/*
 * Request whose paras carry ShowDays as a string, for example "30" in the sample above, sent
 * beside the ValidateData string inherited from CommonRequest.
 */
package com.solrino.ningxiangconnect.netservices;

public class GetDateRequest extends CommonRequest<GetDateRequest.ParasBean> {
    /**
     * {
     * "Head":{"ServiceURI":"203.0.113.10:8090/ZWAppService.svc/QueueService2",
     * "Ditch":"",
     * "ServiceName":"GetDate",
     * "DitchName":"示例服务平台",
     * "Device":"WeChat",
     * "DitchGuid":"DITCH_GUID_PLACEHOLDER"},
     * "Paras":{"ShowDays":"30"},
     * "ValidateData":"VALIDATE_DATA_PLACEHOLDER"
     * }
     */

    public static class ParasBean {
        public String ShowDays;
    }
}
