/*
 * Callback form of EhrRS_Cda, implemented by the proxy from EhrRS_Cda.Util. Each method returns
 * void and passes its result or EhrException to the trailing AsyncCallback. Parameter names differ
 * from the synchronous interface, which GWT allows because only method names, parameter types and
 * their order must match.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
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

public interface EhrRS_CdaAsync {

    /**
     * Calling this starts the request and returns immediately; work that depends on the
     * CdaBppcCreationRsp belongs in onSuccess.
     */
    void createBPPC(CdaBppcCreationRq rq, AsyncCallback<CdaBppcCreationRsp> callback);

    void createCDA(CdaCreationRq rq, AsyncCallback<CdaCreationRsp> callback);

    void getCdaMetadataBinding(CdaMetadataBindingRq rq, AsyncCallback<CdaMetadataBindingRsp> callback);
    
    void createCdaMetadata(CdaMetadataCreationRq rq, AsyncCallback<CdaMetadataCreationRsp> callback);

    void appendCdaMetadata(CdaMetadataAppendRq rq, AsyncCallback<CdaMetadataAppendRsp> callback);

    void retrieveCda(CdaRetrieveRq rq, AsyncCallback<CdaRetrieveRsp> callback);

}
