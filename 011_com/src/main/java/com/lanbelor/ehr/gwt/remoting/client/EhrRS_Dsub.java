package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubEmptyRsp;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubFilterReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubNotificationReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubRsp;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrDsubsEmptyReq;
import com.lanbelor.ehr.base.plugin.xdsDsub.data.EhrUnDsubReq;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * The path is resolved against the module base URL and must match the servlet mapping of the
 * server implementation.
 */
@RemoteServiceRelativePath("EhrRS_Dsub")
public interface EhrRS_Dsub extends RemoteService {
	
	/**
	 * Subscribes to the given subscription type.
	 *
	 * @param req
	 * @return {@link EhrDsubRsp}, to return the subscriptionId
	 * @throws EhrException
	 */
	public EhrDsubRsp subscribe(EhrDsubReq req) throws EhrException;
	
	/**
	 * Unsubscribes as given by the {@link EhrUnDsubReq}.
	 *
	 * @param req
	 * @return
	 * @throws EhrException
	 */
	public EhrDsubEmptyRsp unSubscribe(EhrUnDsubReq req) throws EhrException;
	
	/**
	 * Returns the new subscriptions of the given user.
	 *
	 * @param req
	 * @return
	 * @throws EhrException
	 */
	public EhrDsubRsp getNewSubscriptionsForUser(EhrDsubsEmptyReq req) throws EhrException;

	/**
	 * Marks the given notifications as seen.
	 *
	 * @param req
	 * @return
	 * @throws EhrException
	 */
	public EhrDsubEmptyRsp dsubNotificationsSeen(EhrDsubNotificationReq req) throws EhrException;

	/**
	 * Removes the given notifications.
	 *
	 * @param req
	 * @return
	 * @throws EhrException
	 */
	public EhrDsubEmptyRsp removeDsubNotifications(EhrDsubNotificationReq req) throws EhrException;

	/**
	 * Removes the given filter.
	 *
	 * @param req
	 * @return
	 * @throws EhrException
	 */
	public EhrDsubEmptyRsp removeDsubFilter(EhrDsubFilterReq req) throws EhrException;

	/**
	 * Utility class for simplifying access to the service.
	 */
	public static class Util {
		/**
		 * A single proxy is shared by all callers and is created on the first getInstance call.
		 */
		private static EhrRS_DsubAsync instance;
		/**
		 * No locking is needed because GWT client code runs on one browser thread, so the lazy
		 * check cannot race.
		 */
		public static EhrRS_DsubAsync getInstance(){
			if (instance == null) {
				// The cast relies on GWT pairing EhrRS_DsubAsync with this interface by name and
				// method signature.
				instance = (EhrRS_DsubAsync) GWT.create(EhrRS_Dsub.class);
			}
			return instance;
		}
	}

}
