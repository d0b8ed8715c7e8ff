package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.lanbelor.ehr.base.plugin.xdm.request.XdmExportContentRequest;
import com.lanbelor.ehr.base.plugin.xdm.response.XdmExportContentResponse;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Client RPC interface declaration of an XDM content export operation.
 */
public interface EhrRS_XdmExport extends RemoteService
{
	/**
	 * Generates XDM package for Exporting selected patient, studies and reports to physical CD.
	 * @param xdmExportReq server side communication Object for XDM Export. It is filled on client
	 *                     side with Patient demographic data, patient studies and reports to be exported.
	 * @return information on XDM generation and its location. It is returned to client
	 * application for User information for manual export to CD.
	 * @throws EhrException database/logic error or wrong input data.
	 */
	XdmExportContentResponse exportPatientContent(XdmExportContentRequest xdmExportReq) throws EhrException;


	/**
	 * Helper Class which creates service handler for current interface.
	 */
	class Util //class used to make singleton from EhrRS_XdmExport
	{
		private static EhrRS_XdmExportAsync instance;
		
		/**
		 * Returns the proxy shared by all callers. Browser client code runs on one thread, so the
		 * null check creates only one proxy.
		 */
		public static EhrRS_XdmExportAsync getInstance()
		{
			if (instance == null)
			{
				instance = (EhrRS_XdmExportAsync)GWT.create(EhrRS_XdmExport.class);
				ServiceDefTarget target = (ServiceDefTarget)instance;
				// The endpoint is set by hand because this interface has no
				// RemoteServiceRelativePath. The path must reach the servlet that serves
				// EhrRS_XdmExport.
				target.setServiceEntryPoint(GWT.getModuleBaseURL() + "EhrRS_XdmExport");
			}
			return instance;			
		}
	}
}
