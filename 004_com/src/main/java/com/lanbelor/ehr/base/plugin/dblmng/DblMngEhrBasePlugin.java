/*
 * Routes every call of both plugin access interfaces for one session to an executor held by one of
 * two handlers, looked up by name on each call. Calls of the first interface (overview, detail,
 * reports, declaring different) go to the handler registered as "DblMngHandler". Calls of the
 * second (linked, duplicate and declared-different queries, unlink, move, undeclare) go to
 * "DblMng2Handler". Each method fetches its executor from the handler and returns what execBase
 * returns, so results and EhrExceptions pass through unchanged. The class initializer registers
 * DTO creator factories once, before any instance exists. The constructor binds a new config to
 * the session and registers the servlet executer for its form action.
 */
package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng1PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngAdministrationRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngDetailRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngOverviewRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.dblmng.handler.DblMng2Handler;
import com.lanbelor.ehr.base.plugin.dblmng.handler.DblMngHandler;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.creator.DtoGroupCreatorFac;
import com.melvitro.dto.creator.DtoCreatorFacPIX;

import org.apache.log4j.Logger;

/**
 * Serves both access interfaces. Each call is passed to one of two handlers looked up by name.
 */
final class DblMngEhrBasePlugin extends
    EhrBasePlugin < DblMngPluginCfg > implements DblMngPluginAccess, DblMng2PluginAccess
{

  private static final Logger logger = Logger
      .getLogger(DblMngEhrBasePlugin.class.getName());
  

  	/**
  	 * Runs once when the class is initialized, before the first constructor call. A failure is
  	 * only printed, so class loading and plugin creation continue even if a registration did not
  	 * happen.
  	 */
  	static 
  	{
  		try {
			// Both calls share one try block, so if init throws, the registration on the next line
			// is skipped. Each call gets its own factory instance.
			DtoGroupUtil.init( new DtoCreatorFacPIX() );
			DtoGroupCreatorFac.registerDtoGroupCreatorFac( new DtoCreatorFacPIX() );
		} catch ( Exception e) {
			e.printStackTrace();
		}
  	}

  
  /**
   * Constructor
   * 
   * @param session
   * @throws Exception
   */
  DblMngEhrBasePlugin( EhrSessionBase session )
      throws Exception
  {
    // A new DblMngPluginCfg is built for each plugin, so each session has its own config object
    // and its own patient export field map.
    super( new DblMngPluginCfg(), session );
    
    // register the servlet-Executer which will be called, when a request has
    // come-in with HTML-Form param "Act"="DblMngAction"
    session.addServletExecuter( DblMngServletExecuter.ACTION,
                                new DblMngServletExecuter() );

 
  }

  
  
  /**
   * Has to return the plugin-name (shown in TABs as title)
   */
  @Override
  public String getPluginName()
  {
    // Same string as DblMngPluginCreator.PLUGIN_NAME and the name passed to the config base class.
    return "DblMngPlugin";
  }

  /**
   * Has to return the plugin-vendor  
   */
  @Override
  public String getPluginVendor()
  {
    return "Tiani SPIRIT GmbH.";
  }
  
  /**
   * Has to return the plugin-version    
   */
  @Override
  public String getPluginVersion()
  {
    return "1.0";
  }
  
  
  /**
   * query the overview of suspect pairs and groups.
   * 
   * @param req
   *          to specify the desired query
   * @return the overview response
   * @throws EhrException
   */
  @Override
  public DblMngOverviewRsp queryOverView( final DblMngRq req )
      throws EhrException
  {
    
    // Every executor call passes null as the second argument.
    return dubletHandler().getQueryOverviewExec().execBase( req, null );
  }

  
  @Override
  public DblMngDetailRsp queryDetail(DblMngRq req) throws EhrException
  {
    return dubletHandler().getQueryDetailExec().execBase( req, null );
  }

  
  @Override
  public ReportRsp createDetailReport(DblMngRq argRq)
      throws EhrException
  {
    return dubletHandler().getCreateDetailReportExec().execBase(argRq, null);
  }
  
  



  @Override
  public ReportRsp createPairReport(DblMngRq argRq)
      throws EhrException
  {
    return dubletHandler().getCreatePairReportExec().execBase(argRq, null);
  }




  @Override
  public ReportRsp createPredefinedReport() throws EhrException
  {
    // Unlike the other executor calls, this one has no request to pass and hands a single null to
    // execBase.
    return dubletHandler().getCreatePredefinedReportExec().execBase(null);
  }




  /**
   * Returns whatever ReportRsp the async executor gives back. This method does not wait for
   * anything beyond that call.
   */
  @Override
  public ReportRsp createPairReportAsynchronous(DblMngRq argRq)
      throws EhrException
  {
    return dubletHandler().getCreatePairReportAsyncExec().execBase(argRq, null);
  }




  @Override
  public ReportRsp createDetailReportAsynchronous(DblMngRq argRq)
      throws EhrException
  {
    return dubletHandler().getCreateDetailReportAsyncExec().execBase(argRq, null);
  }




  @Override
  public void declareDifferent(DblMng2PatAdministrationRq argRq)
      throws EhrException
  {
    // The executor's result is discarded, so unlike undeclareDifferent the caller gets no response
    // object. A failure shows up only as an exception.
    dubletHandler().getDclDiffExec().execBase(argRq, null);  
  }
  

  /**
   * Looks the handler up by name on every call rather than caching it. If the name maps to an
   * object of another type, the cast throws ClassCastException, which is not an EhrException.
   */
  private DblMngHandler dubletHandler() throws EhrException
  {
    return (DblMngHandler) getHandler( "DblMngHandler" );
  }
  
  /**
   * Same lookup for the second handler, used by every method of DblMng2PluginAccess.
   */
  private DblMng2Handler dubletHandler2() throws EhrException
  {
    return (DblMng2Handler) getHandler( "DblMng2Handler" );
  }

  
  @Override
  public DblMngQueryRsp queryLinkedOfPatient(DblMngQueryRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getQueryLinkExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryPotentialDuplicatePatients(DblMngQueryRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getQueryPotentialDuplicatePatientsExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryPotentialDuplicateOfPatient(DblMngQueryRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getQueryPotentialDuplicateOfPatientExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryRVRPotentialDuplicatePatients(DblMngQueryRq argRq)
    throws EhrException
  {
    return this.dubletHandler2().getQueryRVRPotentialDuplicatePatientsExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(DblMngQueryRq argRq)
    throws EhrException
  {
    return this.dubletHandler2().getQueryRVRPotentialDuplicateOfPatientExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryDeclaredDifferentPatients(DblMngQueryRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getQueryDeclaredDifferentPatientsExec().execBase(argRq, null);
  }




  @Override
  public DblMngQueryRsp queryDeclaredDifferentOfPatient(DblMngQueryRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getQueryDeclaredDifferentOfPatientExec().execBase(argRq, null);
  }




  @Override
  public DblMngAdministrationRsp unlink(DblMng1PatAdministrationRq argRq)
      throws EhrException
  {
    // unlink and undeclareDuplicate take a one-patient request, while move and undeclareDifferent
    // take a two-patient request.
    return this.dubletHandler2().getUnlinkPatientExec().execBase(argRq, null); 
  }




  @Override
  public DblMngAdministrationRsp move(DblMng2PatAdministrationRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getMovePatientExec().execBase(argRq, null);
  }




  @Override
  public DblMngAdministrationRsp undeclareDuplicate(DblMng1PatAdministrationRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getUndeclareDuplicateExec().execBase(argRq, null);
  }



  @Override
  public DblMngAdministrationRsp undeclareDifferent(DblMng2PatAdministrationRq argRq)
      throws EhrException
  {
    return this.dubletHandler2().getUndeclareDifferentExec().execBase(argRq, null);
  }

}
