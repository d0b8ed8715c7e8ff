package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.ArchiveFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.QueryFormRsp;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRq;
import com.lanbelor.ehr.base.plugin.forms.data.SubmitFormRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Client-side proxy service for forms.
 *
 */
@RemoteServiceRelativePath("EhrRS_Forms")
public interface EhrRS_Forms extends RemoteService {

	/**
	 * Returns a form for the given request. 
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public QueryFormRsp queryForm(QueryFormRq rq) throws EhrException;
	
	/**
	 * Saves the form of the given request and returns a response containing an
	 * object identifier. 
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public SubmitFormRsp submitForm(SubmitFormRq rq) throws EhrException; 
	
	/**
	 * Checks and stores the given form of the given request and returns a response containing an
	 * object identifier. 
	 * 
	 * @param rq
	 * @return
	 * @throws EhrException
	 */
	public ArchiveFormRsp archiveForm(ArchiveFormRq rq) throws EhrException; 
	
	/**
	 * Utility class for simplifying access to the service.
	 */
	public static class Util {
		/**
		 * A single proxy is shared by every caller and is created on the first getInstance call.
		 */
		private static EhrRS_FormsAsync instance;
		/**
		 * No locking is needed because GWT client code runs on one browser thread.
		 */
		public static EhrRS_FormsAsync getInstance(){
			if (instance == null) {
				// The cast relies on GWT pairing EhrRS_FormsAsync with this interface by name and
				// method signature. Calls post to the EhrRS_Forms path under the module base URL.
				instance = (EhrRS_FormsAsync) GWT.create(EhrRS_Forms.class);
			}
			return instance;
		}
	}

}
