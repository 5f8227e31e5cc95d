package com.solrino.ningxiangconnect.activity.gov.netservicesresult;

/**根据附件GUID删除附件
 *
 */
public class DeleteAttachmentResult extends CommonServicesResult<String> {

}
