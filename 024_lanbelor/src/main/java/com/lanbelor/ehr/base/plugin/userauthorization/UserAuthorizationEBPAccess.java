package com.lanbelor.ehr.base.plugin.userauthorization;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.EhrBasePluginConnectionContext;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationHasUserAccessRsp;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRq;
import com.lanbelor.ehr.base.plugin.userauthorization.data.UserAuthorizationRequestAuthorizationRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.translog.soap.STLSoap;

/**
 * Contract of the plugin; UserAuthorizationEBP implements every method by handing the request,
 * connection context and log to the matching handler executor and casting its result.
 */
public interface UserAuthorizationEBPAccess extends EhrBasePluginAccess {
	/**
	 * The function returns, if the user has access with the
	 * access rules that are located in the given request.
	 *
	 * @return	<<UserAuthorizationHasUserAccessRsp>>
	 * @param	rq										<<UserAuthorizationHasUserAccessRq>>	The transfer data of this method.
	 * @param	connectionContext			<<EhrBasePluginConnectionContext>>		Contains additional connection information, see EhrBasePluginConnectionContext
	 * @param	t											<<STLSoap>>
	 * @throws	EhrException
	 */
	UserAuthorizationHasUserAccessRsp hasUserAccess(UserAuthorizationHasUserAccessRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;

	/**
	 * The function returns the state of the access per access rule.
	 *
	 * @return	<<UserAuthorizationRequestAuthorizationRsp>>
	 * @param	rq										<<UserAuthorizationRequestAuthorizationRq>>	The transfer data of this method.
	 * @param	connectionContext			<<EhrBasePluginConnectionContext>>		Contains additional connection information, see EhrBasePluginConnectionContext
	 * @param	t											<<STLSoap>>
	 * @throws	EhrException
	 */
	UserAuthorizationRequestAuthorizationRsp requestAuthorization(UserAuthorizationRequestAuthorizationRq rq, EhrBasePluginConnectionContext connectionContext, STLSoap t) throws EhrException;
}
