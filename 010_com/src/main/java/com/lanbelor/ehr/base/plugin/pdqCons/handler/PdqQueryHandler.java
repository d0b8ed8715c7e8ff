/*
 * Runs patient demographics queries for a session through two executor objects, one for plain
 * patient requests and one for double-management queries, and both end in _queryPDS. That method
 * reads the PDQ and affinity domain configs and normalises the query arguments in place. It
 * optionally builds return domains and resolves the local domain, namespace and XDS source into a
 * patient validator. It then picks the XCPD or PDQ HL7 connection and calls PIX_PDQ_Connector.
 * Unless the selected domains were already sent as return domains, the patients found are
 * afterwards filtered by those domains, and config and session come from the inherited getCfg and
 * getSession.
 */
package com.lanbelor.ehr.base.plugin.pdqCons.handler;

import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.common.patient.HL7_NameTypeCode;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.pdqCons.PdqConsPluginCfg;
import com.lanbelor.ehr.base.plugin.pdqCons.connector.PIX_PDQ_Connector;
import com.lanbelor.ehr.base.plugin.pdqCons.connector.QRsp;
import com.lanbelor.ehr.base.plugin.pdqCons.data.DblMngQuery;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.exception.EhrPdqException;
import com.lanbelor.ehr.shared.sessionprop.SessionPropKey;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatientRsp;
import com.lanbelor.license.ihe.Profile;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import org.w3c.dom.Element;

/**
 * Handler registered under HANDLER_NAME that reports Profile.PDQ as its license profile.
 */
public class PdqQueryHandler extends EhrBasePluginHandler<PdqConsPluginCfg>
{
  public static final String HANDLER_NAME         = "PdqQueryHandler";
  /**
   * Action names given to the two executors below, one per kind of query.
   */
  private static final String HANDLE_PDQ         = "queryPDS";
  private static final String HANDLE_DBL_MNG_QUERY = "queryDBLMNG";

  protected String getHandlerName()
  {
    return HANDLER_NAME;
  }

  protected Profile getLicenseProfile()
  {
    return Profile.PDQ;
  }

  /**
   * Executor for the queryPDS action; it hands the request and transaction straight to _queryPDS.
   */
  private SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> _queryExec = new SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq>(
      this, HANDLE_PDQ)
      {
    @Override
    protected EhrPatientRsp exec(EhrPatientRq rq, Transaction t)
        throws Exception
    {
      return _queryPDS(rq, t);
    }
      };

      /**
       * Executor for the queryDBLMNG action; a DblMngQuery is passed to _queryPDS, which takes an
       * EhrPatientRq and spots this case by instanceof to add the double-management date range.
       */
      private SHandlerExecRspRq<EhrPatientRsp, DblMngQuery> _queryDBLMNGExec = new SHandlerExecRspRq<EhrPatientRsp, DblMngQuery>(
          this, HANDLE_DBL_MNG_QUERY)
          {
        @Override
        protected EhrPatientRsp exec(DblMngQuery rq, Transaction t)
            throws Exception
        {
          return _queryPDS(rq, t);
        }
          };

          public SHandlerExecRspRq<EhrPatientRsp, EhrPatientRq> getQueryExec()
          {
            return _queryExec;
          }

          public SHandlerExecRspRq<EhrPatientRsp, DblMngQuery> getQueryDBLMNGExec()
          {
            return _queryDBLMNGExec;
          }

          /**
           * Builds the full query and returns the filtered patients together with the connector's
           * query error; it throws NO_XDS_SRC_FOUND when the configured XDS source is unknown, and
           * the helpers throw for missing query arguments or HL7 connection.
           */
          private EhrPatientRsp _queryPDS(EhrPatientRq rq, Transaction t)
              throws Exception
          {
            PdqConsPluginCfg pdqConsCfg = (PdqConsPluginCfg) getCfg();
            // The plugin registered as AffinityDomainPlugin is cast to AffinityDomainPluginAccess,
            // so that plugin must expose this interface for the cast to succeed.
            AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess) getSession()
                .getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
            AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
            EhrPatientClientDto queryArgs = rq.getRequestData();
            // Changes the request's own patient data in place, so later reads of
            // rq.getRequestData() see the normalised values.
            _prepareQueryArgs(queryArgs, affDomCfg, t);
            // Stays an empty array when return domains are not wanted, so the connector gets no
            // return-domain restriction.
            EhrDomainClientDto[] domReturns = new EhrDomainClientDto[0];
            boolean useDomainsAsReturnDoms = pdqConsCfg.getBooleanValueFor(PdqConsPluginCfg.BOOL_useDomainsAsReturnDoms);
            // The keys of this map are matched against patient domain authority IDs in
            // _checkDisplayDoms.
            HashMap<String, String> selRetDomsMap = pdqConsCfg.getStrgMapValueFor(PdqConsPluginCfg.STRA_selectedReturnDoms);

            t.addFine("PdqQueryHandler._queryPDS: useDomainsAsReturnDoms= " + useDomainsAsReturnDoms);
            if (useDomainsAsReturnDoms)
            {
              domReturns = _createReturnDomains(domReturns, selRetDomsMap, t);
            }
            String locWorkDom = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
            t.addInfo("PdqQueryHandler._queryPDS: Trying to find NameSpace of locWorkDom (" + locWorkDom + ") in CodeMapper");
            String locNameSpace = EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);
            String selXdsSrc = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false);
            t.addInfo("PdqQueryHandler._queryPDS: locWorkDom= " + locWorkDom);
            t.addInfo("PdqQueryHandler._queryPDS: locNameSpace= " + locNameSpace);
            t.addInfo("PdqQueryHandler._queryPDS: selXdsSrc= " + selXdsSrc);

            SpiritXdsSourceConnectionCfg xdsSrcCfg = affDomCfgList.getXdsSrcCfg(selXdsSrc);
            t.addInfo("PdqQueryHandler._queryPDS: xdsSrcCfg= " + xdsSrcCfg);

            // The XDS domain ID of this source feeds the validator, so the query cannot continue
            // without it.
            if (xdsSrcCfg == null)
            {
              throw new EhrException(EhrExceptionCode.PDQCONS, "NO_XDS_SRC_FOUND");
            }

            String locXdsDom = xdsSrcCfg.getXdsDomainID();
            t.addInfo("PdqQueryHandler._queryPDS: locXdsDom= " + locXdsDom);
            boolean isXCPD = rq.isXcpd();
            t.addInfo("PdqQueryHandler._queryPDS: isXCPD= " + isXCPD);
            int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
            boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);
            t.addInfo("PdqQueryHandler._queryPDS: subSetPatIdBehavior= " + subSetPatIdBehavior);
            t.addInfo("PdqQueryHandler._queryPDS: allowRemoteSubmit= " + allowRemoteSubmit);

            // The validator is not used here; it is passed through _getPDQResults to the
            // connector.
            EhrPatValidator patValidator = new EhrPatValidator(locWorkDom, locNameSpace, locXdsDom, subSetPatIdBehavior,
                allowRemoteSubmit, isXCPD);
            String queryAlgorithm = rq.getQueryAlgorithm();
            // A null or empty algorithm in the request falls back to the configured default PDQ
            // algorithm.
            if (queryAlgorithm == null || queryAlgorithm.length() == 0)
            {
              t.addInfo("PdqQueryHandler._queryPDS: no queryAlgorithm given -> using from cfg");
              queryAlgorithm = pdqConsCfg.getStringValueFor(PdqConsPluginCfg.STR_usedPdqAlgorithm);
            }
            PurposeOfTransaction pot = rq.getPurposeOfTransaction();

            QRsp result;
            // Only a double-management query sends dblMng as true together with its start and end
            // dates; other requests send false and null dates.
            if (rq instanceof DblMngQuery)
            {
              // DblMngQuery specific part
              result = _getPDQResults(queryArgs, domReturns, queryAlgorithm, patValidator, affDomCfg, isXCPD, t, true, ((DblMngQuery) rq).getDblMngStartDate(),
                  ((DblMngQuery) rq).getDblMngEndDate(), rq.getReceivingOrganisation(),pot);
            }
            else
            {
              result = _getPDQResults(queryArgs, domReturns, queryAlgorithm, patValidator, affDomCfg, isXCPD, t, false, null, null, rq.getReceivingOrganisation(),
                  pot);
            }

            t.addInfo("PdqQueryHandler._queryPDS: PDQ found " + result.getPatients().length + " Patients");

            // Filtering happens after the query, so the count logged above may be larger than the
            // number returned.
            ArrayList<EhrPatientClientDto> furtherUsedPDQResult = _sortOut(result.getPatients(), useDomainsAsReturnDoms, selRetDomsMap, t);

            EhrPatientRsp rsp = new EhrPatientRsp(furtherUsedPDQResult);
            // The query error is copied over so the caller sees it alongside whatever patients
            // were kept.
            rsp.setQueryError(result.getQueryError());
            return rsp;
          }

          /**
           * Keeps every patient when return domains were already sent in the query; otherwise only
           * patients that pass _checkDisplayDoms are kept. A null result array gives an empty
           * list.
           */
          private ArrayList<EhrPatientClientDto> _sortOut(EhrPatientClientDto[] result, boolean useDomainsAsReturnDoms,
              HashMap<String, String> selRetDomsMap, Transaction t)
          {
            ArrayList<EhrPatientClientDto> furtherUsedPDQResult = new ArrayList<EhrPatientClientDto>();
            for (int i = 0; result != null && i < result.length; i++)
            {
              // The check avoids building the patient's toString text when finest logging is off.
              if (t.shouldLog(Level.FINEST))
              {
                t.addFinest("\n PdqQueryHandler._sortOut: Patient [" + i + "]");
                t.addFinest(result[i].toString());
              }
              if (!useDomainsAsReturnDoms && !_checkDisplayDoms(result[i], selRetDomsMap, t))
              {
                t.addFinest("PdqQueryHandler._sortOut: Patient NOT kept!");
              }
              else
              {
                furtherUsedPDQResult.add(result[i]);
                if (t.shouldLog(Level.FINEST))
                {
                  t.addFinest("PdqQueryHandler._sortOut: Patient is kept!");
                }
              }
            }
            return furtherUsedPDQResult;
          }

          /**
           * The incoming domReturns is replaced, not extended: the result comes wholly from
           * EhrBaseCodeSystemTool.createReturnDoms, using the selected map and the three flags for
           * authority ID, authority type and namespace.
           */
          private EhrDomainClientDto[] _createReturnDomains(EhrDomainClientDto[] domReturns, HashMap<String, String> selRetDomsMap, Transaction t)
              throws Exception
          {

            // This block only logs the selected domain keys; it does not affect the result.
            if (t.shouldLog(Level.FINEST))
            {
              if (selRetDomsMap != null)
              {
                Iterator<String> it = selRetDomsMap.keySet().iterator();

                while (it.hasNext())
                {
                  t.addFinest("PdqQueryHandler._createReturnDomains: selectedReturnDomain= " + it.next());
                }
              }
              else
              {
                t.addFinest("PdqQueryHandler._createReturnDomains: selectedReturnDomains are empty");
              }
            }

            boolean useAuthID = getCfg().getBooleanValueFor(PdqConsPluginCfg.BOOL_useAuthID);
            boolean useAuthType = getCfg().getBooleanValueFor(PdqConsPluginCfg.BOOL_useAuthType);
            boolean useNameSpace = getCfg().getBooleanValueFor(PdqConsPluginCfg.BOOL_useNameSpace);

            domReturns = EhrBaseCodeSystemTool.createReturnDoms(selRetDomsMap, useAuthID, useAuthType, useNameSpace, t);
            return domReturns;
          }

          /**
           * Normalises the query arguments in place: a blank sex and, for a single PID filter, a
           * blank authority universal ID become null, and the name type code is set from config. A
           * null argument object throws NO_QUERY_ARGS_GIVEN.
           */
          private void _prepareQueryArgs(EhrPatientClientDto queryArgs, AffinityDomainPluginCfg affDomCfg, Transaction t)
              throws ConfigurationException, EhrPdqException
          {

            if (queryArgs == null)
            {
              throw new EhrPdqException(EhrExceptionCode.PDQCONS, "NO_QUERY_ARGS_GIVEN");
            }

            if (queryArgs.getSex() != null && queryArgs.getSex().trim().length() == 0)
            {
              queryArgs.setSex(null);
            }

            ArrayList<EhrPIDClientDto> pixe = queryArgs.getPid();
            // Only a single, non-null PID entry is treated as a domain filter; an empty list, two
            // or more entries, or a null first entry skips the trimming and is logged as no
            // filter.
            if (pixe != null && pixe.size() == 1 && pixe.get(0) != null)
            {
              EhrDomainClientDto domFilter = pixe.get(0).getDomain();
              if (domFilter != null && domFilter.getAuthUniversalID() != null && domFilter.getAuthUniversalID().trim().length() == 0)
              {
                domFilter.setAuthUniversalID(null);
              }
            }
            else
            {
              t.addInfo("PdqQueryHandler._prepareQueryArgs: No PixFilter given");
            }

            // Logging only; the PDQ connection is actually chosen in _getPDQResults.
            t.addFine("PdqQueryHandler._prepareQueryArgs: used PDQ-Connection: "
                + affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedPdQConn, false));

            String nameTypeCode = getCfg().getStringValueFor(PdqConsPluginCfg.STR_nameTypeCode);
            // A null or blank configured code, or one equal to the text of HL7_NameTypeCode.A,
            // clears the name type code; any other value is copied into the query.
            if (nameTypeCode == null || nameTypeCode.trim().length() == 0 || nameTypeCode.equals(HL7_NameTypeCode.A + ""))
            {
              queryArgs.setNameTypeCode(null);
            }
            else
            {
              queryArgs.setNameTypeCode(nameTypeCode);
            }

            if (t.shouldLog(Level.FINEST))
            {
              t.addFinest("PdqQueryHandler._prepareQueryArgs: queryArgs: " + queryArgs.toString());
            }

          }
          
          /**
           * Picks the connection name by the XCPD flag, resolves it to an HL7 connection config
           * (throwing USED_HL7_CONN_NULL if it is unknown) and calls the matching connector
           * method. When the affinity domain is set to web-service PDQ, it only logs an error and
           * returns null.
           */
          private QRsp _getPDQResults(EhrPatientClientDto patPixDomFilter, EhrDomainClientDto[] retDoms, String pdqAlgorithm,
              EhrPatValidator patValidator, AffinityDomainPluginCfg affDomCfg, boolean xcpd, Transaction t, boolean dblMng,
              String dblMngStartDate, String dblMngEndDate, String recOrg, PurposeOfTransaction pot) throws Exception
          {

            PdqConsPluginCfg pdqConsCfg = (PdqConsPluginCfg) getCfg();

            // XCPD requests read the XCPD connection name and all others read the PDQ connection
            // name; both lookups pass false as the second argument.
            String usedHl7Dest = affDomCfg.getStringValueFor((xcpd ? AffinityDomainPluginCfg.STR_usedXCPDConn
                : AffinityDomainPluginCfg.STR_usedPdQConn), false);
            t.addInfo("PdqQueryHandler._getPDQResults: xcpd= " + xcpd + " -> usedHl7Dest: " + usedHl7Dest);
            SpiritHL7ConnectionCfg hl7ConCfg = affDomCfg.getAffDomCfgList().getHl7ConnCfgForName(usedHl7Dest);
            String sndAppl = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndApp);
            String sndFac = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndFac);

            if (hl7ConCfg == null)
            {
              t.addError("PdqQueryHandler._getPDQResults: usedHl7Dest not found -> check Config");
              throw new EhrException(EhrExceptionCode.PDQCONS, "USED_HL7_CONN_NULL");
            }
            QRsp qRsp = null;

            if (!affDomCfg.isWsPdq())
            {

              t.addInfo("PdqQueryHandler._getPDQResults: PdqClient is connecting to: "
                  + hl7ConCfg.getHl7Conn().getHL7HostnameTranslated() + ":" + hl7ConCfg.getHl7Conn().getHL7Port());

              // These settings are read from the PDQ plugin config, while the sending application
              // and facility come from the affinity domain config.
              int maxResults = pdqConsCfg.getIntValueFor(PdqConsPluginCfg.INT_maxResults);
              String msgQNameId = pdqConsCfg.getStringValueFor(PdqConsPluginCfg.STR_mqnIdentifier);
              String msgQNameTxt = pdqConsCfg.getStringValueFor(PdqConsPluginCfg.STR_mqnText);
              String msqQNameCodeSys = pdqConsCfg.getStringValueFor(PdqConsPluginCfg.STR_mqnCodSys);
              t.addInfo("PdqQueryHandler._getPDQResults: used PDQ-Paramters: " + "SndApp= " + sndAppl + ", SndFac= " + sndFac
                  + ", maxResults= " + maxResults + ", PdqAlgorith= " + pdqAlgorithm + ", msgQNameId= " + msgQNameId + ", msgQNameTxt= "
                  + msgQNameTxt + ", msqQNameCodeSys= " + msqQNameCodeSys + ", RecApp= " + hl7ConCfg.getAppNameTranslated() + ", RecFac= "
                  + hl7ConCfg.getRecFacTranslated());

              // Assertions for the purpose of transaction are taken from the session user and sent
              // with the query as tokens.
              Element[] tokens = getSession().getUsr().getAllAssertions(pot);
              boolean useHL7v3Style = getPropHolder().getValueBoolean(SessionPropKey.BOOL_useHL7v3Style);
              t.addInfo("PdqQueryHandler._getPDQResults: useHL7v3Style= " + useHL7v3Style);
              // The XCPD call adds the receiving organisation and the regional domain ID, but no
              // double-management data; the PDS call gets the dblMng flag and dates instead, and
              // no receiving organisation.
              if (xcpd)
              {
                String regionalDomain = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_regionalID);

                qRsp = PIX_PDQ_Connector.queryXCPD(hl7ConCfg, patPixDomFilter, retDoms, sndAppl, sndFac, maxResults, msgQNameId,
                    msgQNameTxt, msqQNameCodeSys, pdqAlgorithm, patValidator, t, tokens, useHL7v3Style, recOrg,
                    regionalDomain, getSession().getUsr());
              }
              else
              {

                qRsp = PIX_PDQ_Connector.queryPDS(hl7ConCfg, patPixDomFilter, retDoms, sndAppl, sndFac, maxResults, msgQNameId,
                    msgQNameTxt, msqQNameCodeSys, pdqAlgorithm, patValidator, t, tokens, useHL7v3Style, dblMng, dblMngStartDate, dblMngEndDate, getSession().getUsr());
              }
            }
            else
            {
              t.addError("PdqQueryHandler._getPDQResults: WS PDQ ... not yet reimpl. in ZenriRa");
            }

            return qRsp;

          }

          /**
           * Returns true when the selection map is null or empty, or at the first PID whose domain
           * authority universal ID is a key of the map. For example, with key "1.2" a patient with
           * domains "9.9" and "1.2" passes, a patient with only "9.9" fails, and a patient with an
           * empty PID list also fails.
           */
          private boolean _checkDisplayDoms(EhrPatientClientDto dto, HashMap<String, String> selRetDoms, Transaction t)
          {
            if (selRetDoms == null || selRetDoms.size() == 0)
            {
              t.addFinest("PdqQueryHandler._checkDisplayDoms: selectedReturnDoms are null or empty -> return true");
              return true;
            }
            else
            {
              t.addFinest("PdqQueryHandler._checkDisplayDoms: got " + selRetDoms.size() + " selectedReturnDoms");
            }

            // The PID list and each PID's domain are read without null checks, so every patient
            // reaching here needs a PID list and a domain on each entry.
            ArrayList<EhrPIDClientDto> listPix = dto.getPid();
            for (int i = 0; i < listPix.size(); i++)
            {
              EhrPIDClientDto pix = listPix.get(i);
              String domId = pix.getDomain().getAuthUniversalID();
              t.addFinest("PdqQueryHandler._checkDisplayDoms: received DomId: " + domId);
              if (selRetDoms.containsKey(domId))
              {
                t.addFinest("PdqQueryHandler._checkDisplayDoms: received DomId found in selectedReturnDoms -> return true");
                return true;
              }
              else
              {
                t.addFinest("PdqQueryHandler._checkDisplayDoms: received DomId NOT found in selectedReturnDoms");
              }
            }
            t.addFinest("PdqQueryHandler._checkDisplayDoms: none of the received DomId's was found in selectedReturnDoms -> return false");
            return false;
          }
}
