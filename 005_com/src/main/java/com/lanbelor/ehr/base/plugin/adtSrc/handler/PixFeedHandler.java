/*
 * Validates patient registration requests and forwards them as HL7 PIX feed messages for insert
 * (A28), update (A31), merge (A40) and delete (A23); it also builds new patient identifiers for
 * chosen domains. Each operation is published through an execution object that the base handler
 * invokes by name, and each one delegates to a private method here. Insert, update and delete all
 * run the same check pipeline: local-patient check with optional flagging, required demographics,
 * then per-PID domain and add/remove rules. After that they send through the configured PIX feed
 * connection. Insert, update and merge then return either a PDQ requery result or the checked
 * patient itself. The affinity-domain configuration is fetched again on every call, and no state
 * is held between calls apart from the execution objects.
 */
package com.lanbelor.ehr.base.plugin.adtSrc.handler;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.common.patient.HL7_NameTypeCode;
import com.lanbelor.ehr.base.mapper.patient.EhrPatientMapper;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRsp;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.adtSrc.AdtSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrAdtPidReq;
import com.lanbelor.ehr.base.plugin.adtSrc.data.EhrMergePatientReq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginAccess;
import com.lanbelor.ehr.base.plugin.pdqCons.connector.PIX_PDQ_Connector;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.sessionprop.SessionPropKey;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.license.values.Component;
import com.lanbelor.valueset.model.interfaces.SchemeSetDefinition;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;
import com.melvitro.util.Hl7PatIDCreator;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import org.w3c.dom.Element;

/**
 * Handler bound to the ADT-source plugin configuration (read through getCfg()). It also reads the
 * affinity-domain configuration and the PDQ consumer through the session's plugin access, looked
 * up by the names "AffinityDomainPlugin" and "PdqConsPlugin".
 */
public class PixFeedHandler extends EhrBasePluginHandler<AdtSrcPluginCfg> {

    // #############################################################################
    // +++++++++++++++++++++ PLUGIN HANDLER
    // +++++++++++++++++++++++++++++++++++++++++++++++++
    // #############################################################################
    public static final String HANDLER_NAME = "PixFeedHandler";


    // Validator types used for the patient ID validation
    private static final String VALIDATOR_SAID = "VALIDATOR_SAID";

    /**
     * These values are matched case-insensitively in _validatePatId against the PatientIDValidator
     * code found for a PID's domain. VALIDATOR_SAID runs the 13-digit check in _validateSAId.
     * VALIDATOR_TRUE always accepts, and VALIDATOR_FALSE always rejects by throwing.
     */
    private static final String VALIDATOR_TRUE = "VALIDATOR_TRUE";
    private static final String VALIDATOR_FALSE = "VALIDATOR_FALSE";
// #############################################################################
    // +++++++++++++++++++++++++++ flagExec ++++++++++++++++++++++++++++++++++++
    // #############################################################################

    @Override
    protected String getHandlerName() {
        return HANDLER_NAME;
    }

    @Override
    protected Component getLicenseProfile() {
        return Component.PIX;
    }

    /**
     * Execution object registered under HANDLE_FLAG. Its exec only delegates, so flagging
     * behaviour lives in _flagPatient; the other exec fields below follow the same pattern.
     */
    private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _flagExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(this, HANDLE_FLAG) {

        @Override
        protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t) throws Exception {
            return _flagPatient(rq, t);
        }
    };
    /**
     * Declared after its use in the field initializer above. It still works there because a static
     * final String constant is resolved at compile time.
     */
    private static final String HANDLE_FLAG = "flagPatient";

    public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getFlagExec() {
        return _flagExec;
    }

    /**
     * method to flag the local PI-PID and return the associated PDQ-Result.
     *
     * @param patReq: contians the patient to be checked
     * @param t transaction used for logging
     * @throws Exception
     * @return EhrPatientRsp containing the result-list
     */
    private EhrPatientRsp _flagPatient(EhrPatientRq patReq, Transaction t) throws Exception {
        EhrPatientClientDto pat = patReq.getRequestData();

        // flag the PIDs
        _flagPids(pat, t);

        // The requery runs on the already-flagged patient, so its local PI PID comes from the
        // flags just set. When pdqRequery is off, the response carries this mutated patient as its
        // only entry.
        EhrPatientRsp rsp = _pdqRequery(pat, t);

        return rsp;
    }
// #############################################################################
    // +++++++++++++++++++++++++ insertExec +++++++++++++++++++++++++++++++++++++
    // #############################################################################

    private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _insertExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(this, HANDLE_INSERT) {

        @Override
        protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t) throws Exception {
            return _insertPatient(rq, t);
        }
    };
    private static final String HANDLE_INSERT = "insertPatient";

    public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getInsertExec() {
        return _insertExec;
    }

    /**
     * method to insert the patient in the domains and update the patient has
     * inserted.
     *
     * @param patReq: patient EhrPatientRq containing the patient to be added
     * @param t transaction used for logging
     * @throws Exception
     * @return EhrPatientRsp containing the result-list
     */
    private EhrPatientRsp _insertPatient(EhrPatientRq patReq, Transaction t) throws Exception {
        // The root timer is stopped only on the success path; an exception from any step below
        // leaves it open and propagates to the caller.
        TransactionTimer ttUpd = t.addTimerChild(HANDLER_NAME + "._insertPatient");

        // The affinity-domain configuration is fetched per request rather than cached, so a
        // configuration change takes effect on the next call.
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        EhrPatientClientDto pat = patReq.getRequestData();

        // _checkPatient may throw to abort the insert before anything is sent. It also changes pat
        // in place: it can set flags, drop PIDs whose domain is not in keepDoms, and blank the IDs
        // of PIDs marked for removal. The message below is built from that changed state.
        _checkPatient(pat, affDomCfg, t);

        // build and send the HL7 message to insert all PIDs
        TransactionTimer tt5 = ttUpd.addChild(ttUpd.getTransactionID() + "." + "_sendMsg");
        // Message type A28 is passed so the connector builds an add-patient feed message from
        // every PID that survived the checks.
        _sendMsg(pat, EhrPatientMapper.MSG_TYPE_A28_ADDPATIENTINFO, affDomCfg, patReq.getPurposeOfTransaction(), t, patReq.getReasonCode());
        tt5.stopTimer("SUCCESS");

        // do a PDQ requery and send it to the client
        EhrPatientRsp rsp = _pdqRequery(pat, t);

        // Unlike update and merge, the requery here is not wrapped in its own child timer, so its
        // time is counted only in ttUpd.
        ttUpd.stopTimer("SUCCESS");
        return rsp;
    }
// #############################################################################
    // +++++++++++++++++++++++++ updateExec +++++++++++++++++++++++++++++++++++++
    // #############################################################################

    private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _updateExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(this, HANDLE_UPDATE) {

        @Override
        protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t) throws Exception {
            return _updatePatient(rq, t);
        }
    };
    private static final String HANDLE_UPDATE = "updatePatient";

    public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getUpdateExec() {
        return _updateExec;
    }

    /**
     * method to update the patient in the domains and update the patient has
     * updated.
     *
     * @param patReq: patient EhrPatientRq containing the patient to be updated
     * @param t transaction used for logging
     * @throws Exception
     * @return EhrPatientRsp containing the result-list
     */
    private EhrPatientRsp _updatePatient(EhrPatientRq patReq, Transaction t) throws Exception {
        TransactionTimer ttUpd = t.addTimerChild(HANDLER_NAME + "._updatePatient");

        // Same configuration source as the other operations; _checkPIDs and _sendMsg both need it
        // for the local working domain, the XDS source and the HL7 connection names.
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        EhrPatientClientDto pat = patReq.getRequestData();

        // Runs the same checks as insert, including the add/remove flag rules, so an update may
        // add or remove PIDs in domains listed in addRemDoms.
        _checkPatient(pat, affDomCfg, t);

        // build and send HL7 message
        TransactionTimer tt5 = ttUpd.addChild(ttUpd.getTransactionID() + "." + "_sendMsg");
        // A31 differs from insert only in the message type; the patient object and the connection
        // selection are handled identically.
        _sendMsg(pat, EhrPatientMapper.MSG_TYPE_A31_UPDATEPATIENTINFO, affDomCfg, patReq.getPurposeOfTransaction(), t, patReq.getReasonCode());
        tt5.stopTimer("SUCCESS");

        // do a PDQ requery and send it to the client
        TransactionTimer tt6 = ttUpd.addChild(ttUpd.getTransactionID() + "." + "_pdqRequery");
        // The requery result replaces the update's input in the response, so the client sees what
        // PDQ returns, or the checked patient when requery is disabled.
        EhrPatientRsp rsp = _pdqRequery(pat, t);
        tt6.stopTimer("SUCCESS");

        ttUpd.stopTimer("SUCCESS");
        return rsp;
    }
// #############################################################################
    // +++++++++++++++++++++++++ mergeExec ++++++++++++++++++++++++++++++++++++++
    // #############################################################################

    private SHandlerExecRspRq<EhrPatientRsp, EhrMergePatientReq> _mergeExec = new SHandlerExecRspRq<EhrPatientRsp, EhrMergePatientReq>(this, HANDLE_MERGE) {

        @Override
        protected EhrPatientRsp exec(EhrMergePatientReq rq, Transaction t) throws Exception {
            return _mergePatient(rq, t);
        }
    };
    private static final String HANDLE_MERGE = "mergePatient";

    public SHandlerExecRspRq<EhrPatientRsp, EhrMergePatientReq> getMergeExec() {
        return _mergeExec;
    }

    /**
     * Merges a donor patient into a survivor. Both patients are checked with the stricter merge
     * rules, trimmed to local PIDs, and sent as one A40 message; a PDQ requery for the survivor is
     * then returned. Demographics are not checked here, unlike insert, update and delete.
     */
    private EhrPatientRsp _mergePatient(EhrMergePatientReq mrgReq, Transaction t) throws Exception {
        TransactionTimer tt = t.addTimerChild(HANDLER_NAME + "._mergePatient");

        // ==== Init
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        // Both patients are taken straight from the merge request and changed in place by the
        // checks below.
        EhrPatientClientDto survivorPat = mrgReq.getSurvivorPat();
        EhrPatientClientDto donorPat = mrgReq.getDonorPat();

        // ==== check survivorPat
        TransactionTimer tt2 = tt.addChild(tt.getTransactionID() + "." + "_checkLocalPat/_checkPIDs of SurvPat");

        t.addInfo(HANDLER_NAME + "._mergePatient: checking survivor Patient");
        // Non-local PIDs are dropped only after any configured re-flagging in _checkLocalPat has
        // run.
        _checkLocalPat(survivorPat, t);
        removeNotLocalPIDs(survivorPat, t);
        // Passing isMerge=true makes _checkPIDs reject any PID that carries an ADD or REMOVE flag.
        // A merge therefore cannot add or remove identifiers at the same time.
        _checkPIDs(survivorPat.getPid(), true, affDomCfg, t);

        tt2.stopTimer("SUCCESS");

        // ==== check donorPat
        TransactionTimer tt3 = tt.addChild(tt.getTransactionID() + "." + "_checkLocalPat/_checkPIDs of DonorPat");

        t.addInfo(HANDLER_NAME + "._mergePatient: checking donor Patient");
        // If the donor has no local PID after optional flagging, NO_LOCAL_PID_FOUND is thrown
        // before any message is sent, so the survivor's earlier checks have no external effect.
        _checkLocalPat(donorPat, t);
        removeNotLocalPIDs(donorPat, t);
        _checkPIDs(donorPat.getPid(), true, affDomCfg, t);

        tt3.stopTimer("SUCCESS");

        // ==== do HL7 patMerge
        TransactionTimer tt4 = tt.addChild(tt.getTransactionID() + "." + "_sendMsg");

        // The donor travels inside the survivor as its extension object; that is the only way it
        // reaches the A40 message builder, which receives a single patient argument.
        survivorPat.setExtObj(donorPat);
        _sendMsg(survivorPat, EhrPatientMapper.MSG_TYPE_A40_MERGE, affDomCfg, mrgReq.getPurposeOfTransaction(), t, mrgReq.getReasonCode());

        tt4.stopTimer("SUCCESS");


        // do a PDQ requery and send it to the client
        TransactionTimer tt5 = tt.addChild(tt.getTransactionID() + "." + "_pdqRequery");
        // Requeries by the survivor's local PI PID, because the donor identity is expected to be
        // merged away.
        EhrPatientRsp rsp = _pdqRequery(survivorPat, t);
        tt5.stopTimer("SUCCESS");

        tt.stopTimer("SUCCESS");
        return rsp;
    }
// #############################################################################
    // +++++++++++++++++++++++++ deleteExec +++++++++++++++++++++++++++++++++++++
    // #############################################################################

    private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _deleteExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(this, HANDLE_DELETE) {

        @Override
        protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t) throws Exception {
            return _deletePatient(rq, t);
        }
    };
    private static final String HANDLE_DELETE = "deletePatient";

    public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getDeleteExec() {
        return _deleteExec;
    }

    /**
     * Checks the patient like insert and update, then sends an A23 delete. No requery follows, and
     * the returned response is a freshly constructed EhrPatientRsp with no data set.
     */
    private EhrPatientRsp _deletePatient(EhrPatientRq patReq, Transaction t) throws Exception {
        TransactionTimer ttDel = t.addTimerChild(HANDLER_NAME + "._deletePatient");

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        EhrPatientClientDto pat = patReq.getRequestData();

        _checkPatient(pat, affDomCfg, t);

        // build and send HL7 message
        TransactionTimer tt5 = ttDel.addChild(ttDel.getTransactionID() + "." + "_sendMsg");
        // The PIDs sent are those left after _checkPatient, so domains outside keepDoms are
        // already gone from the message.
        _sendMsg(pat, EhrPatientMapper.MSG_TYPE_A23_DELETEPATIENTRECORD, affDomCfg, patReq.getPurposeOfTransaction(), t, patReq.getReasonCode());
        tt5.stopTimer("SUCCESS");

        // no PDQ requery after a delete

        // return an empty EhrPatientRsp
        EhrPatientRsp rsp = new EhrPatientRsp();

        // Only reached when checks and sending succeeded; any exception above propagates instead
        // of returning an empty response.
        ttDel.stopTimer("SUCCESS");
        return rsp;
    }

    /**
     * Drops, in place, every PID of the patient whose local-PI flag is not set, logging each one.
     * The list object is shared with the patient, so the caller's patient loses these entries.
     */
    private void removeNotLocalPIDs(EhrPatientClientDto pat, Transaction t) {
        ArrayList<EhrPIDClientDto> pids = pat.getPid();

        for (int i = 0; i < pids.size(); i++) {
            if (!pids.get(i).isFlagLocalPISet()) {
                t.addInfo("removeNotLocalPIDs: remove PID '" + pids.get(i).getPatient() + "' from Domain :" + pids.get(i).getDomain().getAuthUniversalID() + ", because it's not localPID");
                // After a removal the next element shifts into slot i, so i is decremented to
                // examine it. For example, with flags [local, not, not, local], indices 1 and 2
                // are both visited and removed, leaving two PIDs.
                pids.remove(i);
                i--;
            }
        }
    }
// #############################################################################
    // +++++++++++++++++++++++++ creaPidExec ++++++++++++++++++++++++++++++++++++++
    // #############################################################################

    private SHandlerExecRspRq<EhrPatIdRsp, EhrAdtPidReq> _creaPidExec = new SHandlerExecRspRq<EhrPatIdRsp, EhrAdtPidReq>(this, HANDLE_CREAPID) {

        @Override
        protected EhrPatIdRsp exec(EhrAdtPidReq rq, Transaction t) throws Exception {
            return _createPID(rq, t);
        }
    };
    private static final String HANDLE_CREAPID = "createPID";

    public SHandlerExecRspRq<EhrPatIdRsp, EhrAdtPidReq> getCreaPidExec() {
        return _creaPidExec;
    }

    /**
     * Creates PIDs for the domain IDs sent by the client. Domains that are neither the local
     * working domain nor listed in addRemDoms are skipped with a warning inside _createPids.
     */
    private EhrPatIdRsp _createPID(EhrAdtPidReq pidReq, Transaction t) throws ConfigurationException, Exception {

        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();

        // The response is not sent to the PIX manager here; the created IDs still pass through
        // _checkPIDs when the patient is later inserted or updated.
        return _createPids(pidReq.getPidReqDoms(), affDomCfg, t);
    }

    // #############################################################################
    // +++++++++++++++++++++++++ creaLocPidExec +++++++++++++++++++++++++++++++++++++
    // #############################################################################
    private SHandlerExecRsp<EhrPatIdRsp> _creaLocPidExec = new SHandlerExecRsp<EhrPatIdRsp>(this, HANDLE_CREALOCPID) {

        @Override
        protected EhrPatIdRsp exec(Transaction t) throws Exception {
            return _createLocalPID(t);
        }
    };
    private static final String HANDLE_CREALOCPID = "createLocalePID";

    public SHandlerExecRsp<EhrPatIdRsp> getCreaLocPidExec() {
        return _creaLocPidExec;
    }

    /**
     * Creates a PID for the local working domain only, by passing a one-element domain array to
     * the shared _createPids path.
     */
    private EhrPatIdRsp _createLocalPID(Transaction t) throws Exception {
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();

        String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        // Because locWorkDom always passes the domain filter in _createPids, this yields exactly
        // one PID. It gets a generated patient ID only when autoGenPatId is enabled.
        String[] pidDoms = new String[]{locWorkDom};

        return _createPids(pidDoms, affDomCfg, t);

    }
    // #############################################################################
    // +++++++++++++++++++++++++ creaLocXdsPidExec ++++++++++++++++++++++++++++
    // #############################################################################
    private SHandlerExecRsp<EhrPatIdRsp> _creaLocXdsPidExec = new SHandlerExecRsp<EhrPatIdRsp>(this, HANDLE_CREALOCXDSPID) {

        @Override
        protected EhrPatIdRsp exec(Transaction t) throws Exception {
            return _createLocXdsPID(t);
        }
    };
    private static final String HANDLE_CREALOCXDSPID = "createLocXdsPID";

    public SHandlerExecRsp<EhrPatIdRsp> getCreaLocXdsPidExec() {
        return _creaLocXdsPidExec;
    }

    /**
     * Creates one new PID in the XDS domain of the configured XDS source, with a generated patient
     * ID. Unlike _createPids, it fills namespace, universal ID and its type regardless of the
     * addNameSpaceToPatId/addDomainIdToPatId/addDomIdTypeToPatId settings.
     */
    private EhrPatIdRsp _createLocXdsPID(Transaction t) throws Exception {
        TransactionTimer ttCrea = t.addTimerChild(HANDLER_NAME + "._createLocXdsPID");

        // init
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();

        String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        String locNameSpace = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);

        // search the Domain of locXdsDom
        String locXdsDom = affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();

        // The code treats value 1 as LOCXDSPID, as the comment and the error text below show;
        // other values are only passed on to EhrPatValidator.
        int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
        boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);

        //Log
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: locWorkDom= " + locWorkDom);
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: locNameSpace= " + locNameSpace);
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: locXdsDom= " + locXdsDom);
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: subSetPatIdBehavior= " + subSetPatIdBehavior);
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: allowRemoteSubmit= " + allowRemoteSubmit);

        // check (subSetPatIdBehavior 1 = LOCXDSPID)
        if (locWorkDom.equals(locXdsDom) && subSetPatIdBehavior == 1) {
            // This combination is rejected before any PID is built. For example, if the XDS
            // source's domain equals the local working domain and subSetPatIdBehavior is 1, the
            // call fails with ADTSRC.
            throw new EhrException(EhrExceptionCode.ADTSRC, "Missconfiguration: locWorkDom == locXdsDom && subSetPatIdBehavior=LOCXDSPID!-> use ANYXDSPID or check addNameSpaceToPatId at domainCreation in ADT-SOURCE-CFG");
        }

        // create pid
        EhrPIDClientDto pid = new EhrPIDClientDto();
        EhrDomainClientDto dom = new EhrDomainClientDto();
        pid.setDomain(dom);
        pid.setPatientIDType(new EhrBaseCodeSystemTool().getPatientIdTypeOfDomain(locXdsDom));

        // The namespace is taken from the local working domain while the universal ID is the XDS
        // domain. _checkPIDs later needs exactly this pairing to treat the PID as a locXDS PID
        // (domain equals locXdsDom and namespace equals locNS).
        dom.setAuthNamespaceID(locNameSpace);
        dom.setAuthUniversalID(locXdsDom);
        dom.setAuthUniversalIDType(EhrBaseCodeSystemTool.getDomTypeOfDomain(locXdsDom));

        //  create PatientID
        String idPrefix = EhrBaseCodeSystemTool.getPatientIdPrefix(locXdsDom);
        t.addInfo(HANDLER_NAME + "._createLocXdsPID: domain '" + locXdsDom + "' has idPrefix '" + idPrefix + "'");
        // The ID is generated from the XDS domain's configured prefix, so two calls produce two
        // different identifiers for the same domain.
        pid.setPatientID(Hl7PatIDCreator.createNewPatID(idPrefix));

        EhrPatValidator patValidator = new EhrPatValidator(locWorkDom, locNameSpace, locXdsDom, subSetPatIdBehavior, allowRemoteSubmit, false);
        patValidator.flagEhrPidType(pid, t.getLog());

        t.addInfo(HANDLER_NAME + "._createLocXdsPID: marked PID as added");
        // The ADD flag is set after the validator has flagged the PID type. On a later insert or
        // update, _checkPIDs therefore handles it as an added PID, and a locXDS PID is accepted
        // without validation.
        pid.setFlagADTADD();


        if (t.shouldLog(Level.FINEST)) {
            t.addFinest(HANDLER_NAME + "._createLocXdsPID: created PID: " + pid.toString());
        }

        // create rsp
        ArrayList<EhrPIDClientDto> list = new ArrayList<EhrPIDClientDto>();
        list.add(pid);
        // The first constructor argument is left null; only the PID list carries data.
        EhrPatIdRsp rsp = new EhrPatIdRsp(null, list);

        ttCrea.stopTimer("SUCCESS");

        return rsp;
    }

    /**
     * creates PatientIds (EhrPatIdRsp) for the specified domains.
     *
     * WARNING: The created IDs still have to be validated for using them with the
     * PIX feed!
     *
     * @param pidDoms domains to create PIDs for
     * @param affDomCfg affinity domain configuration
     * @param t transaction used for logging
     * @return EhrPatIdRsp containing the created PIDs
     * @throws Exception
     */
    private EhrPatIdRsp _createPids(String[] pidDoms, AffinityDomainPluginCfg affDomCfg, Transaction t) throws Exception {
        // ==== init
        // get configs
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        // Domains the client may add or remove PIDs in; here a requested domain must be a key of
        // this map or be the local working domain.
        HashMap<String, String> addRemDoms = getCfg().getStrgMapValueFor(AdtSrcPluginCfg.STRA_addRemDoms);

        // get localWorkDom
        String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        String locNameSpace = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);


        // search the Domain of locXdsDom
        if (affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)) == null) {
            // Fails with a plain Exception, not EhrException, when the configured XDS source name
            // has no configuration entry, before any PID is created.
            throw new Exception("Cfg for XdsCons is NULL :" + affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false));
        }
        String locXdsDom = affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();

        // get addNameSpaceToPatId/addDomainIdToPatId/addDomIdTypeToPatId
        boolean useNS = getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_addNameSpaceToPatId);
        // Each of the three flags controls one domain field of every created PID; with all three
        // false, the domain object stays empty.
        boolean useDom = getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_addDomainIdToPatId);
        boolean useDomType = getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_addDomIdTypeToPatId);


        // ==== create PIDs
        ArrayList<EhrPIDClientDto> list = new ArrayList<EhrPIDClientDto>();

        // Each requested domain is handled independently. An empty array yields an empty list, and
        // a domain listed twice yields two separate PIDs.
        for (int i = 0; i < pidDoms.length; i++) {
            String pidDom = pidDoms[i];

            t.addInfo(HANDLER_NAME + "._createPids: for " + EhrBaseCodeSystemTool.getDiplayStrgForDom(pidDom));

            // check if pidDom should be added
            boolean isInAddRemDoms = addRemDoms.containsKey(pidDom);
            t.addInfo(HANDLER_NAME + "._createPids: isInAddRemDoms= " + isInAddRemDoms);
            // String equality with the configured local working domain; a null pidDom entry would
            // fail here.
            boolean islocWorkDom = pidDom.equals(locWorkDom);
            t.addInfo(HANDLER_NAME + "._createPids: islocWorkDom= " + islocWorkDom);

            // if pidDom cannot be added
            if (!isInAddRemDoms && !islocWorkDom) {
                // Disallowed domains are skipped, not treated as errors, so the response can hold
                // fewer PIDs than were requested.
                t.addWarn(HANDLER_NAME + "._createPids: Domain '" + EhrBaseCodeSystemTool.getDiplayStrgForDom(pidDom) + "' is not found in addRemDoms and is not the locWorkDom -> ignored!!");
            } else { // pidDom that should be added

                // create pid
                EhrPIDClientDto pid = new EhrPIDClientDto();
                EhrDomainClientDto dom = new EhrDomainClientDto();
                pid.setDomain(dom);
                // The patient ID type is looked up from the code system for the domain, whether or
                // not the domain fields below are filled.
                pid.setPatientIDType(new EhrBaseCodeSystemTool().getPatientIdTypeOfDomain(pidDom));

                // add NS
                if (useNS) {
                    dom.setAuthNamespaceID(EhrBaseCodeSystemTool.getNameSpaceForDom(pidDom));
                }

                //  add Domain
                if (useDom) {
                    dom.setAuthUniversalID(pidDom);
                }

                //  add Domain-Type
                if (useDomType) {
                    dom.setAuthUniversalIDType(EhrBaseCodeSystemTool.getDomTypeOfDomain(pidDom));
                }

                //  create PatientID
                if (islocWorkDom && getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_autoGenPatId)) {
                    // Only the local working domain gets a generated patient ID, and only with
                    // autoGenPatId on. PIDs for other domains are returned without an ID and must
                    // be filled in before _checkPIDs, which rejects empty IDs.
                    String idPrefix = EhrBaseCodeSystemTool.getPatientIdPrefix(pidDom);
                    pid.setPatientID(Hl7PatIDCreator.createNewPatID(idPrefix));
                }

                // Read again for every created PID; the values do not depend on pidDom and are
                // identical in each iteration.
                int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
                boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);

                t.addInfo(HANDLER_NAME + "._createPids: subSetPatIdBehavior= " + subSetPatIdBehavior);
                t.addInfo(HANDLER_NAME + "._createPids: allowRemoteSubmit= " + allowRemoteSubmit);

                // A validator built from the same six arguments as in _flagPids and
                // _createLocXdsPID, so created PIDs get the same type flags that flagging a
                // received patient would give them.
                EhrPatValidator patValidator = new EhrPatValidator(locWorkDom, locNameSpace, locXdsDom, subSetPatIdBehavior, allowRemoteSubmit, false);
                patValidator.flagEhrPidType(pid, t.getLog());
                t.addInfo(HANDLER_NAME + "._createPids: marked PID as added");
                // Every created PID is marked ADD, so a later non-merge check applies the add
                // rules: local working domain PIDs are validated, and other domains must be in
                // addRemDoms.
                pid.setFlagADTADD();


                if (t.shouldLog(Level.FINEST)) {
                    t.addFinest(HANDLER_NAME + "._createPids: created PID: " + pid.toString());
                }

                // add pid to list
                list.add(pid);

            } // end created pidDom
        } // end for every pidDom

        // Same response shape as _createLocXdsPID: null first argument and the list of created
        // PIDs.
        EhrPatIdRsp rsp = new EhrPatIdRsp(null, list);

        return rsp;
    }

    /**
     * Builds the response for insert, update and merge. With BOOL_pdqRequery on, it asks the PDQ
     * consumer plugin for the patient identified by the local PI PID. Otherwise it returns the
     * given, already-checked patient as a one-element result.
     */
    private EhrPatientRsp _pdqRequery(EhrPatientClientDto requeryPat, Transaction t) throws Exception {

        boolean pdqRequery = getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_pdqRequery);
        t.addInfo(HANDLER_NAME + "._pdqRequery: pdqRequery= " + pdqRequery);
        EhrPatientRsp rsp = new EhrPatientRsp();
        if (pdqRequery) {

            // Only the local PI PID is carried into the query; all other PIDs and demographics are
            // dropped by building a fresh patient.
            EhrPIDClientDto requeryPID = requeryPat.getLocalPIPID();
            requeryPat = new EhrPatientClientDto();
            requeryPat.addPid(requeryPID);

            t.addInfo(HANDLER_NAME + "._pdqRequery: requeryPat= " + requeryPat);
            EhrPatientRq rq = new EhrPatientRq(requeryPat);
            // The PDQ consumer's response is returned as-is, so its result list may differ from
            // what was sent.
            rsp = ((PdqConsPluginAccess) getSession().getPluginAccess("PdqConsPlugin")).queryPatients(rq, t);
        } else { // no re-query
            // Create a new Rsp with the changed requeryPat

            // add requeryPat to the response list
            ArrayList<EhrPatientClientDto> result = new ArrayList<EhrPatientClientDto>();
            // The patient's state here includes every change made by the checks, such as removed
            // PIDs and blanked IDs.
            result.add(requeryPat);
            rsp.setResponseData(result);

        }
        return rsp;
    }

    // #############################################################################
    // +++++++++++++++++++++++++ HL7 IO ++++++++++++++++++++++++++++++++++++++++++
    // #############################################################################
    /*
     * builds and sends the PIX feed message of the given type over the configured
     * PIX feed connection (and the additional ones) using the user's assertions
     */

    private void _sendMsg(EhrPatientClientDto pat, int msgType, AffinityDomainPluginCfg affDomCfg, PurposeOfTransaction pot, Transaction t, String reasonCode) throws Exception {
        // Reads sender application, sender facility, the main and the additional PIX feed
        // connections, and the HL7 version from configuration. It then sends one message of
        // msgType through PIX_PDQ_Connector, with the session user's assertions for the given
        // purpose of transaction.
        TransactionTimer tt = t.addTimerChild(HANDLER_NAME + "._sendMsg");
        TransactionTimer tt1 = tt.addChild(HANDLER_NAME + "._sendMsg: prepare Parameters");

        // read out needed cfgValues
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        String sndApp = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndApp);
        String sndFac = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndFac);
        // Resolved by connection name; a name with no matching connection leads to the
        // PIXFEED_CONN_NULL error below.
        SpiritHL7ConnectionCfg pixFeedCfg = affDomCfgList.getHl7ConnCfgForName(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedPixFeedConn, false));
        // Additional connections are resolved from a string array in one call; they are passed
        // along with the main connection to the connector.
        SpiritHL7ConnectionCfg[] addPixFeedCfgs = affDomCfgList.getHl7ConnCfgForName(affDomCfg.getStrgArrayValueFor(AffinityDomainPluginCfg.STRA_addPixFeedConn, false));
        // Name type codes are set on pat before the connection check, so pat is changed even when
        // sending is then refused.
        _handleNameTypeCode(pat);
        String hl7Version = getCfg().getStringValueFor(AdtSrcPluginCfg.STR_hl7Version);
        tt1.stopTimer("SUCCESS");

        // check
        if (pixFeedCfg == null) {
            // Without a main PIX feed connection no message is sent, and the request fails with
            // ADTSRC "PIXFEED_CONN_NULL".
            t.addError(HANDLER_NAME + "._sendMsg: Selected PixFeedConn is null -> check Config");
            throw new EhrException(EhrExceptionCode.ADTSRC, "PIXFEED_CONN_NULL");
        }

        // send Message
        TransactionTimer tt2 = tt.addChild(HANDLER_NAME + "._sendMsg: PIX_PDQ_Connector.sendHL7Message");
        // Assertions are selected by the purpose of transaction from the request, so the same user
        // may send different tokens for different purposes.
        Element[] tokens = getSession().getUsr().getAllAssertions(pot);

        boolean useHL7v3Style = getPropHolder().getValueBoolean(SessionPropKey.BOOL_useHL7v3Style);

        // The session property useHL7v3Style is read on every send and passed to the connector
        // together with the message type, patient and connections.
        PIX_PDQ_Connector.sendPIXFeedMsg(msgType, pat, pixFeedCfg, addPixFeedCfgs, sndApp, sndFac, hl7Version, getSession().getUsr(), reasonCode, t, tokens, useHL7v3Style);
        tt2.stopTimer("SUCCESS");
        // The outer timer is stopped without a status, unlike the other timers in this handler.
        tt.stopTimer();

    }

    /**
     * handles the nameTypeCode.
     *
     * The nameTypeCode is always set to L. If a second name is given and its
     * nameTypeCode is not set, the secondNameTypeCode is set to B.
     *
     * @param pat
     */
    private void _handleNameTypeCode(EhrPatientClientDto pat) {


        // The primary name's type code is overwritten unconditionally, so any code sent by the
        // client is replaced.
        pat.setNameTypeCode(HL7_NameTypeCode.L.name());

        //set nameTypeCode for secondName

        if (pat.getSecondNameTypeCode() == null && (pat.getSecondFamilyName() != null || pat.getSecondGivenName() != null || pat.getSecondMiddleName() != null)) {
            // B is set only when the second-name code is missing and at least one of the second
            // family, given or middle names is present. A second name with an explicit code keeps
            // that code, and no second-name parts means no code is added.
            pat.setSecondNameTypeCode(HL7_NameTypeCode.B.name());
        }
    }

    // #############################################################################
    // +++++++++++++++++++++++++ check Params ++++++++++++++++++++++++++++++++++++
    // #############################################################################
    /*
     * ## Helper for all ## _checkDemographics() ## _checkLocalPat() holds a call to
     * _flagPids() if activated in the cfg ## _checkPIDs() _validatePatId()
     */

    private void _checkDemographics(EhrPatientClientDto pat, Transaction t) throws ConfigurationException, EhrException {
        // Checks every configured required demographic field by its DTO field index and throws
        // REQ_DMG_MISSING on the first one that is null or blank after trimming. With an empty
        // requirement map, every patient passes.
        HashMap<Integer, DTOFieldDef> mapReqDmg = getCfg().getMapReqDmg();
        Iterator<Integer> it = mapReqDmg.keySet().iterator();

        while (it.hasNext()) {
            int fieldIndex = it.next();
            String fieldName = mapReqDmg.get(fieldIndex).getName();

            // Read again for each field; in HL7v3 style the GivenName and FamilyName requirements
            // are skipped, while all other required fields are still enforced.
            boolean useHL7v3Style = getPropHolder().getValueBoolean(SessionPropKey.BOOL_useHL7v3Style);
            if (useHL7v3Style && ("GivenName".equals(fieldName) || "FamilyName".equals(fieldName))) {
                continue;
            }

            // The value is fetched by field index and compared as a trimmed string. A non-string
            // value therefore counts as present whenever its toString() is not blank.
            Object val = pat.getDtoValue(fieldIndex);
            String valStrg = val != null ? val.toString().trim() : "";

            if (t.shouldLog(Level.FINEST)) {
                t.addFinest(HANDLER_NAME + "._checkDemographics: reqField[index: " + fieldIndex + ",name: " + fieldName + "]= " + valStrg);
            }

            if (valStrg.equals("")) {
                t.addError(HANDLER_NAME + "._checkDemographics: Missing demographic Data: " + fieldName);
                throw new EhrException(EhrExceptionCode.ADTSRC, "REQ_DMG_MISSING");
            }
        }

    }

    /**
     * Walks the PID list in place. It fills in whichever of domain and namespace is missing,
     * rejects empty patient IDs, drops PIDs from domains that may not be kept, and enforces the
     * add/remove flag rules. A removal blanks the ID, and an add can trigger validation. The
     * isMerge flag switches to the stricter rule that forbids any add or remove flag.
     */
    private void _checkPIDs(ArrayList<EhrPIDClientDto> pids, boolean isMerge, AffinityDomainPluginCfg affDomCfg, Transaction t) throws Exception {
        // Becomes true once a local working domain PID has been processed in non-merge mode. An
        // ADD-flagged local working domain PID appearing after any earlier one, flagged or not, is
        // then rejected.
        boolean locWorkDomPIDFound = false;
        for (int i = 0; i < pids.size(); i++) {
            EhrPIDClientDto pid = pids.get(i);

            if (t.shouldLog(Level.FINEST)) {
                t.addFinest(HANDLER_NAME + "._checkPIDs: for " + pid.toString());
            }

            // ==== check if we have everything we need
            String pidDom = pid.getDomain().getAuthUniversalID();
            // The resolved domain and namespace are held only in locals and used for the keep and
            // add decisions; the PID's own domain fields are not updated.
            String pidNS = pid.getDomain().getAuthNamespaceID();

            // When only the namespace is given, the domain is looked up from it; when only the
            // domain is given, the namespace is derived. When both are missing, the request fails.
            if (pidDom == null && pidNS != null) {
                //only NS is set
                t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom == null but pidNS != null -> try to get pidDom with pidNS= " + pidNS);
                pidDom = EhrBaseCodeSystemTool.getDomIdForNameSpace(pidNS);

                t.addInfo(HANDLER_NAME + "._checkPIDs: found pidDom= " + pidDom);

            } else if (pidDom != null && pidNS == null) {
                //only Domain is set
                t.addInfo(HANDLER_NAME + "._checkPIDs: pidNS == null but pidDom != null -> try to get pidNS with pidDom= " + pidDom);
                pidNS = EhrBaseCodeSystemTool.getNameSpaceForDom(pidDom);

                t.addInfo(HANDLER_NAME + "._checkPIDs: found pidNS= " + pidNS);

            } else if (pidDom == null && pidNS == null) {
                //both not set
                throw new EhrException(EhrExceptionCode.ADTSRC, "PID-DOM_IS-NULL_AND_PID-NS_IS-NULL");
            }

            // else both are set

            t.addInfo(HANDLER_NAME + "._checkPIDs: found all we need -> now checking that PID: " + pidDom + " (" + EhrBaseCodeSystemTool.getDiplayStrgForDom(pidDom) + ")");

            // ==== check PatId
            if (pid.getPatientID() == null || pid.getPatientID().trim().length() == 0) {
                // Runs before the remove handling, so a PID marked for removal must still carry a
                // non-empty patient ID to get through.
                t.addError(HANDLER_NAME + "._checkPIDs: PatientID is empty");
                throw new EhrException(EhrExceptionCode.ADTSRC, "PATIENTID_IS_EMPTY");
            }

            // ==== check if we should keep this Domain
            // get configs
            HashMap<String, String> keepdoms = getCfg().getStrgMapValueFor(AdtSrcPluginCfg.STRA_keepDoms);
            // Both maps and the domain settings are read again for every PID; their values stay
            // the same for all PIDs within one call.
            HashMap<String, String> addRemDoms = getCfg().getStrgMapValueFor(AdtSrcPluginCfg.STRA_addRemDoms);

            // get domains
            AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
            String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
            String locNS = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);
            // Fetched without a null check here, unlike in _createPids.
            String locXdsDom = affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();

            boolean isInAddRemDoms = addRemDoms.containsKey(pidDom);
            t.addInfo(HANDLER_NAME + "._checkPIDs: isInAddRemDoms= " + isInAddRemDoms);
            boolean isPidOfLocWorkDom = pidDom.equals(locWorkDom);
            t.addInfo(HANDLER_NAME + "._checkPIDs: islocWorkDom= " + isPidOfLocWorkDom);
            // A locXDS PID must match both the XDS domain and the local working domain's
            // namespace. The same XDS domain under another namespace is treated like any other
            // domain and needs a keepDoms entry.
            boolean isPidOfLocXdsDom = pidDom.equals(locXdsDom) && pidNS.equals(locNS);
            t.addInfo(HANDLER_NAME + "._checkPIDs: isPidOfLocXdsDom= " + isPidOfLocXdsDom);

            // now check if we should delete the PID

            // if isPidOfLocWorkDom -> this keepDom is always allowed!!!
            if (isPidOfLocWorkDom) {
                t.addInfo(HANDLER_NAME + "._checkPIDs: found localPI-PID -> PID kept!");
            } // if isPidOfLocXdsDom -> this keepDom is always allowed!!!
            else if (isPidOfLocXdsDom) {
                t.addInfo(HANDLER_NAME + "._checkPIDs: found locXDS-PID -> PID kept!");
            } else {

                // for every other domain... search for the pidDom in the keepDoms
                if (!keepdoms.containsKey(pidDom)) { // if not found --> not allowed!

                    t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom NOT found in keepDoms -> PID removed!");
                    // A PID removed here skips the flag checks entirely, so a disallowed domain
                    // with an ADD flag is dropped silently rather than raising
                    // DOM_NOT_FOUND_IN_ADDREMDOMS. The index is decremented so that the element
                    // shifted into slot i is not skipped.
                    pids.remove(i);
                    i--;
                    continue;
                } else { // found in keepDomList --> allowed!
                    t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom found in keepDoms -> PID kept!");

                }
            }

            // ==== check add/remove status
            if (isMerge) {
                // In a merge even a single add or remove flag aborts the request, since the merge
                // message must not change identifiers.
                if (pid.isFlagADTREMOVESet() || pid.isFlagADTADDSet()) {
                    throw new EhrException(EhrExceptionCode.ADTSRC, "ADD_AND_REMOVE_NOT_ALLOWED_DURING_MERGE");
                }

            } else {
                // Outside a merge a PID may carry one of the two flags but not both.
                if (pid.isFlagADTREMOVESet() && pid.isFlagADTADDSet()) {
                    throw new EhrException(EhrExceptionCode.ADTSRC, "ADD_AND_REMOVE_NOT_ALLOWED");
                }

                // remove handling
                if (pid.isFlagADTREMOVESet()) {
                    t.addInfo(HANDLER_NAME + "._checkPIDs: PID marked as REMOVED");

                    // search for the pidDom in the addRemDoms list
                    if (!isInAddRemDoms) { // if not found --> not allowed!
                        t.addError(HANDLER_NAME + "._checkPIDs: pidDom NOT found in addRemDoms -> remove NOT allowed!");
                        throw new EhrException(EhrExceptionCode.ADTSRC, "REMOVE_NOT_ALLOWED");
                    } else { // found in addRemDoms --> allowed!
                        t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom found in addRemDoms -> remove allowed!");
                        // The patient ID is blanked in place for a permitted removal; the PID
                        // stays in the list and its empty ID is what the outgoing message carries.
                        pid.setPatientID("");
                    }
                }

                // add handling
                if (pid.isFlagADTADDSet()) {
                    t.addInfo(HANDLER_NAME + "._checkPIDs: PID marked as ADDED");
                    //	now do the validation within _validatePatId(pid, t)


                    if (isPidOfLocWorkDom) {
                        // Only one added local working domain PID per patient is allowed, and the
                        // check counts earlier unflagged local working domain PIDs as well.
                        if (locWorkDomPIDFound) {
                            throw new EhrException(EhrExceptionCode.ADTSRC, "ADDING_SECOND_LOCWORKDOM_PID_NOT_ALLOWED");
                        }

                        t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom == locWorkDom -> add always allowed!");
                        // Local working domain IDs are always passed to _validatePatId; whether a
                        // check actually happens depends on the validator code configured for the
                        // domain.
                        _validatePatId(pid, t);
                    } else if (isPidOfLocXdsDom) {
                        // if isPidOfLocXdsDom -> adding is always allowed!!!
                        t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom == locXdsDom -> add always allowed!");
                    } else if (!isInAddRemDoms) { // for every other domain... search for the pidDom in the addRemDoms list
                        t.addError(HANDLER_NAME + "._checkPIDs: pidDom NOT found in addRemDoms -> add NOT allowed!");
                        // An added PID outside the local working and locXDS domains must be listed
                        // in addRemDoms, even though keepDoms already allowed it to stay.
                        throw new EhrException(EhrExceptionCode.ADTSRC, "DOM_NOT_FOUND_IN_ADDREMDOMS");
                    } else { // found in addRemDoms --> allowed!

                        t.addInfo(HANDLER_NAME + "._checkPIDs: pidDom found in addRemDoms -> add allowed!");
                        // PIDs of addRemDoms domains are validated the same way as local working
                        // domain PIDs; locXDS PIDs skip validation.
                        _validatePatId(pid, t);
                    }
                }

                if (isPidOfLocWorkDom) {
                    // Set after the add handling, so the current PID's own add is not compared
                    // against itself.
                    locWorkDomPIDFound = true;
                }
            }

        }
    }

    /**
     * When flagPatOnReceive is configured, flags the patient's PIDs first; it then requires the
     * patient to report itself as local and throws NO_LOCAL_PID_FOUND otherwise. The flags must
     * therefore exist before this runs, either set by the client or set here.
     */
    private void _checkLocalPat(EhrPatientClientDto pat, Transaction t) throws Exception {
        boolean flagPatOnReceive = getCfg().getBooleanValueFor(AdtSrcPluginCfg.BOOL_flagPatOnReceive);

        // if flagPatOnReceive --> we should flag the PIDs first
        if (flagPatOnReceive) {
            t.addInfo("_checkLocalPat: flagPatOnReceive= true --> flagging Patient now");
            _flagPids(pat, t);
        }
        // isPatLocal reads the flags on the patient, so with flagPatOnReceive off the result
        // depends entirely on flags sent by the client.
        if (!pat.isPatLocal()) {
            throw new EhrException(EhrExceptionCode.ADTSRC, "NO_LOCAL_PID_FOUND");
        }
    }

    /**
     * Builds an EhrPatValidator from the local working domain, its namespace, the XDS source
     * domain, subSetPatIdBehavior and allowRemoteSubmit, and lets it set the flags on every PID of
     * the patient in place.
     */
    private void _flagPids(EhrPatientClientDto pat, Transaction t) throws Exception {
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
        String locNameSpace = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);
        String locXdsDom = affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();

        int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
        boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);
        EhrPatValidator patVal = new EhrPatValidator(locWorkDom, locNameSpace, locXdsDom, subSetPatIdBehavior, allowRemoteSubmit, false);
        // Used by _flagPatient directly and by _checkLocalPat when flagPatOnReceive is set; both
        // rely on the flags it sets for local-patient checks and requery.
        patVal.flagPatient(pat, t);
    }

    /**
     * Picks a validator for the PID from the code system, using the PID's own universal-ID field
     * and the user's language as lookup key. A failed lookup or an unrecognised code skips
     * validation silently; only VALIDATOR_SAID and VALIDATOR_FALSE can reject the ID.
     */
    private void _validatePatId(EhrPIDClientDto pid, Transaction t) throws Exception {
        String dom = pid.getDomain().getAuthUniversalID();
        t.addFine(HANDLER_NAME + "._validatePatId: found pidDom (" + dom + ")");

        String validatorToUse = "unknown";
        try {
            // Any exception from the lookup, including one raised because no code exists, is
            // caught below and means "do not validate".
            validatorToUse = EhrBaseCodeSystemTool.getCode(CodeSystemDef.Base, SchemeSetDefinition.PatientIDValidator, getSession().getUsr().getLocale().getLanguage(), dom).getValue();
            t.addFine(HANDLER_NAME + "._validatePatId: found Validator (" + validatorToUse + ") for Domain (" + dom + ") -> do Validation");
        } catch (Exception e) {
            t.addFine(HANDLER_NAME + "._validatePatId: no Validator found for Domain (" + dom + ") -> not validating this Id");
            return;
        }

        // ##### ValidatorTypes
        if (PixFeedHandler.VALIDATOR_SAID.equalsIgnoreCase(validatorToUse)) {
            // The result of the check is expressed only by throwing; returning normally means the
            // ID passed.
            _validateSAId(pid.getPatientID(), t);
            return;
        }

        // ##### DummyValidation
        if (PixFeedHandler.VALIDATOR_TRUE.equalsIgnoreCase(validatorToUse)) {
            t.addFine(HANDLER_NAME + "._validatePatId: !!! DummyValidation !!! valid=true");
            return;
        }
        if (PixFeedHandler.VALIDATOR_FALSE.equalsIgnoreCase(validatorToUse)) {
            t.addFine(HANDLER_NAME + "._validatePatId: !!! DummyValidation !!! valid=false");
            // Rejection is a plain Exception whose message names this method and the validator, so
            // it propagates out of _checkPIDs and aborts the request.
            throw new Exception(HANDLER_NAME + "._validatePatId." + PixFeedHandler.VALIDATOR_FALSE);
        }

        // ##### ValidatorTpye not known
        t.addFine(HANDLER_NAME + "._validatePatId: ValidatorTpye (" + validatorToUse + ") unknown -> not validating this Id");
    }

    /**
     * Accepts a 13-character numeric ID whose first six digits form a plausible yymmdd birth date
     * and whose 13th digit matches a Luhn-style check digit computed from digits 1 to 12. Each
     * failure throws an Exception with its own SAID-VALIDATION message.
     */
    private void _validateSAId(String id, Transaction t) throws Exception {

        // =================
        // ==== CHECK LENGTH

        if (id.length() != 13) {
            // Length is checked first, so a null id fails with a NullPointerException instead, and
            // shorter or longer strings never reach the substring calls below.
            throw new Exception("SAID-VALIDATION.LENGTH_NOT_13");
        }

        try {
            // Only used as a parse test; any string Double.parseDouble rejects is reported as
            // ID_NOT_A_NUMBER.
            Double.parseDouble(id);
        } catch (Exception e) {
            throw new Exception("SAID-VALIDATION.ID_NOT_A_NUMBER");
        }

        // ===================
        // ==== CHECK MONTHS


        // ==== init
        int[] evenNmbr = new int[6];
        int[] unevenNmbr = new int[6];
        int res = 0, div = 0, eventimes = 0;
        int summe1 = 0, summe2 = 0, gsumme = 0;
        int dobDay = 0, dobMonth = 0, dobYear = 0, dobCentYear = 0;
        int gsummeLastDigit = 0, checkDigit = 0, realOz = 0;

        // ==== get year
        dobYear = Integer.parseInt(id.substring(0, 2));
        t.addFinest(HANDLER_NAME + "._validateSAId: dobYear=" + dobYear);
        // Takes the first two digits of the current four-digit year as the current century prefix.
        int centNow = Integer.parseInt(((new Date().getYear() + 1900) + "").substring(0, 2));
        t.addFinest(HANDLER_NAME + "._validateSAId: centNow=" + centNow);
        // Joins the century prefix with the two-digit year and subtracts 1900, giving the year
        // offset that the java.util.Date constructor expects.
        dobCentYear = Integer.parseInt("" + centNow + dobYear) - 1900;
        t.addFinest(HANDLER_NAME + "._validateSAId: dobCentYear=" + dobCentYear);

        // ==== get month
        dobMonth = Integer.parseInt(id.substring(2, 4));
        t.addFinest(HANDLER_NAME + "._validateSAId: dobMonth=" + dobMonth);
        // ==== get day
        dobDay = Integer.parseInt(id.substring(4, 6));
        t.addFinest(HANDLER_NAME + "._validateSAId: dobDay=" + dobDay);

        // The deprecated Date constructor is lenient: an out-of-range month or day rolls into a
        // neighbouring month instead of failing. The month comparison below relies on this to
        // detect invalid dates.
        Date dob = new Date(dobCentYear, dobMonth - 1, dobDay);
        t.addFinest(HANDLER_NAME + "._validateSAId: dob=" + dob);

        // check if we are in future in this century
        if (dob.after(new Date())) {
            t.addFinest(HANDLER_NAME + "._validateSAId: Dob in future -> changing dob to last century");
            // A birth date after today is taken to belong to the previous century, so it is moved
            // back 100 years.
            dobCentYear = dobCentYear - 100;
            dob.setYear(dobCentYear);
        }

        t.addFine(HANDLER_NAME + "._validateSAId: dob=" + dob);

        // if the given month != from the date -> the Id is not valid
        if (dobMonth != dob.getMonth() + 1) {
            // A rolled-over date shows up here. For example, month 13 becomes January of the next
            // year (1 ≠ 13), day 31 in a 30-day month becomes the 1st of the next month, and day
            // 00 becomes the last day of the previous month, so each fails.
            throw new Exception("SAID-VALIDATION.MONTHCHECK_FAILED");
        }

        // =======================
        // ==== CHECK VALIDATIONNR
        // =======================


        // assign all uneven Numbers to the unevenNmbr array and the even numbers
        // to the evenNmbr array
        for (int i = 1; i <= 12; i++) {
            // Splits digits 1 to 12 by position: odd positions 1,3,…,11 go to unevenNmbr[0..5]
            // (index i/2) and even positions 2,4,…,12 go to evenNmbr[0..5] (index i/2−1). The 13th
            // digit is left for the comparison.
            res = i % 2; // modulo
            div = i / 2; // integer division
            if (res == 1) {
                unevenNmbr[div] = Integer.parseInt(id.substring(i - 1, i));

            } else {
                evenNmbr[div - 1] = Integer.parseInt(id.substring(i - 1, i));
            }
        }

        // calculate sum of the uneven Nmbr
        for (int i = 1; i <= 6; i++) {
            // Odd-position digits are summed unchanged.
            summe1 = summe1 + unevenNmbr[i - 1];

        }
        // calculate all even Nmbr
        for (int i = 1; i <= 6; i++) {

            // multiply even Nmbr by 2
            eventimes = evenNmbr[i - 1] * 2;

            // if even Nmbr result < 10
            if (eventimes < 10) {
                // add to sum of even number
                summe2 = summe2 + eventimes;

            } else { // if even Nmbr result >= 10
                // A doubled digit of 10 or more contributes the sum of its two digits. For
                // example, digit 7 doubles to 14 and adds (14−10)+1 = 5, and digit 5 doubles to 10
                // and adds 0+1 = 1.
                summe2 = summe2 + (eventimes - 10) + (eventimes / 10);

            }

        }

        // add both sums for global sum
        gsumme = summe2 + summe1;
        // check for last number of global sum (check division)
        gsummeLastDigit = gsumme % 10;
        // if not divisible
        if (gsummeLastDigit != 0) {
            // subtract result
            checkDigit = 10 - gsummeLastDigit;

        } else {// if divisible
            // The check digit is the amount needed to round the total up to a multiple of 10. For
            // example, first twelve digits 8,0,0,1,0,1,0,0,0,0,0,0 give an odd-position sum of 8
            // and a doubled even-position sum of 4; the total is 12, so the check digit is 10−2 =
            // 8.
            checkDigit = 0;
        }

        // get last number of Id (check number)
        realOz = Integer.parseInt(id.substring(12, 13));
        // The 13th character is read as the check digit actually supplied and logged next to the
        // computed one.
        t.addFine(HANDLER_NAME + "._validateSAId: checkSum= " + checkDigit + ", lastIdNmbr=" + realOz);

        // if 13th ID Nr != the calculated number -> INVALID! non ZA Identity
        // Number
        if (!(realOz == checkDigit)) {
            // A mismatch between the supplied and computed check digits rejects the ID even when
            // its date part was valid.
            throw new Exception("SAID-VALIDATION.CHECKSUM_MISSMATCH");
        }
        t.addFine(HANDLER_NAME + "._validateSAId: SAId is valid");


    }

    /**
     * Runs the three checks in a fixed order. Local-patient checking comes first because it may
     * set the flags that later steps need. Demographics come next, and the PID rules last; this
     * step can also drop PIDs or blank removed IDs. The first failure throws and stops the
     * remaining checks and the send that follows.
     */
    private void _checkPatient(EhrPatientClientDto pat, AffinityDomainPluginCfg affDomCfg, Transaction t2) throws Exception {
        TransactionTimer tt2 = t2.addTimerChild("_checkLocalPat");
        _checkLocalPat(pat, t2);
        tt2.stopTimer("SUCCESS");

        TransactionTimer tt3 = t2.addTimerChild("_checkDemographics");
        _checkDemographics(pat, t2);
        tt3.stopTimer("SUCCESS");

        TransactionTimer tt4 = t2.addTimerChild("_checkPIDs");
        _checkPIDs(pat.getPid(), false, affDomCfg, t2);
        tt4.stopTimer("SUCCESS");
    }
}
