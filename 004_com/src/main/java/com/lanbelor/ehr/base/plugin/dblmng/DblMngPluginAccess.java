package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMng2PatAdministrationRq;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngDetailRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngOverviewRsp;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngRq;
import com.lanbelor.ehr.base.plugin.reporting.data.ReportRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Interface with plugin access methods of plugin DblMngEhrBasePlugin. These
 * methods will be available for other EHR-Base processing plugins on the same
 * session
 */
public interface DblMngPluginAccess extends EhrBasePluginAccess
{


  /**
   * query the dblMng overview
   * 
   * @param q  
   * @return   DblMngOverviewRsp
   * 
   * @throws EhrException
   */
  public abstract DblMngOverviewRsp queryOverView(final DblMngRq q)
      throws EhrException;


  /**
   * query the dblMng details
   * 
   * @param q  
   * @return   DblMngDetailRsp 
   * 
   * @throws EhrException
   */
  public abstract DblMngDetailRsp queryDetail(final DblMngRq q)
      throws EhrException;
  
  
  /**
   * create the detail report for the given request
   * 
   * @param q  
   * @return   ReportRsp
   * 
   * @throws EhrException
   */
  public abstract ReportRsp createDetailReport(DblMngRq q)
      throws EhrException;


  /**
   * create the pair report for the given request
   * 
   * @param q  
   * @return   ReportRsp
   * 
   * @throws EhrException
   */
  public abstract ReportRsp createPairReport(DblMngRq q)
      throws EhrException;
  
  
  /**
   * create the predefined report
   * 
   * @return   ReportRsp
   * 
   * @throws EhrException
   */
  public abstract ReportRsp createPredefinedReport()
      throws EhrException;
  
  
  /**
   * Takes the same request as createPairReport but runs through a separate asynchronous executor.
   */
  public abstract ReportRsp createPairReportAsynchronous(DblMngRq argRq)
      throws EhrException;
  
  /**
   * Takes the same request as createDetailReport but runs through a separate asynchronous
   * executor.
   */
  public abstract ReportRsp createDetailReportAsynchronous(DblMngRq argRq)
      throws EhrException;

  /**
   * Takes a two-patient request and returns nothing, so failure is reported only as an
   * EhrException.
   */
  public abstract void declareDifferent( DblMng2PatAdministrationRq  argRq )
     throws EhrException;
  
}
