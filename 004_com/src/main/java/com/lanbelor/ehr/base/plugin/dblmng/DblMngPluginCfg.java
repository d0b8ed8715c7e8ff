/*
 * Defines the configuration keys of the DblMngPlugin, all in section "DBL-MNG" and split into the
 * Report and PredefinedReport groups. It also holds one derived value per config instance: a map
 * from DTO field index to field definition for the patient export fields. The map is empty until
 * afterSetLdapCfg runs. That method rebuilds the map from the patExpFields string array each time
 * it is called.
 */
package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtopix.shared.DtoInfoFacPIX;

import java.util.HashMap;

/**
 * Configuration class for the DblMngPlugin
 */


public class DblMngPluginCfg extends EhrConfigBase
{
  
  /**
   *  configuration definitions for the DblMngPlugin
   */
  
  public static final CfgKeyDefine STR_detailExportTemplate = 
    new CfgKeyDefine( "DBL-MNG", "Report", "detailExportTemplate");

  public static final CfgKeyDefine STR_detailExportFormat = 
    new CfgKeyDefine( "DBL-MNG", "Report", "detailExportFormat");

  public static final CfgKeyDefine STR_pairExportTemplate = 
    new CfgKeyDefine( "DBL-MNG", "Report", "pairExportTemplate");

  public static final CfgKeyDefine STR_pairExportFormat = 
    new CfgKeyDefine( "DBL-MNG", "Report", "pairExportFormat");
  

  public static final CfgKeyDefine BOOL_exportLinked = 
    new CfgKeyDefine( "DBL-MNG", "Report", "exportLinked");

  public static final CfgKeyDefine BOOL_exportDiff   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "exportDiff");
  
  public static final CfgKeyDefine BOOL_exportSame   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "exportSame");
  
  public static final CfgKeyDefine BOOL_exportReverse   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "exportReverse");
  
  public static final CfgKeyDefine BOOL_expNullValues   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "expNullValues");  

  public static final CfgKeyDefine BOOL_writeXmlDataSrcToDisc   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "writeXmlDataSrcToDisc");
  
  public static final CfgKeyDefine BOOL_dumpXmlOnFinest   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "dumpXmlOnFinest");  
  
  /**
   * The only key read in this class. It is fetched as a string array, and each entry is a field
   * name resolved against the DTO info to fill mapPatExpFields.
   */
  public static final CfgKeyDefine STRA_patExpFields      = 
    new CfgKeyDefine( "DBL-MNG", "Report", "patExpFields" );  
  
  

  /**
   * These keys form the PredefinedReport group; every other key of this class is in the Report
   * group.
   */
  public static final CfgKeyDefine STR_filterFamName      = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "filterFamName" ); 
  
  public static final CfgKeyDefine STR_filterGivName      = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "filterGivName" );   
  
  public static final CfgKeyDefine STR_filterPatId      = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "filterPatId" );
  
  public static final CfgKeyDefine STR_filterDomId      = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "filterDomId" );
  
  public static final CfgKeyDefine DATERANGE_filterDuplDate  = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "filterDuplDate" );
  
  public static final CfgKeyDefine STR_queryMode             = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "queryMode" );
  
  public static final CfgKeyDefine BOOL_exportPair             = 
    new CfgKeyDefine( "DBL-MNG", "PredefinedReport", "exportPair" ); 
  
  
  public static final CfgKeyDefine DOUBLE_sessionTimeOut_Multiplicator = 
    new CfgKeyDefine( "DBL-MNG", "Report", "sessionTimeOut_Multiplicator" ); 
  
  public static final CfgKeyDefine INT_maxDbls = 
    new CfgKeyDefine( "DBL-MNG", "Report", "maxDbls" ); 
 





 


  
  /**
   * Keyed by field index, so HashMap iteration order does not follow the order of names in
   * patExpFields. getMapPatExpFields hands out this same instance.
   */
  private HashMap < Integer, DTOFieldDef >  mapPatExpFields = new HashMap < Integer, DTOFieldDef > ();
  
  
  
   /**
   * Constructor
   */
  DblMngPluginCfg()  
  {
    
    // "DblMngPlugin" matches DblMngPluginCreator.PLUGIN_NAME and the name returned by
    // getPluginName.
    super( "DblMngPlugin" );
         
  }
  
  @Override
  protected void afterSetLdapCfg( Transaction t ) throws Exception
  {
   
    this._createDtoFieldDefMapForPatExpFields();
  }
  

  
  
 
  /**
   * Returns the live map, not a copy. It is cleared and refilled in place on each afterSetLdapCfg,
   * so a caller holding it sees the new contents.
   */
  public HashMap < Integer, DTOFieldDef > getMapPatExpFields(){
    return this.mapPatExpFields;
  }




  private void _createDtoFieldDefMapForPatExpFields() throws Exception
  {
    // Clearing first keeps entries for field names dropped from the configuration from surviving a
    // reload.
    this.mapPatExpFields.clear();
    DtoInfo dtoInfo = DtoInfoFacPIX.getInstance().getDtoInfo( 0 );
    
    final String[] fields = this.getStrgArrayValueFor( STRA_patExpFields );
    
    // A null array (no patExpFields value) leaves the map empty. A name listed twice resolves to
    // the same index, so the second put overwrites the first and the map keeps one entry.
    for ( int i = 0; fields != null && i < fields.length; i++ ){
      final String fN = fields[i];
      int index = dtoInfo.getFieldDefIndex( fN );
      final DTOFieldDef fd = dtoInfo.getFieldDef( index  );
           
      this.mapPatExpFields.put( index, fd );
    }   
  }
  
  
  
  
  public static final CfgKeyDefine BOOL_useHL7v3Impl   = 
    new CfgKeyDefine( "DBL-MNG", "Report", "useHL7v3Impl");
}
