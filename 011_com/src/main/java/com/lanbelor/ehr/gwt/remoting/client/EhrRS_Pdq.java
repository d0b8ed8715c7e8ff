/*
 * Declares a GWT RPC patient query service with one method, which sends an EhrPatientRq and
 * returns an EhrPatientRsp or throws EhrException. Util caches the EhrRS_PdqAsync proxy made by
 * GWT.create, so repeated lookups do not build a new one.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

@RemoteServiceRelativePath("EhrRS_Pdq")
public interface EhrRS_Pdq extends RemoteService 
{
	
	public EhrPatientRsp queryForPatients(EhrPatientRq queryRequest) throws EhrException;
	
    public static class Util
    {
	    private static EhrRS_PdqAsync instance;
	    
	    public static EhrRS_PdqAsync getInstance()
	    {
	    	if (instance == null)
	        {
	    		instance = (EhrRS_PdqAsync) GWT.create(EhrRS_Pdq.class);
	        }
	        return instance;
	    }
    }
}
