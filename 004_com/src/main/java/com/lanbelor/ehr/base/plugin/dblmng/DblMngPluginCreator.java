/*
 * Factory for the DblMngPlugin: each createPlugin call builds a new DblMngEhrBasePlugin for the
 * given session. initCOB registers the three report filter classes with the shared COBClassModel
 * instance.
 */
package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.codesystem.define.COBClassModel;
import com.lanbelor.ehr.base.plugin.EhrBasePluginCreator;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilter;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilterArg;
import com.lanbelor.ehr.base.plugin.dblmng.cfg.DblMngReportFilters;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Creator class for the DblMngPlugin
 *
 */

public class DblMngPluginCreator extends EhrBasePluginCreator
{
  
  
  public static final String PLUGIN_NAME = "DblMngPlugin";
  
 
  /**
   * constructor
   */
  public DblMngPluginCreator()
  {
    super();
  }
  
  
  /**
   * create an instance of the plugin DblMngEhrBasePlugin
   * 
   */
  @Override
  protected DblMngEhrBasePlugin createPlugin( EhrSessionBase session ) throws EhrException, Exception
  {
 
    // Any Exception from the plugin constructor, including one from registering the servlet
    // executer on the session, propagates to the caller.
    return new DblMngEhrBasePlugin( session );
  }



  @Override
  public void initCOB()
  {
    // Each class is registered under its simple name, with a third argument equal to that same
    // name.
    COBClassModel.instance().addClassDef( 
        DblMngReportFilter.class.getSimpleName(),
        DblMngReportFilter.class, 
        "DblMngReportFilter"
    );
    
    
    COBClassModel.instance().addClassDef( 
        DblMngReportFilters.class.getSimpleName(),
        DblMngReportFilters.class, 
        "DblMngReportFilters"
    );
    
    COBClassModel.instance().addClassDef( 
        DblMngReportFilterArg.class.getSimpleName(),
        DblMngReportFilterArg.class, 
        "DblMngReportFilterArg"
    );
    
  }

}
