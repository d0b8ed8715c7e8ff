/*
 * Declares three synchronous RPCs for EFA folder permissions: creating a folder with permissions,
 * updating them and querying them. Each uses its own request and response pair, and the nested
 * Util hands out one shared asynchronous proxy.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.pap.data.EFACreateRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFACreateRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EFAQueryRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFAQueryRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EFAUpdateRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFAUpdateRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * EFA: provides RPCs to create, update and query EFA folder permissions.
 *
 */
@RemoteServiceRelativePath("EhrRS_EFA")
public interface EhrRS_EFA extends RemoteService {
	
	public EFACreateRsp createEFAFolderWithPermission(EFACreateRq req) throws EhrException;
	
	public EFAUpdateRsp updateEFAFolderPermission(EFAUpdateRq req) throws EhrException;
	
	public EFAQueryRsp queryEFAFolderPermission(EFAQueryRq req) throws EhrException;
	
	/**
	 * Caches one EhrRS_EFAAsync proxy; the first getInstance call builds it with GWT.create, and
	 * every later call returns the same object.
	 */
	public static class Util {
		private static EhrRS_EFAAsync instance;
		
		public static EhrRS_EFAAsync getInstance(){
			if (instance == null) {
				instance = (EhrRS_EFAAsync) GWT.create(EhrRS_EFA.class);
			}
			return instance;
		}
	}
}
