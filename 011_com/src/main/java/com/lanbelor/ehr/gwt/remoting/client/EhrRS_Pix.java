/*
 * Declares a GWT RPC service that resolves patient identifiers: one call takes an EhrPatIdReq and
 * returns an EhrPatIdRsp or throws EhrException. Util builds the EhrRS_PixAsync proxy on the first
 * getInstance call and returns that same object on every later call.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;

@RemoteServiceRelativePath("EhrRS_Pix")
public interface EhrRS_Pix extends RemoteService 
{
	public EhrPatIdRsp queryPatientIds(EhrPatIdReq patientIds) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_PixAsync instance;
	    public static EhrRS_PixAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_PixAsync) GWT.create(EhrRS_Pix.class);
	        }
	        return instance;
	    }
    }
}
