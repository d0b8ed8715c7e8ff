/*
 * Declares the GWT RPC service at the path "EhrRS_Cda" covering BPPC creation, CDA creation and
 * retrieval, and three CDA metadata operations: get binding, create and append. Each method takes
 * one request object, returns its matching response type and throws EhrException on failure. Util
 * caches the generated EhrRS_CdaAsync proxy, and client code calls the service through that async
 * form.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

@RemoteServiceRelativePath("EhrRS_Cda")
public interface EhrRS_Cda extends RemoteService {

    /**
     * Takes and returns its own Bppc types, separate from the general CDA creation pair used by
     * createCDA.
     */
    public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq bppcReq) throws EhrException;

    public CdaCreationRsp createCDA(CdaCreationRq cdaReq) throws EhrException;

    public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq rq) throws EhrException;
    
    public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq rq) throws EhrException;

    public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq rq) throws EhrException;

    public CdaRetrieveRsp retrieveCda(CdaRetrieveRq rq) throws EhrException;

    public static class Util {
        private static EhrRS_CdaAsync instance;

        public static EhrRS_CdaAsync getInstance() {
            // The null check means GWT.create runs once; later calls reuse the same proxy.
            if (instance == null) {
                instance = (EhrRS_CdaAsync) GWT.create(EhrRS_Cda.class);
            }
            return instance;
        }
    }

}
