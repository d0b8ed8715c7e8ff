/*
 * Callback form of EhrRS_EFA. Each method sends its request and returns at once, with the response
 * or an EhrException reaching the callback.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.pap.data.EFACreateRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFACreateRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EFAQueryRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFAQueryRsp;
import com.lanbelor.ehr.base.plugin.pap.data.EFAUpdateRq;
import com.lanbelor.ehr.base.plugin.pap.data.EFAUpdateRsp;

/**
 * EFA: the async counterpart of <code>EhrRS_EFA</code>.
 *
 */
public interface EhrRS_EFAAsync {

	public void createEFAFolderWithPermission(
			final EFACreateRq req,
			final AsyncCallback<EFACreateRsp> callback);

	/**
	 * The final modifiers on parameters are not part of the signature, so they need not match the
	 * synchronous interface.
	 */
	public void updateEFAFolderPermission(
			final EFAUpdateRq req, 
			final AsyncCallback<EFAUpdateRsp> callback);

	public void queryEFAFolderPermission(
			final EFAQueryRq req,
			final AsyncCallback<EFAQueryRsp> callback);

}
