/*
 * Declares the GWT RPC service, mapped to the path "EhrRS_Adt", for inserting, updating, merging
 * and deleting patients, plus getAdtInfo, PID creation and report creation. Any call may fail with
 * EhrException, which GWT sends back to the client. The nested Util caches one generated proxy
 * implementing EhrRS_AdtAsync, and client code calls these methods through that proxy. Each method
 * here needs a matching method in that interface.
 */
package com.lanbelor.ehr.gwt.remoting.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtInfoRsp;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtReportReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;

@RemoteServiceRelativePath("EhrRS_Adt")
public interface EhrRS_Adt extends RemoteService {

    public EhrPatientRsp insertPatient(EhrPatientRq ehrPatientRq) throws EhrException;

    public EhrPatientRsp updatePatient(EhrPatientRq ehrPatientRq) throws EhrException;

    /**
     * Takes its own request type, EhrMergePatientReq, rather than EhrPatientRq, yet answers with
     * the same EhrPatientRsp as the other patient calls.
     */
    public EhrPatientRsp mergePatient(EhrMergePatientReq ehrMergePatientRq) throws EhrException;

    public EhrPatientRsp deletePatient(EhrPatientRq ehrPatientRq) throws EhrException;

    public EhrAdtInfoRsp getAdtInfo() throws EhrException;
    
    public EhrPatIdRsp createPID(EhrAdtPidReq ehrAdtPidReq) throws EhrException;

    public EhrPatIdRsp createLocalPID() throws EhrException;

    public EhrPatIdRsp createLocalXDSPID() throws EhrException;
    
    public ReportRsp createReport(EhrAdtReportReq ehrReportReq) throws EhrException;

    public static class Util {
        private static EhrRS_AdtAsync instance;

        /**
         * Creates the proxy lazily on the first call. GWT client code runs on a single thread, so
         * the null check needs no locking.
         */
        public static EhrRS_AdtAsync getInstance() {
            if (instance == null) {
                instance = (EhrRS_AdtAsync) GWT.create(EhrRS_Adt.class);
            }
            return instance;
        }
    }

}
