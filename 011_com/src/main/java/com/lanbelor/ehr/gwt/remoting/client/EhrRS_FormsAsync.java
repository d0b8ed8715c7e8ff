/*
 * Asynchronous counterpart of EhrRS_Forms for querying, submitting and archiving forms; its
 * methods match the synchronous ones by name and parameters.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;

/**
 * Async client-side proxy service for forms.
 */
public interface EhrRS_FormsAsync {

	public void queryForm(QueryFormRq rq, AsyncCallback<QueryFormRsp> callback);

	/**
	 * The SubmitFormRsp, or an EhrException, arrives later through the callback rather than as a
	 * return value.
	 */
	public void submitForm(SubmitFormRq rq, AsyncCallback<SubmitFormRsp> callback); 
	
	public void archiveForm(ArchiveFormRq rq, AsyncCallback<ArchiveFormRsp> callback); 
}
