/*
 * Callback form of EhrRS_Adt, implemented by the proxy GWT generates. Each method mirrors a
 * synchronous one by name and argument order, returns void, and takes an AsyncCallback typed with
 * the synchronous return type. A mismatch in name, order or type between the two interfaces makes
 * GWT compilation fail.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

public interface EhrRS_AdtAsync {

    /**
     * The call returns at once; the EhrPatientRsp or EhrException arrives later in onSuccess or
     * onFailure.
     */
    void insertPatient(EhrPatientRq ehrPatientRq, AsyncCallback<EhrPatientRsp> async);

    void updatePatient(EhrPatientRq ehrPatientRq, AsyncCallback<EhrPatientRsp> async);

    void mergePatient(EhrMergePatientReq ehrMergePatientRq, AsyncCallback<EhrPatientRsp> async);

    void deletePatient(EhrPatientRq ehrPatientRq, AsyncCallback<EhrPatientRsp> async);

    void getAdtInfo(AsyncCallback<EhrAdtInfoRsp> async);

    void createPID(EhrAdtPidReq ehrAdtPidReq, AsyncCallback<EhrPatIdRsp> async);

    void createLocalPID(AsyncCallback<EhrPatIdRsp> async);

    void createLocalXDSPID(AsyncCallback<EhrPatIdRsp> async);
    
    void createReport(EhrAdtReportReq ehrReportReq, AsyncCallback<ReportRsp> async);
}
