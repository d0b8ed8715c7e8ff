/*
 * Answers patient-identifier lookups through two executors: one returns every identifier known for
 * a patient as a flat list, the other returns identifiers grouped by domain and optionally limited
 * to a set of filter domains. Both feed _findPatIdsForDoms, which reads the affinity domain
 * configuration from the session's AffinityDomainPlugin. If the PIX connection is set to
 * no_connection, it returns the request's identifiers grouped by domain; otherwise it picks one
 * identifier to send as a PIX query. _queryPixViaAdapterUtil gathers connection, sender, query and
 * return-domain settings from both plugin configurations and calls PIX_PDQ_Connector.queryPIX.
 * _queryPixAndSortOut then drops domains rejected by _addPixToResult. All steps pass results as a
 * HashMap from domain universal ID to a list of identifiers.
 */
package com.lanbelor.ehr.base.plugin.pixCons.handler;

import com.lanbelor.adapter.util.Hl7PatId;
import com.lanbelor.adapter.util.PixQID;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.pdqCons.connector.PIX_PDQ_Connector;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.base.plugin.pixCons.PixConsPluginCfg;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixReq;
import com.lanbelor.ehr.base.plugin.pixCons.data.EhrIntPixRsp;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.exception.EhrPixException;
import com.lanbelor.ehr.shared.transfer.base.PurposeOfTransaction;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdReq;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPatIdRsp;
import com.lanbelor.license.values.Component;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.hl7.util.forwardQ.SpiritHL7ConnectionCfg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

import org.w3c.dom.Element;

/**
 * Registered under HANDLER_NAME and licensed under the PIX component; its settings come from
 * PixConsPluginCfg through getCfg().
 */
public class PixQueryHandler extends EhrBasePluginHandler<PixConsPluginCfg> {
  public static final String HANDLER_NAME = "PixQueryHandler";
  
  protected String getHandlerName() {
    return HANDLER_NAME;
  }
  
  protected Component getLicenseProfile() {
    return Component.PIX;
  }
  
  
  /**
   * Operation name given to the executor for the flat all-identifiers query.
   */
  private final static String HANDLE_PIXQ = "queryPatientIds";
  
  
  /**
   * Anonymous executor that forwards each request and its transaction to _queryPatientIds; callers
   * reach it through getQueryPatientIdsExec.
   */
  private SHandlerExecRspRq<EhrPatIdRsp, EhrPatIdReq> _queryPatientIdsExec = new SHandlerExecRspRq<EhrPatIdRsp, EhrPatIdReq>(
      this, HANDLE_PIXQ) {
    protected EhrPatIdRsp exec(EhrPatIdReq rq, Transaction t) throws Exception {
      return PixQueryHandler.this._queryPatientIds(rq, t);
    }
  };
  
  
  public SHandlerExecRspRq<EhrPatIdRsp, EhrPatIdReq> getQueryPatientIdsExec() {
    return _queryPatientIdsExec;
  }
  
  
  /**
   * With no filter and alwaysQueryPix true, the collected input map stays empty, so a PIX query is
   * always sent unless the connection is no_connection. The per-domain result is then flattened
   * into one list.
   */
  private EhrPatIdRsp _queryPatientIds(EhrPatIdReq rq, Transaction t) throws Exception {
    
    ArrayList<EhrPIDClientDto> result = null;
    t.addInfo("PixQueryHandler._queryPatientIds: Calling _findPatIdsForDoms with filterDoms= null and alwaysQueryPix= true to find ALL PatId's");
    HashMap<String, ArrayList<EhrPIDClientDto>> resultMap = _findPatIdsForDoms(rq.getRequestData(),
        null, true, rq.getPurposeOfTransaction(), t);
    result = _convertMapToArryList(resultMap, t);
    return new EhrPatIdRsp(null, result);
  }
  
  
  /**
   * Operation name for the domain-grouped lookup that takes an XDS domain map as filter.
   */
  private final static String HANDLE_FINDXDSID = "findXdsPatIds";
  
  
  private SHandlerExecRspRq<EhrIntPixRsp, EhrIntPixReq> _findXdsPatIdsExec = new SHandlerExecRspRq<EhrIntPixRsp, EhrIntPixReq>(
      this, HANDLE_FINDXDSID) {
    protected EhrIntPixRsp exec(EhrIntPixReq rq, Transaction t) throws Exception {
      return PixQueryHandler.this._findXdsPatIds(rq, t);
    }
  };
  
  
  public SHandlerExecRspRq<EhrIntPixRsp, EhrIntPixReq> getFindXdsPatIdsExec() {
    return _findXdsPatIdsExec;
  }
  
  
  /**
   * The request's XDS domain map becomes the filter and isPerfPixQIfDomIdFound becomes
   * alwaysQueryPix. When that flag is false, a request PID that already lies in a filtered domain
   * spares the PIX query.
   */
  private EhrIntPixRsp _findXdsPatIds(EhrIntPixReq rq, Transaction t)
    throws Exception, ConfigurationException {
    HashMap<String, ArrayList<EhrPIDClientDto>> result = _findPatIdsForDoms(rq.getPids(),
        rq.getXdsDomsMap(), rq.isPerfPixQIfDomIdFound(), rq.getPurposeOfTransaction(), t);
    return new EhrIntPixRsp(result);
  }
  
  
  /**
   * Returns identifiers keyed by domain universal ID, and pixe must not be null. A null or empty
   * filterDoms lets every domain pass. When alwaysQueryPix is false, matching input identifiers
   * are collected first, and if any match they are returned without contacting PIX. Example:
   * filter {A}, input PIDs in A and B, alwaysQueryPix false gives only A's PID, with no query.
   * With no filter and a non-empty input, the whole input comes back grouped.
   */
  private HashMap<String, ArrayList<EhrPIDClientDto>> _findPatIdsForDoms(ArrayList<EhrPIDClientDto> pixe,
                                                                         HashMap<String, String> filterDoms,
                                                                         boolean alwaysQueryPix,
                                                                         PurposeOfTransaction pot,
                                                                         Transaction t)
    throws Exception {
    // The plugin access registered as AffinityDomainPlugin must be an AffinityDomainPluginAccess,
    // or the cast throws ClassCastException.
    AffinityDomainPluginCfg affDomCfg =
          ((AffinityDomainPluginAccess)getSession().getPluginAccess("AffinityDomainPlugin"))
            .getAffDomCfg(t).getAffinityDomainCfg();
    
    HashMap<String, ArrayList<EhrPIDClientDto>> mapPatIds = new HashMap<String, ArrayList<EhrPIDClientDto>>();
    
    // The configured PIX connection name is compared with the literal no_connection, which turns
    // off all PIX traffic for this request.
    if (affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedPixQConn, false).equals("no_connection")) {

        t.addInfo("PixQueryHandler -> no_connection is selected for usedPixQConn, do NOT perform PIX query, return RQ pids for RSP");
        // Groups the request identifiers by domain in input order; this branch applies neither the
        // filter nor domsNotUsedForPixQ.
        for (int i= 0; i < pixe.size(); i++) {
          EhrPIDClientDto pix= pixe.get(i);
          ArrayList<EhrPIDClientDto> pixePerDomain= mapPatIds.get(pix.getDomain().getAuthUniversalID());
          
          if (pixePerDomain == null) {
            pixePerDomain= new ArrayList<EhrPIDClientDto>();
            mapPatIds.put(pix.getDomain().getAuthUniversalID(), pixePerDomain);
          }
          
          pixePerDomain.add(pix);
        }
        
        return mapPatIds; // Wir geben Pids an Doms zurueck, ohne sie vom PIXM holen zu lassen, denn
                          // wir haben keine Connection fuer PIX !
    
    }else{
      EhrPIDClientDto qPix = null;
      boolean foundLocalPix= false;
      // Domains whose identifiers may still appear in the result but are never chosen as the query
      // key; a null map is treated as empty.
      HashMap<String, String> domsNotUsedForPixQ= getCfg().getStrgMapValueFor(PixConsPluginCfg.STRA_domsNotUsedForPixQ);
      int domsNotUsedForPixQSize= domsNotUsedForPixQ == null ? 0 : domsNotUsedForPixQ.size();
      t.addInfo("PixQueryHandler._findPatIdsForDoms: having " + domsNotUsedForPixQSize + " domsNotUsedForPixQ");
      
      // The keys are listed only at FINEST level, so the loop is skipped otherwise.
      if (t.shouldLog(Level.FINEST) && domsNotUsedForPixQSize > 0) {
        Iterator<String> it= domsNotUsedForPixQ.keySet().iterator();
        while (it.hasNext()) {
          t.addFinest("PixQueryHandler._findPatIdsForDoms: domNotUsedForPixQ= " + it.next()); 
        }
      }
      
      int filterDomsSize= (filterDoms != null && filterDoms.size() > 0) ? filterDoms.size() : 0;
      t.addInfo("PixQueryHandler._findPatIdsForDoms: having " + filterDomsSize + " filterDoms");
      if (t.shouldLog(Level.FINEST) && filterDomsSize > 0) {
        Iterator<String> itFilterDoms= filterDoms.keySet().iterator();
      
        while (itFilterDoms.hasNext()) {
          t.addFinest("PixQueryHandler._findPatIdsForDoms: filterDom= " + itFilterDoms.next()); 
        }
      }
      
      for (int i= 0; i < pixe.size(); i++) {
        EhrPIDClientDto pix= pixe.get(i);
        
        if (t.shouldLog(Level.FINEST)) {
          // The printable identifier is built only when FINEST logging is on.
          String patIdStrg= Hl7PatId.createHl7PatIdFromPix(pix).createBestPatId();        
          t.addFinest("PixQueryHandler._findPatIdsForDoms: checking this PatId " + patIdStrg); 
        }
        
        // A PID without a domain aborts the whole request, even partway through the list, so no
        // partial map is returned.
        if (pix.getDomain() == null) {
          throw new EhrPixException("NO_DOMAIN_FOUND_IN_PIX");
        }
        
        String domId= pix.getDomain().getAuthUniversalID();
        
        // A null domain ID only logs a warning. The PID still takes part, and because HashMap
        // accepts a null key it can be grouped under null.
        if (domId == null) {
          t.addWarn("PixQueryHandler._findPatIdsForDoms: DomId == null !!!");
        }
        
        if (domsNotUsedForPixQ == null || !domsNotUsedForPixQ.containsKey(domId)) {
          t.addInfo("PixQueryHandler._findPatIdsForDoms: domId (" + domId + ") NOT found in domsNotUsedForPixQ -> patId could be used for PixQ");
        
          // the first PatId of the local working domain wins, otherwise the last usable one
          if (!foundLocalPix) {
            qPix= pix;
            // Example: eligible PIDs X (not local), Y (local), Z give qPix = Y; if none were
            // local, qPix would end as Z.
            foundLocalPix= pix.isFlagLocalPISet();
            if (foundLocalPix) {
              t.addInfo("PixQueryHandler._findPatIdsForDoms: domId (" + domId + ") IS locWorkDom -> will use this one for the PixQ");
            }
          }
        }else{
          t.addInfo("PixQueryHandler._findPatIdsForDoms: domId (" + domId + ") FOUND in domsNotUsedForPixQ -> patId will NOT be used for PixQ");
        }
        
        // Collection happens for every PID, including those whose domain excludes them from being
        // the query key.
        if (!alwaysQueryPix && _addPixToResult(domId, filterDoms, t)) {
          ArrayList<EhrPIDClientDto> pixePerDomain= mapPatIds.get(domId);
          
          if (pixePerDomain == null) {
            pixePerDomain= new ArrayList<EhrPIDClientDto>();
            mapPatIds.put(domId, pixePerDomain);
          }
          
          pixePerDomain.add(pix);
        }
      }
      
      t.addInfo("PixQueryHandler._findPatIdsForDoms: TEMP ResultSize= " + mapPatIds.size());
      t.addInfo("PixQueryHandler._findPatIdsForDoms: alwaysQueryPix= " + alwaysQueryPix);
      
      // The query is skipped only when alwaysQueryPix is false and at least one input PID passed
      // the filter. Otherwise, anything collected is discarded and replaced by the query result.
      if ((!alwaysQueryPix) && mapPatIds.size() != 0) {
        t.addInfo("PixQueryHandler._findPatIdsForDoms: -> NOT performing PixQ");
      }else{
        // Reached when the list is empty, when every PID's domain is in domsNotUsedForPixQ, or
        // when the chosen PID has no patient ID. The request then fails instead of returning an
        // empty map.
        if (qPix == null || qPix.getPatientID() == null) {
          t.addError("PixQueryHandler._findPatIdsForDoms: no PatId for PixQ found -> check Config of PdqConsumer and PixConsumer");
          throw new EhrPixException(EhrExceptionCode.PIXCONS, "NO_PATID_FOR_PIXQ_FOUND");
        }
        
        t.addInfo("PixQueryHandler._findPatIdsForDoms: -> performing PixQ");
        mapPatIds= _queryPixAndSortOut(qPix, filterDoms, affDomCfg, pot, t);
      }
      
      t.addInfo("PixQueryHandler._findPatIdsForDoms: FINALLY ResultSize= " + mapPatIds.size());
      
    }
    return mapPatIds;
  }
  
  
  /**
   * Runs one PIX query, then keeps only the domains accepted by the filter; with no filter, the
   * whole query result is returned.
   */
  private HashMap<String, ArrayList<EhrPIDClientDto>> _queryPixAndSortOut(EhrPIDClientDto qPix,
                                                                          HashMap<String, String> filterDoms,
                                                                          AffinityDomainPluginCfg affDomCfg,
                                                                          PurposeOfTransaction pot,
                                                                          Transaction t)
    throws Exception {
    HashMap<String, ArrayList<EhrPIDClientDto>> pixResult= _queryPixViaAdapterUtil(qPix, affDomCfg, pot, t);
    t.addInfo("PixQueryHandler._queryPixAndSortOut: sort out via _addPixToResult() !!!");
    // Iterates over the key set of a shallow clone, because removing entries from pixResult while
    // iterating its own key set would throw ConcurrentModificationException.
    Iterator<String> it= ((HashMap<String, ArrayList<EhrPIDClientDto>>)pixResult.clone()).keySet().iterator();
    
    while (it.hasNext()) {
      String domId= it.next();
      if (!_addPixToResult(domId, filterDoms, t)) {
        pixResult.remove(domId);
      }
    }
    
    return pixResult;
  }
  
  
  /**
   * True when no filter is given or when domID is a key of filterDoms; the filter's values are
   * ignored. Example: filter {A, B} gives true for A and false for C, and a null or empty filter
   * gives true for any ID, null included.
   */
  private boolean _addPixToResult(String domID, HashMap<String, String> filterDoms, Transaction t) throws ConfigurationException {
    boolean addPix= false;
    
    if (filterDoms != null && filterDoms.size() > 0) {
      if (filterDoms.containsKey(domID)) {
        t.addInfo("PixQueryHandler._addPixToResult: domID (" + domID + ") found in filterDoms -> addPix= true"); 
        addPix= true;
      }else{
        t.addInfo("PixQueryHandler._addPixToResult: domID (" + domID + ") NOT found in filterDoms -> addPix= false"); 
        addPix= false;
      }
    }else{
      t.addInfo("PixQueryHandler._addPixToResult: domID (" + domID + ") no filterDoms given -> addPix= true"); 
      addPix= true;
    }
    return addPix;
  }
  
  
  /**
   * Gathers every setting for one PIX query and delegates to PIX_PDQ_Connector.queryPIX.
   * Connection, sender, local working domain, XDS source, subset behavior and remote-submit flag
   * come from the affinity domain config. Query-key flags, MQN fields and return domains come from
   * this plugin's config.
   */
  private HashMap<String, ArrayList<EhrPIDClientDto>> _queryPixViaAdapterUtil(EhrPIDClientDto pix,
                                                                              AffinityDomainPluginCfg affDomCfg,                 
                                                                              PurposeOfTransaction pot,
                                                                              Transaction t) 
                                                                              throws Exception {
    long start = System.currentTimeMillis();
    PixConsPluginCfg pixConsCfg = (PixConsPluginCfg)getCfg();
    
    
    AffinityDomainCfgList affDomCfgList= affDomCfg.getAffDomCfgList();
    // Looks up the connection by the same configured name that _findPatIdsForDoms compared with
    // no_connection.
    SpiritHL7ConnectionCfg hl7ConCfg= affDomCfgList.getHl7ConnCfgForName(
    	affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedPixQConn, false));
    
    String sndAppl = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndApp);
    
    String sndFac = affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedHl7SndFac);
  
    
    boolean useNameSpacePixQ = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useNameSpacePixQ);
    
    boolean useAuthIDPixQ = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useAuthIDPixQ);
    
    boolean useAuthTypePixQ = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useAuthTypePixQ);
    
    PixQID pixQId= new PixQID(Hl7PatId.createHl7PatIdFromPix(pix, true), useAuthIDPixQ, useNameSpacePixQ, useAuthTypePixQ);
   
    
    String mqnIdentifier = pixConsCfg.getStringValueFor(PixConsPluginCfg.STR_mqnIdentifier);
    
    String mqnText = pixConsCfg.getStringValueFor(PixConsPluginCfg.STR_mqnText);
    
    String mqnCodSys = pixConsCfg.getStringValueFor(PixConsPluginCfg.STR_mqnCodSys);
 
    
    boolean useAuthIDRet = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useAuthIDRet);
    
    boolean useAuthTypeRet = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useAuthTypeRet);
    
    boolean useNameSpaceRet = pixConsCfg.getBooleanValueFor(PixConsPluginCfg.BOOL_useNameSpaceRet);
    
    HashMap<String, String> selRetDoms = pixConsCfg.getStrgMapValueFor(PixConsPluginCfg.STRA_selReturnDoms);
    
    if (t.shouldLog(Level.FINE)) {
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: Used PixQueryConnection: " + hl7ConCfg);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: sndAppl= " + sndAppl);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: sndFac= " + sndFac);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useNameSpacePixQ= " + useNameSpacePixQ);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useAuthIDPixQ= " + useAuthIDPixQ);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useAuthTypePixQ= " + useAuthTypePixQ);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: patIdForQ= " + pixQId.getPid());
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: mqnIdentifier= " + mqnIdentifier);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: mqnText= " + mqnText);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: mqnCodSys= " + mqnCodSys);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useAuthIDRet= " + useAuthIDRet);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useAuthTypeRet= " + useAuthTypeRet);
    	t.addFine("PixQueryHandler._queryPixViaAdapterUtil: useNameSpaceRet= " + useNameSpaceRet);
    	
    	if (selRetDoms != null && selRetDoms.size() > 0) {
    		Iterator<String> it= selRetDoms.keySet().iterator();
    		while (it.hasNext()) {
    			String selRetDom= it.next();
    			t.addFine("PixQueryHandler._queryPixViaAdapterUtil: selRetDom= " + selRetDom);
    		}
    	}else{
    		t.addFine("PixQueryHandler._queryPixViaAdapterUtil: selRetDoms= empty");
    	}
    }
    
    // Return domains are derived from selReturnDoms and the three Ret flags, then passed on to
    // queryPIX.
    EhrDomainClientDto[] retDoms = EhrBaseCodeSystemTool.createReturnDoms(selRetDoms, useAuthIDRet, useAuthTypeRet, useNameSpaceRet, t);
  
    // Logs the milliseconds spent reading configuration.
    t.addFine(""+"PixQueryHandler._queryPixViaAdapterUtil: found Configs in "+(System.currentTimeMillis()-start)+"");
    start= System.currentTimeMillis();
    
    String locWorkDom= affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_localWorkingDom);
    String locNameSpace= EhrBaseCodeSystemTool.getNameSpaceForDom(locWorkDom);
    // The XDS domain ID comes from the XDS source configuration selected by name in the affinity
    // domain config.
    String locXdsDom= affDomCfgList.getXdsSrcCfg(affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false)).getXdsDomainID();
    
    int subSetPatIdBehavior = affDomCfg.getIntValueFor(AffinityDomainPluginCfg.INT_subSetPatIdBehavior);
    
    boolean allowRemoteSubmit = affDomCfg.getBooleanValueFor(AffinityDomainPluginCfg.BOOL_allowRemoteSubmit);
    
    t.addInfo("PixQueryHandler._queryPixViaAdapterUtil: subSetPatIdBehavior= " + subSetPatIdBehavior);
    t.addInfo("PixQueryHandler._queryPixViaAdapterUtil: allowRemoteSubmit= " + allowRemoteSubmit);
  
    // The validator gets the local working domain, its namespace, the XDS domain, the subset
    // behavior and the remote-submit flag, and queryPIX uses it on the answer.
    EhrPatValidator patValidator= new EhrPatValidator(locWorkDom, locNameSpace,
      locXdsDom, subSetPatIdBehavior, allowRemoteSubmit, false);
    
    // The session user's assertion elements for this purpose of transaction are sent along with
    // the user to the query.
    Element[] tokens = getSession().getUsr().getAllAssertions(pot);
    
    HashMap<String, ArrayList<EhrPIDClientDto>> pixResult= PIX_PDQ_Connector.queryPIX(pixQId, hl7ConCfg, sndAppl, sndFac,
      mqnIdentifier, mqnText, mqnCodSys, retDoms, patValidator, tokens, t, getSession().getUsr());
  
    return pixResult;
  }
  
  
  /**
   * Concatenates the per-domain lists, so an empty map gives an empty list. Order within a domain
   * is kept, while order across domains follows HashMap iteration and is unspecified.
   */
  private ArrayList<EhrPIDClientDto> _convertMapToArryList(HashMap<String, ArrayList<EhrPIDClientDto>> resultMap, Transaction t) {
    ArrayList<EhrPIDClientDto> result= new ArrayList<EhrPIDClientDto>();
    Iterator<ArrayList<EhrPIDClientDto>> it= resultMap.values().iterator();
    
    while (it.hasNext()) {
      ArrayList<EhrPIDClientDto> pixeOfDom= it.next();
      result.addAll(pixeOfDom);
    }
    
    return result;
  }

}
