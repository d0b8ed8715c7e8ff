/*
 * Declares the GWT RPC contract for workflow documents: retrieving one, submitting one and
 * querying workflow definitions, each declaring EhrException on failure. Client code calls them
 * through the EhrRS_XdwAsync proxy that Util.getInstance returns, and the relative path annotation
 * routes every call to the module base URL plus EhrRS_Xdw, so no entry point has to be set by
 * hand.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwQRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwRetrieveRsp;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRq;
import com.lanbelor.ehr.base.plugin.xdw.data.XdwSubmitRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * GWT RPC interface declaration of an Patient Data Controller Workflow Definition.
 */

@RemoteServiceRelativePath("EhrRS_Xdw")
public interface EhrRS_Xdw extends RemoteService {

    XdwRetrieveRsp retrieveWorkflowDocument(XdwRetrieveRq xdwRetrieveReq) throws EhrException;

    XdwSubmitRsp  submitWorkflowDocument(XdwSubmitRq xdwRqReq) throws EhrException;

    XdwQRsp queryWorkflowDefinition(XdwQRq xdwQReq) throws EhrException;
    
    /**
     * Helper Class which creates service handler for current interface.
     */
    class Util //class used to make singleton from EhrRS_Xdw
    {
        /**
         * Holds the lazily created proxy; it stays null until the first getInstance call and is
         * then reused for every later call.
         */
        private static EhrRS_XdwAsync instance;
        
        public static EhrRS_XdwAsync getInstance()
        {
            if(instance == null)
            {
                instance = (EhrRS_XdwAsync) GWT.create(EhrRS_Xdw.class);       
            }
            
            return instance;
        }
    }
    
}
