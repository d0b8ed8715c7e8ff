/*
 * Handles patient duplicate-management work in two kinds: queries for linked, potential-duplicate,
 * reverse potential-duplicate and declared-different patients, and administrative actions (unlink,
 * move, undeclare duplicate, undeclare different). Each of the eleven operations is reached
 * through an SHandlerExecRspRq field tied to a name constant. Queries copy the request, build a
 * query-algorithm string, may narrow the patient filter to PI PIDs, and pass through _queryDblMng
 * to the PdqConsPlugin. Actions build a survivor and a donor patient, send an HL7 PIX feed message
 * through _mergePatient and _sendMsg, then requery the patient and return the first hit.
 */
package com.lanbelor.ehr.base.plugin.dblmng.handler;

import com.lanbelor.ehr.base.common.patient.AcknowledgementDetail;
import com.lanbelor.ehr.base.common.patient.HL7_NameTypeCode;
import com.lanbelor.ehr.base.common.patient.QueryError;
import com.lanbelor.ehr.base.mapper.patient.EhrPatientMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginAccess;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.dblmng.DblMngPluginCfg;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngAdministrationRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryMode;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.PDQQueryOption;
import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pdqCons.connector.PIX_PDQ_Connector;
import com.lanbelor.ehr.base.plugin.pdqCons.data.DblMngQuery;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.sessionprop.SessionPropKey;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseDetail;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.license.values.Component;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Plugin handler typed on DblMngPluginCfg; getSession() and getPropHolder(), used throughout, come
 * from EhrBasePluginHandler and supply plugin access, the user and session properties.
 */
public class DblMng2Handler extends EhrBasePluginHandler<DblMngPluginCfg>
{
    private static final Logger                 logger                              = Logger.getLogger(DblMng2Handler.class.getName());
    /**
     * Returned by getHandlerName so the base class can identify this handler.
     */
    public static final String                  HANDLER_NAME                        = "DblMng2Handler";

    /**
     * Operation names passed to each exec wrapper; for queries they also name the timer as
     * "DblMng2Handler._" plus the name, e.g. "DblMng2Handler._queryLinkedOfPatient".
     */
    private static final String                 HANDLE_QUERY_LINK                   = "queryLinkedOfPatient";
    private static final String                 HANDLE_QUERY_POT_DUP                = "queryPotentialDuplicatePatients";
    private static final String                 HANDLE_QUERY_POT_DUP_CP             = "queryPotentialDuplicateOfPatient";
    private static final String                 HANDLE_QUERY_RVR_POT_DUP            = "queryRVRPotentialDuplicatePatients";
    private static final String                 HANDLE_QUERY_RVR_POT_DUP_CP         = "queryRVRPotentialDuplicateOfPatient";
    private static final String                 HANDLE_QUERY_DEC_DIFF               = "queryDeclaredDifferentPatients";
    private static final String                 HANDLE_QUERY_DEC_DIFF_CP            = "queryDeclaredDifferentOfPatient";
    /**
     * The four action names below also label the timer that _mergePatient opens for the merge.
     */
    private static final String                 HANDLE_UNDEC_DIFF                   = "undeclareDifferent";
    private static final String                 HANDLE_UNLINK                       = "unlinkPatient";
    private static final String                 HANDLE_MOVE                         = "movePatient";
    private static final String                 HANDLE_UNDEC_DUP                    = "undeclareDuplicate";

    /**
     * Reports HANDLER_NAME to the base class.
     */
    @Override
    protected String getHandlerName()
    {
        return HANDLER_NAME;
    }

    /**
     * Ties this handler to the PDQV3 license component.
     */
    @Override
    protected Component getLicenseProfile()
    {
        return Component.PDQV3;
    }

    /**
     * Wrapper for the linked-patients query: the base wrapper gets this handler and
     * HANDLE_QUERY_LINK, and exec only delegates with the same request and transaction.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryLinkExec                      = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                     HANDLE_QUERY_LINK)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                   Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _queryLinkedOfPatient(rq,
                                                                                                                                      t);
                                                                                                     }
                                                                                                 };
    /**
     * Wrapper for the potential-duplicates list query; the logic is in
     * _queryPotentialDuplicatePatients.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryPotentialDuplicatePatientsExec = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                     HANDLE_QUERY_POT_DUP)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                   Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _queryPotentialDuplicatePatients(rq,
                                                                                                                                                 t);
                                                                                                     }
                                                                                                 };
    /**
     * Wrapper for the potential-duplicates-of-one-patient query, tied to HANDLE_QUERY_POT_DUP_CP.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryPotentialDuplicateOfPatientExec = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                     HANDLE_QUERY_POT_DUP_CP)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                   Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _queryPotentialDuplicateOfPatient(rq,
                                                                                                                                                  t);
                                                                                                     }
                                                                                                 };

    /**
     * Wrapper for the reverse ("RVR") potential-duplicates list query; it uses the same request
     * and response types as the other queries.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryRVRPotentialDuplicatePatientsExec = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                        HANDLE_QUERY_RVR_POT_DUP)
                                                                                                    {
                                                                                                        @Override
                                                                                                        protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                      Transaction t) throws Exception
                                                                                                        {
                                                                                                            return _queryRVRPotentialDuplicatePatients(rq,
                                                                                                                                                       t);
                                                                                                        }
                                                                                                    };
    /**
     * Wrapper for the reverse potential-duplicates-of-one-patient query.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryRVRPotentialDuplicateOfPatientExec = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                        HANDLE_QUERY_RVR_POT_DUP_CP)
                                                                                                    {
                                                                                                        @Override
                                                                                                        protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                      Transaction t) throws Exception
                                                                                                        {
                                                                                                            return _queryRVRPotentialDuplicateOfPatient(rq,
                                                                                                                                                        t);
                                                                                                        }
                                                                                                    };

    /**
     * Wrapper for the declared-different list query.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryDeclaredDifferentPatientsExec   = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                     HANDLE_QUERY_DEC_DIFF)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                   Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _queryDeclaredDifferentPatients(rq,
                                                                                                                                                t);
                                                                                                     }
                                                                                                 };
    /**
     * Wrapper for the declared-different-of-one-patient query.
     */
    private SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> _queryDeclaredDifferentOfPatientExec  = new SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq>(this,
                                                                                                                                                                     HANDLE_QUERY_DEC_DIFF_CP)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngQueryRsp exec(DblMngQueryRq rq,
                                                                                                                                   Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _queryDeclaredDifferentOfPatient(rq,
                                                                                                                                                 t);
                                                                                                     }
                                                                                                 };
    /**
     * Wrapper for undeclare-different; it takes the two-patient request because the action needs
     * the selected and the other patient.
     */
    private SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq>   _undeclareDifferentExec        = new SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq>(this,
                                                                                                                                                                                       HANDLE_UNDEC_DIFF)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngAdministrationRsp exec(
                                                                                                                                            DblMng2PatAdministrationRq rq,
                                                                                                                                            Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _undeclareDifferent(rq,
                                                                                                                                    t);
                                                                                                     }
                                                                                                 };
    /**
     * Wrapper for unlink; it takes the one-patient request because only the selected patient is
     * needed.
     */
    private SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq>   _unlinkPatientExec             = new SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq>(this,
                                                                                                                                                                                       HANDLE_UNLINK)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngAdministrationRsp exec(
                                                                                                                                            DblMng1PatAdministrationRq rq,
                                                                                                                                            Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _unlinkPatient(rq,
                                                                                                                               t);
                                                                                                     }
                                                                                                 };

    /**
     * Wrapper for move; it takes the two-patient request because the selected patient moves to the
     * other patient's regional id.
     */
    private SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq>   _movePatientExec                 = new SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq>(this,
                                                                                                                                                                                       HANDLE_MOVE)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngAdministrationRsp exec(
                                                                                                                                            DblMng2PatAdministrationRq rq,
                                                                                                                                            Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _movePatient(rq,
                                                                                                                             t);
                                                                                                     }
                                                                                                 };

    /**
     * Wrapper for undeclare-duplicate, driven by the selected patient alone.
     */
    private SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq>   _undeclareDuplicateExec          = new SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq>(this,
                                                                                                                                                                                       HANDLE_UNDEC_DUP)
                                                                                                 {
                                                                                                     @Override
                                                                                                     protected DblMngAdministrationRsp exec(
                                                                                                                                            DblMng1PatAdministrationRq rq,
                                                                                                                                            Transaction t) throws Exception
                                                                                                     {
                                                                                                         return _undeclareDuplicate(rq,
                                                                                                                                    t);
                                                                                                     }
                                                                                                 };

    /**
     * Each accessor returns the one wrapper built when the handler object was created, so repeated
     * calls share the same instance.
     */
    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryLinkExec()
    {
        return _queryLinkExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryPotentialDuplicatePatientsExec()
    {
        return _queryPotentialDuplicatePatientsExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryPotentialDuplicateOfPatientExec()
    {
        return _queryPotentialDuplicateOfPatientExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryRVRPotentialDuplicatePatientsExec()
    {
        return _queryRVRPotentialDuplicatePatientsExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryRVRPotentialDuplicateOfPatientExec()
    {
        return _queryRVRPotentialDuplicateOfPatientExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryDeclaredDifferentPatientsExec()
    {
        return _queryDeclaredDifferentPatientsExec;
    }

    public SHandlerExecRspRq<DblMngQueryRsp, DblMngQueryRq> getQueryDeclaredDifferentOfPatientExec()
    {
        return _queryDeclaredDifferentOfPatientExec;
    }

    public SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq> getMovePatientExec()
    {
        return _movePatientExec;
    }

    public SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq> getUnlinkPatientExec()
    {
        return _unlinkPatientExec;
    }

    public SHandlerExecRspRq<DblMngAdministrationRsp, DblMng2PatAdministrationRq> getUndeclareDifferentExec()
    {
        return _undeclareDifferentExec;
    }

    public SHandlerExecRspRq<DblMngAdministrationRsp, DblMng1PatAdministrationRq> getUndeclareDuplicateExec()
    {
        return _undeclareDuplicateExec;
    }

    /**
     * Queries the patients linked to the filter patient. If the filter has a PID in the configured
     * regional domain, only that PID is sent with algorithm "QARA"; otherwise the PI PIDs are sent
     * with "LINK". Each PDQ option is then appended after an underscore.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryLinkedOfPatient(DblMngQueryRq rq, Transaction t) throws Exception
    {

        // The affinity-domain config supplies the root (STR_regionalID) that tells which PID
        // counts as the regional id.
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess(
                                                                                                            "AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                                                    .getAffinityDomainCfg();

        String matchAlgoritm = null;
        // Work on a copy so that replacing the patient filter below leaves the caller's request
        // pointing at its own filter.
        DblMngQueryRq query = this.clone(rq);
        EhrPatientClientDto clientDto = new EhrPatientClientDto();

        // Returns null when the root is blank or when no PID with a patient id is in that domain;
        // the null selects the PI-PID path.
        EhrPIDClientDto regionalId = this._retrieveRegionalId(query.getPatientFilter(),
                                                              (String) affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_regionalID),
                                                              t);

        // No regional id: the query falls back to the patient's primary-identifier PIDs.
        if (regionalId == null)
        {
            t.addInfo("DblMng2Handler._queryLinkedOfPatient: regPatientId is NULL, retrieving PI PIDs ");

            // isManipulation is false, so several PI PIDs are allowed and only the first is kept;
            // a local PI PID wins if present.
            ArrayList<EhrPIDClientDto> patientPids = _retrievePIPids(query.getPatientFilter(), false, t);

            if ((patientPids == null) || (patientPids.size() <= 0))
            {
                t.addError("DblMng2Handler._queryLinkedOfPatient: Patient regionalId null, and no PI ids found");
                throw new EhrException(EhrExceptionCode.DBL_MNG, "NO_IDS_FOUND_TO_MAKE_QUERY");
            }

            // The fresh client DTO holds only the identifiers, so other demographic fields of the
            // original filter are not sent.
            clientDto.setPid(patientPids);

            // Example: with two options whose toString() gives A and B, the loop yields
            // "LINK_A_B".
            matchAlgoritm = "LINK";
            for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
            {
                matchAlgoritm += "_" + option.toString();
            }
        }
        else
        {

            t.addInfo("DblMng2Handler._queryLinkedOfPatient: regPatientId= " + regionalId.getPatientID());
            t.addInfo("DblMng2Handler._queryLinkedOfPatient: regDomainAuthUniversalID= "
                      + regionalId.getDomain().getAuthUniversalID());
            t.addInfo("DblMng2Handler._queryLinkedOfPatient: regAuthNamespaceID= "
                      + regionalId.getDomain().getAuthNamespaceID());

            // The one regional id becomes the whole PID list of the query patient.
            ArrayList<EhrPIDClientDto> regionalIds = new ArrayList<EhrPIDClientDto>();
            regionalIds.add(regionalId);
            clientDto.setPid(regionalIds);

            // Example: with no options the algorithm stays "QARA"; with one option A it becomes
            // "QARA_A".
            matchAlgoritm = "QARA";
            for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
            {
                matchAlgoritm += "_" + option.toString();
            }

        }

        // Swaps the copy's filter for the identifier-only patient; the caller's request is left as
        // it was.
        query.setPatientFilter(clientDto);

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_LINK);
    }

    /**
     * Queries the overall potential-duplicate list. The base code is "POT_DUP", replaced by
     * "POT_LOCAL_DUP" for the ONLY_MRGPAT mode or "POT_REMOTE_DUP" for ONLY_DBLPAT, and then the
     * options are appended.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryPotentialDuplicatePatients(DblMngQueryRq rq, Transaction t) throws Exception
    {

        String matchAlgoritm = "POT_DUP";

        DblMngQueryRq query = this.clone(rq);

        // A null type, or any mode other than the two tested, keeps the default "POT_DUP".
        if (query.getPotentialDuplicateType() != null)
        {
            if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_MRGPAT))
            {
                matchAlgoritm = "POT_LOCAL_DUP";
            }
            else if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_DBLPAT))
            {
                matchAlgoritm = "POT_REMOTE_DUP";
            }
        }

        // Example: mode ONLY_DBLPAT with one option A gives "POT_REMOTE_DUP_A".
        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_POT_DUP);
    }

    /**
     * Queries potential duplicates of one patient, using "POT_LNK_GR" and its local/remote
     * variants as the algorithm base.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryPotentialDuplicateOfPatient(DblMngQueryRq rq, Transaction t) throws Exception
    {

        // default value: search in both local and remote domain
        String matchAlgoritm = "POT_LNK_GR";

        DblMngQueryRq query = this.clone(rq);

        // Same mode mapping as the list query: ONLY_MRGPAT gives the LOCAL variant, ONLY_DBLPAT
        // the REMOTE variant, and anything else keeps the default.
        if (query.getPotentialDuplicateType() != null)
        {
            if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_MRGPAT))
            {
                matchAlgoritm = "POT_LOCAL_LNK_GR";
            }
            else if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_DBLPAT))
            {
                matchAlgoritm = "POT_REMOTE_LNK_GR";
            }

        }

        t.addInfo("DblMng2Handler._queryPotentialDuplicateOfPatient: extracting Primary Ids");
        // When the filter has PI PIDs, the filter is narrowed to those ids only; otherwise the
        // full filter patient is sent unchanged.
        if ((query.getPatientFilter().getPIPIDs() != null) && (query.getPatientFilter().getPIPIDs().size() > 0))
        {

            t.addInfo("DblMng2Handler._queryPotentialDuplicateOfPatient: Patient PI PIDs Not NULL, using them in the query");
            EhrPatientClientDto pat = new EhrPatientClientDto();
            pat.setPid(query.getPatientFilter().getPIPIDs());
            query.setPatientFilter(pat);
        }

        // Options are appended after the mode is chosen, so the mode part always comes before
        // them, e.g. "POT_LOCAL_LNK_GR_A".
        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_POT_DUP_CP);
    }

    /**
     * Reverse-direction counterpart of _queryPotentialDuplicatePatients, built the same way but
     * with an "RVR_" prefix on each algorithm code.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryRVRPotentialDuplicatePatients(DblMngQueryRq rq, Transaction t) throws Exception
    {

        String matchAlgoritm = "RVR_POT_DUP";

        DblMngQueryRq query = this.clone(rq);

        // ONLY_MRGPAT gives "RVR_POT_LOCAL_DUP" and ONLY_DBLPAT gives "RVR_POT_REMOTE_DUP"; null
        // keeps "RVR_POT_DUP".
        if (query.getPotentialDuplicateType() != null)
        {
            if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_MRGPAT))
            {
                matchAlgoritm = "RVR_POT_LOCAL_DUP";
            }
            else if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_DBLPAT))
            {
                matchAlgoritm = "RVR_POT_REMOTE_DUP";
            }
        }

        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_RVR_POT_DUP);
    }

    /**
     * Reverse-direction counterpart of _queryPotentialDuplicateOfPatient, with the same PI-PID
     * narrowing and the "RVR_POT_LNK_GR" family of codes.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryRVRPotentialDuplicateOfPatient(DblMngQueryRq rq, Transaction t) throws Exception
    {

        String matchAlgoritm = "RVR_POT_LNK_GR";

        DblMngQueryRq query = this.clone(rq);

        if (query.getPotentialDuplicateType() != null)
        {
            if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_MRGPAT))
            {
                matchAlgoritm = "RVR_POT_LOCAL_LNK_GR";
            }
            else if (query.getPotentialDuplicateType().equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_DBLPAT))
            {
                matchAlgoritm = "RVR_POT_REMOTE_LNK_GR";
            }
        }

        t.addInfo("DblMng2Handler._queryRVRPotentialDuplicateOfPatient: extracting Primary Ids");
        // Narrowing happens on the copy, so the caller's filter is not replaced.
        if ((query.getPatientFilter().getPIPIDs() != null) && (query.getPatientFilter().getPIPIDs().size() > 0))
        {

            t.addInfo("DblMng2Handler._queryRVRPotentialDuplicateOfPatient: Patient PI PIDs Not NULL, using them in the query");
            EhrPatientClientDto pat = new EhrPatientClientDto();
            pat.setPid(query.getPatientFilter().getPIPIDs());
            query.setPatientFilter(pat);
        }

        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_RVR_POT_DUP_CP);
    }



    /**
     * Queries the declared-different list; there is no mode choice, so the algorithm is "DEC_DIFF"
     * plus any options.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryDeclaredDifferentPatients(DblMngQueryRq rq, Transaction t) throws Exception
    {

        String matchAlgoritm = "DEC_DIFF";

        DblMngQueryRq query = this.clone(rq);

        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_DEC_DIFF);
    }

    /**
     * Queries patients declared different from one patient: the filter is narrowed to its PI PIDs
     * when it has any, and the algorithm is "DEC_DIFF_CP" plus options.
     */
    @SuppressWarnings("unchecked")
    public DblMngQueryRsp _queryDeclaredDifferentOfPatient(DblMngQueryRq rq, Transaction t) throws Exception
    {

        DblMngQueryRq query = this.clone(rq);

        if ((query.getPatientFilter().getPIPIDs() != null) && (query.getPatientFilter().getPIPIDs().size() > 0))
        {

            t.addInfo("DblMng2Handler._queryDeclaredDifferentOfPatient: Patient PI PIDs Not NULL, using them in the query");
            EhrPatientClientDto pat = new EhrPatientClientDto();
            pat.setPid(query.getPatientFilter().getPIPIDs());
            query.setPatientFilter(pat);
        }

        // Example: options A and B give "DEC_DIFF_CP_A_B".
        String matchAlgoritm = "DEC_DIFF_CP";

        for (PDQQueryOption option : (ArrayList<PDQQueryOption>) query.getPdqQueryOptions())
        {
            matchAlgoritm += "_" + option.toString();
        }

        return this._queryDblMng(query,
                                 t,
                                 matchAlgoritm,
                                 HANDLE_QUERY_DEC_DIFF_CP);
    }

    /**
     * Unlinks the selected patient from its regional id. A donor carrying only the current
     * regional id is merged into a survivor whose list is a blank-field PID followed by its PI
     * PID, using the A43 link-change message. The patient is then requeried and the first hit
     * returned.
     */
    public DblMngAdministrationRsp _unlinkPatient(DblMng1PatAdministrationRq rq, Transaction t) throws Exception
    {
        EhrPatientClientDto survivor = rq.getSelectedPatient();

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess(
                                                                                                            "AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                                                    .getAffinityDomainCfg();

        // Throws instead of returning null when the root is unset, when the patient has no
        // regional id, or when that id has no universal domain id, so the logging below can read
        // the domain.
        EhrPIDClientDto regionalId = this._retrieveAndCheckRegionalId(survivor,
                                                                      affDomCfg,
                                                                      t);
        t.addInfo("DblMng2Handler._unlinkPatient: regPatientId= " + regionalId.getPatientID());
        t.addInfo("DblMng2Handler._unlinkPatient: regDomainAuthUniversalID= "
                  + regionalId.getDomain().getAuthUniversalID());
        t.addInfo("DblMng2Handler._unlinkPatient: regAuthNamespaceID= " + regionalId.getDomain().getAuthNamespaceID());

        t.addInfo("DblMng2Handler._unlinkPatient: retrieve Patient PIPids ");

        // isManipulation is true: a patient with more than one PI PID and no local PI PID is
        // rejected, so the unlink never acts on an ambiguous identity.
        List<EhrPIDClientDto> PIPids = this._retrievePIPids(survivor,
                                                            true,
                                                            t);

        // The first survivor PID has its patient id, namespace and universal id all set to empty
        // strings; the PI PID follows it.
        ArrayList<EhrPIDClientDto> survivorPids = new ArrayList<EhrPIDClientDto>();
        EhrPIDClientDto survivorRegionalId = new EhrPIDClientDto();
        survivorRegionalId.setPatientID("");
        EhrDomainClientDto survivorDomain = new EhrDomainClientDto();
        survivorDomain.setAuthNamespaceID("");
        survivorDomain.setAuthUniversalID("");
        survivorRegionalId.setDomain(survivorDomain);
        survivorPids.add(survivorRegionalId);
        survivorPids.addAll(PIPids);
        // This replaces the PID list on the caller's selected patient object itself, and that
        // changed object is the one sent and requeried.
        survivor.setPid(survivorPids);

        EhrPatientClientDto donor = new EhrPatientClientDto();
        ArrayList<EhrPIDClientDto> regionalIds = new ArrayList<EhrPIDClientDto>();
        regionalIds.add(regionalId);

        donor.setPid(regionalIds);

        EhrMergePatientReq ehrMergePatientReq = new EhrMergePatientReq();
        ehrMergePatientReq.setDonorPat(donor);
        ehrMergePatientReq.setSurvivorPat(survivor);

        // XPID true selects the A43 link-change message; no reason code is passed.
        this._mergePatient(ehrMergePatientReq,
                           t,
                           HANDLE_UNLINK,
                           null,
                           true);

        // The requery uses the survivor's PI PIDs when it has any, under the "QARA" algorithm.
        EhrPatientRsp ehrPatientRsp = this._pdqRequery(survivor,
                                                       t);

        DblMngAdministrationRsp dblMngAdministrationRsp = new DblMngAdministrationRsp();
        // If the requery finds nothing, the response is returned with no response data set instead
        // of failing.
        if (ehrPatientRsp.getResponseData().size() > 0)
        {
            dblMngAdministrationRsp.setResponseData(ehrPatientRsp.getResponseData().get(0));
        }

        return dblMngAdministrationRsp;
    }

    /**
     * Moves the selected patient from its own regional id to the other patient's regional id, sent
     * as an A43 link change with the old id as donor and the survivor list [new regional id, PI
     * PID].
     */
    public DblMngAdministrationRsp _movePatient(DblMng2PatAdministrationRq rq, Transaction t) throws Exception
    {

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess(
                                                                                                            "AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                                                    .getAffinityDomainCfg();

        // Both patients must have a valid regional id, and each is checked in turn; the first
        // missing one aborts the move before any message is sent.
        EhrPatientClientDto patient = rq.getSelectedPatient();

        EhrPatientClientDto otherPatient = rq.getOtherPatient();

        EhrPIDClientDto oldRegionalId = _retrieveAndCheckRegionalId(patient,
                                                                    affDomCfg,
                                                                    t);
        t.addInfo("DblMng2Handler._movePatient: oldRegPatientId= " + oldRegionalId.getPatientID());
        t.addInfo("DblMng2Handler._movePatient: oldRegDomainAuthUniversalID= "
                  + oldRegionalId.getDomain().getAuthUniversalID());
        t.addInfo("DblMng2Handler._movePatient: oldRegAuthNamespaceID= " + oldRegionalId.getDomain().getAuthNamespaceID());

        EhrPIDClientDto newRegionalId = _retrieveAndCheckRegionalId(otherPatient,
                                                                    affDomCfg,
                                                                    t);
        t.addInfo("DblMng2Handler._movePatient: newRegPatientId= " + newRegionalId.getPatientID());
        t.addInfo("DblMng2Handler._movePatient: newRegDomainAuthUniversalID= "
                  + newRegionalId.getDomain().getAuthUniversalID());
        t.addInfo("DblMng2Handler._movePatient: newRegAuthNamespaceID= " + newRegionalId.getDomain().getAuthNamespaceID());

        t.addInfo("DblMng2Handler._movePatient: retrieve Patient PIPids ");

        // The PI PID must be unique (or local), as in unlink; it travels with the new regional id.
        List<EhrPIDClientDto> PIPids = this._retrievePIPids(patient,
                                                            true,
                                                            t);

        // Order matters for the message: the new regional id comes first, followed by the PI PID,
        // and this list replaces the caller's patient PIDs.
        ArrayList<EhrPIDClientDto> survivorPids = new ArrayList<EhrPIDClientDto>();
        survivorPids.add(newRegionalId);
        survivorPids.addAll(PIPids);
        patient.setPid(survivorPids);

        // The donor is a bare patient holding only the old regional id.
        EhrPatientClientDto donor = new EhrPatientClientDto();
        ArrayList<EhrPIDClientDto> regionalIds = new ArrayList<EhrPIDClientDto>();
        regionalIds.add(oldRegionalId);

        donor.setPid(regionalIds);

        EhrMergePatientReq ehrMergePatientReq = new EhrMergePatientReq();
        ehrMergePatientReq.setDonorPat(donor);
        ehrMergePatientReq.setSurvivorPat(patient);

        this._mergePatient(ehrMergePatientReq,
                           t,
                           HANDLE_MOVE,
                           null,
                           true);

        // The requery runs on the modified patient, so it searches by its PI PID when present.
        EhrPatientRsp ehrPatientRsp = this._pdqRequery(patient,
                                                       t);

        DblMngAdministrationRsp dblMngAdministrationRsp = new DblMngAdministrationRsp();
        if (ehrPatientRsp.getResponseData().size() > 0)
        {
            dblMngAdministrationRsp.setResponseData(ehrPatientRsp.getResponseData().get(0));
        }

        return dblMngAdministrationRsp;
    }

    /**
     * Undeclares a duplicate for one patient: the same regional id is placed first in the survivor
     * list (followed by the PI PID) and alone in the donor list, and an A43 link change is sent.
     */
    public DblMngAdministrationRsp _undeclareDuplicate(DblMng1PatAdministrationRq rq, Transaction t) throws Exception
    {

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess(
                                                                                                            "AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                                                    .getAffinityDomainCfg();

        EhrPatientClientDto patient = rq.getSelectedPatient();

        // Fails with a DBL_MNG exception under the same three conditions as in unlink, before any
        // PIDs are read.
        EhrPIDClientDto regionalId = _retrieveAndCheckRegionalId(patient,
                                                                 affDomCfg,
                                                                 t);
        t.addInfo("DblMng2Handler._undeclareDuplicate: regPatientId= " + regionalId.getPatientID());
        t.addInfo("DblMng2Handler._undeclareDuplicate: regDomainAuthUniversalID= "
                  + regionalId.getDomain().getAuthUniversalID());
        t.addInfo("DblMng2Handler._undeclareDuplicate: regAuthNamespaceID= " + regionalId.getDomain().getAuthNamespaceID());

        t.addInfo("DblMng2Handler._undeclareDuplicate: retrieve Patient PIPids ");

        List<EhrPIDClientDto> PIPids = this._retrievePIPids(patient,
                                                            true,
                                                            t);

        // The survivor list replaces the caller's patient PIDs, as in the other one-patient
        // actions.
        ArrayList<EhrPIDClientDto> survivorPids = new ArrayList<EhrPIDClientDto>();
        survivorPids.add(regionalId);
        survivorPids.addAll(PIPids);
        patient.setPid(survivorPids);

        EhrPatientClientDto donor = new EhrPatientClientDto();
        ArrayList<EhrPIDClientDto> regionalIds = new ArrayList<EhrPIDClientDto>();
        regionalIds.add(regionalId);

        donor.setPid(regionalIds);

        EhrMergePatientReq ehrMergePatientReq = new EhrMergePatientReq();
        ehrMergePatientReq.setDonorPat(donor);
        ehrMergePatientReq.setSurvivorPat(patient);

        // XPID true again, so this is an A43 message with a null reason code.
        this._mergePatient(ehrMergePatientReq,
                           t,
                           HANDLE_UNDEC_DUP,
                           null,
                           true);

        EhrPatientRsp ehrPatientRsp = this._pdqRequery(patient,
                                                       t);

        DblMngAdministrationRsp dblMngAdministrationRsp = new DblMngAdministrationRsp();
        if (ehrPatientRsp.getResponseData().size() > 0)
        {
            dblMngAdministrationRsp.setResponseData(ehrPatientRsp.getResponseData().get(0));
        }

        return dblMngAdministrationRsp;
    }

    /**
     * Undeclares two patients as different by sending an A40 merge with reason code "UNDEC_DIFF",
     * survivor and donor each carrying only one patient's PI PID; the selected patient is
     * requeried for the response.
     */
    public DblMngAdministrationRsp _undeclareDifferent(DblMng2PatAdministrationRq rq, Transaction t) throws Exception
    {

        ((AffinityDomainPluginAccess) this.getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                 .getAffinityDomainCfg();

        EhrPatientClientDto patient = rq.getSelectedPatient();

        EhrPatientClientDto otherPatient = rq.getOtherPatient();

        t.addInfo("DblMng2Handler._undeclareDifferent: retrieve Patient1 PIPids ");
        // Each patient must resolve to one PI PID (or a local PI PID), or the call throws before
        // anything is sent.
        ArrayList<EhrPIDClientDto> PIPids = this._retrievePIPids(patient,
                                                                 true,
                                                                 t);
        t.addInfo("DblMng2Handler._undeclareDifferent: retrieve Patient2 PIPids ");
        ArrayList<EhrPIDClientDto> OtherPIPids = this._retrievePIPids(otherPatient,
                                                                      true,
                                                                      t);

        // The merge works on new DTOs holding only the PI PIDs, so the caller's two patient
        // objects keep their own PID lists.
        EhrPatientClientDto survivor = new EhrPatientClientDto();
        survivor.setPid(PIPids);

        EhrPatientClientDto donor = new EhrPatientClientDto();
        donor.setPid(OtherPIPids);

        EhrMergePatientReq ehrMergePatientReq = new EhrMergePatientReq();
        ehrMergePatientReq.setDonorPat(donor);
        ehrMergePatientReq.setSurvivorPat(survivor);

        // XPID false selects the A40 merge message, which is the only path where the reason code
        // reaches _sendMsg.
        this._mergePatient(ehrMergePatientReq,
                           t,
                           HANDLE_UNDEC_DIFF,
                           "UNDEC_DIFF",
                           false);

        DblMngQueryRq dblMngQueryRq = new DblMngQueryRq();

        dblMngQueryRq.setPatientFilter(patient);

        // The original selected patient is requeried, by its PI PIDs when present.
        EhrPatientRsp ehrPatientRsp = this._pdqRequery(patient,
                                                       t);

        DblMngAdministrationRsp dblMngAdministrationRsp = new DblMngAdministrationRsp();

        if (ehrPatientRsp.getResponseData().size() > 0)
        {
            dblMngAdministrationRsp.setResponseData(ehrPatientRsp.getResponseData().get(0));
        }

        return dblMngAdministrationRsp;
    }

    /**
     * Resolves the patient's regional id and fails fast. A blank STR_regionalID root gives
     * REG_DOMAIN_UNIVERSAL_ID_NULL, no matching PID or a null patient id gives
     * PATIENT_REG_ID_NULL, and a null domain or universal id gives REG-ID-DOMAIN-IS-NULL.
     */
    private EhrPIDClientDto _retrieveAndCheckRegionalId(EhrPatientClientDto clDto,
                                                        AffinityDomainPluginCfg affDomCfg,
                                                        Transaction t) throws Exception
    {
        String regionalDomainRoot = (String) affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_regionalID);

        // A root of only whitespace is treated the same as null, since trim() leaves it with
        // length 0.
        if ((regionalDomainRoot == null) || (regionalDomainRoot.trim().length() == 0))
        {
            t.addError("DblMng2Handler._retrieveRegionalId: regionalDomainRoot null -> check Config");
            throw new EhrException(EhrExceptionCode.DBL_MNG,
                                   "REG_DOMAIN_UNIVERSAL_ID_NULL");
        }

        EhrPIDClientDto regionalId = _retrieveRegionalId(clDto,
                                                         regionalDomainRoot,
                                                         t);

        if ((regionalId == null) || (regionalId.getPatientID() == null))
        {
            t.addError("DblMng2Handler._retrieveRegionalId: Patient regionalId null -> check Patient");
            throw new EhrException(EhrExceptionCode.DBL_MNG,
                                   "PATIENT_REG_ID_NULL");
        }

        // A regional id returned here always has a patient id, a domain and a universal id, so
        // callers can log and send them as they are.
        if ((regionalId.getDomain() != null) && (regionalId.getDomain().getAuthUniversalID() != null))
        {
            return regionalId;
        }
        else
        {
            throw new EhrException(EhrExceptionCode.DBL_MNG,
                                   "REG-ID-DOMAIN-IS-NULL");
        }

    }

    /**
     * Picks the PID whose domain universal id equals the root, ignoring case. The loop does not
     * stop at the first match, so when several PIDs match, the last one in list order is returned.
     * Returns null for a blank root or when none match.
     */
    private EhrPIDClientDto _retrieveRegionalId(EhrPatientClientDto clDto,
                                                String regionalDomainRoot,
                                                Transaction t) throws Exception
    {
        EhrPIDClientDto regionalId = null;
        if ((regionalDomainRoot != null) && (regionalDomainRoot.trim().length() != 0))
        {
            for (EhrPIDClientDto pidDto : clDto.getPid())
            {
                // A PID needs both a patient id and a domain to qualify; a null universal id never
                // equals the root, because equalsIgnoreCase returns false for a null argument.
                if ((pidDto.getPatientID() != null) && (pidDto.getDomain() != null)
                    && (regionalDomainRoot.equalsIgnoreCase(pidDto.getDomain().getAuthUniversalID())))
                {
                    regionalId = pidDto;
                }
            }

        }
        return regionalId;

    }

    /**
     * Sends one merge-type message and then requeries the survivor, timing both under
     * "DblMng2Handler._" plus methodName. XPID chooses between the A43 link change and the A40
     * merge, and reasonCode is used only on the A40 path.
     */
    private EhrPatientRsp _mergePatient(EhrMergePatientReq mrgReq,
                                        Transaction t,
                                        String methodName,
                                        String reasonCode,
                                        boolean XPID) throws Exception
    {
        TransactionTimer tt = t.addTimerChild("DblMng2Handler._" + methodName);

        // The config is read again here instead of being passed in, so _mergePatient can be called
        // with only the request.
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) this.getSession().getPluginAccess(
                                                                                                            "AffinityDomainPlugin")).getAffDomCfg(t)
                                                                                                                                    .getAffinityDomainCfg();

        EhrPatientClientDto survivorPat = mrgReq.getSurvivorPat();
        EhrPatientClientDto donorPat = mrgReq.getDonorPat();

        TransactionTimer sendMsgTimer = tt.addChild(tt.getTransactionID() + "." + "_sendMsg");
        // _sendMsg takes a single patient, so the donor reaches the message builder only through
        // this link on the survivor.
        survivorPat.setExtObj(donorPat);
        if (XPID)
        {
            this._sendMsg(survivorPat,
                          EhrPatientMapper.MSG_TYPE_A43_XPID_LINK_CHANGE,
                          affDomCfg,
                          null,
                          mrgReq.getPurposeOfTransaction(),
                          t);
        }
        else
        {
            this._sendMsg(survivorPat,
                          EhrPatientMapper.MSG_TYPE_A40_MERGE,
                          affDomCfg,
                          reasonCode,
                          mrgReq.getPurposeOfTransaction(),
                          t);
        }
        // Reached only when _sendMsg returns without throwing; an exception propagates to the
        // caller.
        sendMsgTimer.stopTimer("SUCCESS");

        TransactionTimer requeryTimer = tt.addChild(tt.getTransactionID() + "." + "_pdqRequery");
        // The result is the requery of the survivor as it was after the send, including the
        // name-type codes _sendMsg set.
        EhrPatientRsp rsp = _pdqRequery(survivorPat,
                                        t);

        requeryTimer.stopTimer("SUCCESS");
        tt.stopTimer("SUCCESS");

        return rsp;
    }

    /**
     * Requeries one patient through the PDQ consumer with the fixed algorithm "QARA" and no
     * options, and wraps the data and response detail in an EhrPatientRsp.
     */
    @SuppressWarnings("unchecked")
    private EhrPatientRsp _pdqRequery(EhrPatientClientDto requeryPat,
                                      Transaction t) throws Exception
    {

        t.addInfo("DblMng2Handler._pdqRequery: requeryPat= " + requeryPat);
        DblMngQueryRq rq = new DblMngQueryRq();

        // Prefers the PI PIDs as the only search keys; a patient without them is sent whole as the
        // filter.
        if ((requeryPat.getPIPIDs() != null) && (requeryPat.getPIPIDs().size() > 0))
        {
            t.addInfo("DblMng2Handler._queryPDS: Patient PI PIDs Not NULL, using them in the query");
            EhrPatientClientDto pat = new EhrPatientClientDto();
            pat.setPid(requeryPat.getPIPIDs());
            rq.setPatientFilter(pat);
        }
        else
        {
            rq.setPatientFilter(requeryPat);
        }

        // "_pdqRequery" names the timer "DblMng2Handler.__pdqRequery", because _queryPDS adds its
        // own "_" prefix.
        DblMngQueryRsp rqRsp = this._queryPDS(rq,
                                              t,
                                              "QARA",
                                              "_pdqRequery");

        EhrPatientRsp rsp = new EhrPatientRsp();
        rsp.setResponseData(rqRsp.getResponseData());
        rsp.setResponseDetail(rqRsp.getResponseDetail());

        return rsp;
    }

    /**
     * Returns a one-element list holding the patient's primary-identifier PID. A local PI PID is
     * taken first if present; otherwise the first of the PI PIDs. isManipulation rejects more than
     * one PI PID, and having none always throws.
     */
    private ArrayList<EhrPIDClientDto> _retrievePIPids(EhrPatientClientDto clDto, boolean isManipulation, Transaction t)
        throws Exception
    {

        ArrayList<EhrPIDClientDto> returnPIDs = new ArrayList<EhrPIDClientDto>();

        EhrPIDClientDto locPIPID = clDto.getLocalPIPID();

        // A local PI PID short-circuits before the PI-PID list is read, so the more-than-one check
        // never applies to it.
        if (locPIPID != null)
        {
            returnPIDs.add(clDto.getLocalPIPID());
            return returnPIDs;
        }

        ArrayList<EhrPIDClientDto> PIPids = clDto.getPIPIDs();

        // Example: two PI PIDs and no local PI PID throws when isManipulation is true, but returns
        // only the first when it is false.
        if ((PIPids != null) && (PIPids.size() > 1) && (isManipulation))
        {
            throw new EhrException(EhrExceptionCode.DBL_MNG,
                                   "found more then one PID for a manipulation-patient -> check queryAlgorithm!");
        }
        if ((PIPids != null) && (PIPids.size() > 0))
        {
            returnPIDs.add(PIPids.get(0));
            return returnPIDs;
        }

        // Reached when there is no local PI PID and the PI-PID list is null or empty, so callers
        // never receive an empty list.
        throw new EhrException(EhrExceptionCode.DBL_MNG,
                               "No PI-PID found");
    }

    /**
     * Builds and sends one HL7 PIX feed message of msgType for the patient. It gathers the sending
     * application and facility, the main and additional feed connections, the ADT source HL7
     * version, the user's assertions for the purpose of transaction, and the HL7v3-style flag,
     * then calls PIX_PDQ_Connector.sendPIXFeedMsg.
     */
    private void _sendMsg(EhrPatientClientDto pat,
                          int msgType,
                          AffinityDomainPluginCfg affDomCfg,
                          String reasonCode,
                          PurposeOfTransaction pot,
                          Transaction t) throws Exception
    {

        TransactionTimer tt = t.addTimerChild("DblMng2Handler._sendMsg");
        TransactionTimer tt1 = tt.addChild("DblMng2Handler._sendMsg: prepare Parameters");

        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

        // Sending application and facility come from the affinity-domain config and go into the
        // message header fields passed to the connector.
        String sndApp = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndApp);
        String sndFac = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndFac);

        // The main feed connection is looked up by the name held in STR_usedPixFeedConn; an
        // unknown name gives null, and that is checked below.
        SpiritHL7ConnectionCfg pixFeedCfg = affDomCfgList.getHl7ConnCfgForName(
                                                                               (String) affDomCfg.getStringValueFor(
                                                                                                                    AffinityDomainPluginCfg.STR_usedPixFeedConn,
                                                                                                                    false));

        // Extra feed connections are looked up by the names in STRA_addPixFeedConn and go to the
        // connector together with the main one.
        SpiritHL7ConnectionCfg[] addPixFeedCfgs = affDomCfgList.getHl7ConnCfgForName(
                                                                                     affDomCfg.getStrgArrayValueFor(
                                                                                                                    AffinityDomainPluginCfg.STRA_addPixFeedConn,
                                                                                                                    false));
        // The HL7 version is taken from the AdtSrcPlugin's ADT info, so it follows the ADT source
        // setup instead of this plugin's config.
        String hl7Version = ((AdtSrcPluginAccess) this.getSession().getPluginAccess(
                                                                                    "AdtSrcPlugin")).getAdtInfo()
                                                                                                    .getHl7Version();

        // Sets the name-type codes on the patient object before sending; this changes the caller's
        // survivor patient.
        _handleNameTypeCode(pat);
        tt1.stopTimer("SUCCESS");
        // The missing-connection check comes after the preparation timer stops and raises the
        // ADTSRC code PIXFEED_CONN_NULL, not DBL_MNG.
        if (pixFeedCfg == null)
        {
            t.addError("DblMng2Handler._sendMsg: Selected PixFeedConn is null -> check Config");
            throw new EhrException(EhrExceptionCode.ADTSRC,
                                   "PIXFEED_CONN_NULL");
        }

        TransactionTimer tt2 = tt.addChild("DblMng2Handler._sendMsg: PIX_PDQ_Connector.sendHL7Message");

        // The assertions depend on the purpose of transaction from the merge request, which may
        // differ per call.
        Element[] tokens = getSession().getUsr().getAllAssertions(pot);

        // The session property BOOL_useHL7v3Style is logged and passed to the connector for each
        // message.
        boolean useHL7v3Style = this.getPropHolder().getValueBoolean(SessionPropKey.BOOL_useHL7v3Style);
        t.addInfo("DblMng2Handler._sendMsg: useHL7v3Style= " + useHL7v3Style);
        PIX_PDQ_Connector.sendPIXFeedMsg(msgType,
                                         pat,
                                         pixFeedCfg,
                                         addPixFeedCfgs,
                                         sndApp,
                                         sndFac,
                                         hl7Version,
                                         this.getSession().getUsr(),
                                         reasonCode,
                                         t,
                                         tokens,
                                         useHL7v3Style);
        tt2.stopTimer("SUCCESS");
        // The outer timer is stopped without a status, unlike the inner timers, which record
        // "SUCCESS".
        tt.stopTimer();
    }

    /**
     * Returns a fixed three-line banner of text and uses no handler state.
     */
    public String NOTIMPL()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("##############################################################\n");
        sb.append("# Example Corp WebService EhrWSDblMng is NOT YET implemented #\n");
        sb.append("##############################################################\n");

        return sb.toString();
    }

    /**
     * Marks the primary name with code L, replacing any earlier value. A second name gets code B
     * only when it has no code yet and at least one of its family, given or middle parts is
     * non-null; e.g. a second family name with no code becomes B, while an existing second code is
     * kept.
     */
    private void _handleNameTypeCode(EhrPatientClientDto pat)
    {
        pat.setNameTypeCode(HL7_NameTypeCode.L.name());
        if ((pat.getSecondNameTypeCode() == null)
            && ((pat.getSecondFamilyName() != null) || (pat.getSecondGivenName() != null) || (pat.getSecondMiddleName() != null)))
        {
            pat.setSecondNameTypeCode(HL7_NameTypeCode.B.name());
        }
    }

    /**
     * Runs a duplicate-management query through the PdqConsPlugin's queryDblMngPatients. The
     * filter, algorithm and date range go into a DblMngQuery, and the data and query error are
     * copied back. The timer is attached to the response and stopped only when the call returns
     * normally.
     */
    private DblMngQueryRsp _queryDblMng(DblMngQueryRq rq,
                                        Transaction t,
                                        String queryAlgorithm,
                                        String methodName) throws Exception
    {
        TransactionTimer tt = t.addTimerChild("DblMng2Handler._" + methodName);

        DblMngQuery ehrPatientRq = new DblMngQuery();
        // XCPD is always off, so these queries stay within the local query path.
        ehrPatientRq.setXcpd(false);
        ehrPatientRq.setRequestData(rq.getPatientFilter());
        ehrPatientRq.setQueryAlgorithm(queryAlgorithm);
        ehrPatientRq.setDblMngStartDate(rq.getDblMngStartDate());
        // The end date is read through getDblMngEndtDate, matching the setter that clone uses.
        ehrPatientRq.setDblMngEndDate(rq.getDblMngEndtDate());

        EhrPatientRsp ehrPatientRsp = ((PdqConsPluginAccess) this.getSession().getPluginAccess(
                                                                                               "PdqConsPlugin")).queryDblMngPatients(ehrPatientRq,
                                                                                                                                     t);

        DblMngQueryRsp dblMngQueryRsp = new DblMngQueryRsp();
        dblMngQueryRsp.setResponseData(ehrPatientRsp.getResponseData());
        dblMngQueryRsp.setQueryError(ehrPatientRsp.getQueryError());
        dblMngQueryRsp.setTransactionTimer(tt);

        // The response detail is built from the query error only when none is set yet; a query
        // error with no acknowledgement details gives a null detail.
        if ((dblMngQueryRsp.getResponseDetail() == null) && (dblMngQueryRsp.getQueryError() != null))
        {
            dblMngQueryRsp.setResponseDetail(convertTOEhrResponseDetail(dblMngQueryRsp.getQueryError()));
        }
        tt.stopTimer("SUCCESS");
        return dblMngQueryRsp;
    }

    /**
     * Plain PDQ query used for requeries: like _queryDblMng, but it builds an EhrPatientRq with no
     * date range and calls queryPatients instead of queryDblMngPatients.
     */
    private DblMngQueryRsp _queryPDS(DblMngQueryRq rq,
                                     Transaction t,
                                     String queryAlgorithm,
                                     String methodName) throws Exception
    {
        TransactionTimer tt = t.addTimerChild("DblMng2Handler._" + methodName);

        EhrPatientRq ehrPatientRq = new EhrPatientRq();
        ehrPatientRq.setXcpd(false);
        ehrPatientRq.setRequestData(rq.getPatientFilter());
        ehrPatientRq.setQueryAlgorithm(queryAlgorithm);

        EhrPatientRsp ehrPatientRsp = ((PdqConsPluginAccess) this.getSession().getPluginAccess(
                                                                                               "PdqConsPlugin")).queryPatients(ehrPatientRq,
                                                                                                                               t);

        DblMngQueryRsp dblMngQueryRsp = new DblMngQueryRsp();
        dblMngQueryRsp.setResponseData(ehrPatientRsp.getResponseData());
        dblMngQueryRsp.setQueryError(ehrPatientRsp.getQueryError());
        dblMngQueryRsp.setTransactionTimer(tt);

        if ((dblMngQueryRsp.getResponseDetail() == null) && (dblMngQueryRsp.getQueryError() != null))
        {
            dblMngQueryRsp.setResponseDetail(convertTOEhrResponseDetail(dblMngQueryRsp.getQueryError()));
        }
        tt.stopTimer("SUCCESS");
        return dblMngQueryRsp;
    }

    private EhrResponseDetail convertTOEhrResponseDetail(QueryError queryError)
    {
        EhrResponseDetail ehrResponseDetail = null;
        if (queryError != null && queryError.getAcknowledgementDetail() != null && queryError.getAcknowledgementDetail().size() > 0)
        {
            ehrResponseDetail = new EhrResponseDetail();
            ArrayList<String> info = new ArrayList<String>();
            ArrayList<String> warning = new ArrayList<String>();
            ArrayList<String> error = new ArrayList<String>();

            for (AcknowledgementDetail ackDetail : queryError.getAcknowledgementDetail())
            {

                // Every code other than "I" and "W", including null, counts as an error.
                if ("I".equals(ackDetail.getTypeCode()))
                {
                    info.add(ackDetail.getText());
                }
                else if ("W".equals(ackDetail.getTypeCode()))
                {
                    warning.add(ackDetail.getText());
                }
                else
                {
                    error.add(ackDetail.getText());
                }
            }
            if (info.size() > 0)
            {
                ehrResponseDetail.setListSuccess(info);
            }
            if (warning.size() > 0)
            {
                ehrResponseDetail.setListWarning(warning);
            }
            if (error.size() > 0)
            {
                ehrResponseDetail.setListError(error);
            }
        }
        return ehrResponseDetail;
    }

    /**
     * Builds a new request from the fields it copies: end and start dates, state id, duplicate
     * type, options, filter and data map. Setting a new patient filter on the result leaves the
     * original request's filter field unchanged.
     */
    private DblMngQueryRq clone(DblMngQueryRq rq)
    {
        DblMngQueryRq res = new DblMngQueryRq();

        res.setDblMngEndtDate(rq.getDblMngEndtDate());
        res.setDblMngStartDate(rq.getDblMngStartDate());
        res.setStateID(rq.getStateID());
        res.setPotentialDuplicateType(rq.getPotentialDuplicateType());
        res.setPdqQueryOptions(rq.getPdqQueryOptions());
        res.setPatientFilter(rq.getPatientFilter());
        res.setDataMap(rq.getDataMap());

        return res;
    }
}
