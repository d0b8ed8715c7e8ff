package com.lanbelor.ehr.base.plugin.forms;

import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Konfigurationen zum Plugin <code>FormsPlugin</code> lesen und bereitstellen.
 */
public class FormsPluginCfg extends EhrConfigBase
{
    /**
     * Resolved once when the class is initialized, so EhrApplication.getInstance() must already
     * return the running application at that point.
     */
    public static final File ConfigDirectory = 
        EhrApplication.getInstance().getConfigFileCore("forms");
    
    /**Formular-Manager-URL.*/
    public static final CfgKeyDefine STR_FormManagerURL =
    		new CfgKeyDefine("RFD", "General", "FormManagerURL");
    
    /**Formular-Receiver-URL.*/
    public static final CfgKeyDefine STR_FormReceiverURL =
    		new CfgKeyDefine("RFD", "General", "FormReceiverURL");
    
    /**Formular-Archiver-URL.*/
    public static final CfgKeyDefine STR_FormArchiverURL =
    		new CfgKeyDefine("RFD", "General", "FormArchiverURL");
    
    /**IsExternal.*/
    public static final CfgKeyDefine BOL_IsExternal =
    		new CfgKeyDefine("RFD", "General", "IsExternal");
    
    /**Formular-Prepopulations-Datei.*/
    public static final CfgKeyDefine STR_PrepopFile =
    		new CfgKeyDefine("RFD", "General", "PrepopFile");
    
    /**Formular-Context-Datei.*/
    public static final CfgKeyDefine STR_ContextFile =
    		new CfgKeyDefine("RFD", "General", "ContextFile");
    
    /**IsWriteAudits.*/
    public static final CfgKeyDefine BOL_IsWriteAudits =
    		new CfgKeyDefine("RFD", "General", "IsWriteAudits");
    
    /**IsPrepopAdmitDate.*/
    public static final CfgKeyDefine BOL_IsPrepopAdmitDate =
    		new CfgKeyDefine("RFD", "General", "IsPrepopADate");
    
    /**IsPrepopVisitNumber.*/
    public static final CfgKeyDefine BOL_IsPrepopVisitNumber =
    		new CfgKeyDefine("RFD", "General", "IsPrepopVNumber");
	
    /**CdaType.*/
    private final static String CREA_CdaType       = "CdaType";
    
    /**DocumentTemplateId.*/
    private final static String CREA_DocumentTemplateId       = "DocumentTemplateId";
    
    /** Entry-Array: 'Formular ID Mappings'.*/
    private final static CfgKeyDefine CREA_ENTRY_ARRAY_FormIDSet = 
		new CfgKeyDefine("RFD", "Form Configuration", CREA_CdaType);
    
    /**
     * Map mit den Daten aus 'FormIDSetMappings'.
     */
    private HashMap<String, String> objFormIDSetMap;
    
    private List<String> objTemplateIdList;
    
    
    
    /**
     * Konstruktor.
     */
    FormsPluginCfg()
    {
        // Same name as FormsPluginCreator.PLUGIN_NAME.
        super("FormsPlugin");
    }
    
    /**
     * Methode zum Auslesen weiterer Konfigurationsdaten, die in den anderen Methoden nicht ausgelesen wurden.
     * 
     * @param fT
     *            Der Vorgang zur Nachverfolgung.
     * @exception Exception
     *                Bei allen Fehlern
     */
    protected void afterSetLdapCfg(Transaction fT) throws Exception
    {
        // The directory is created before the mappings load; a failed mkdirs is not reported here.
        if (!ConfigDirectory.exists()) ConfigDirectory.mkdirs();
        
        createFormIDSetMap();
    }
    
    /**
     * Konfigurationen aus den Entry-Arrays laden.
     * 
     * @exception ConfigurationException
     *                Bei allen Fehlern
     */
    private void createFormIDSetMap()
        throws ConfigurationException
    {
        // Both collections are rebuilt on every load, so a reload drops entries no longer
        // configured. Until the first load they are null: getFormID then throws a
        // NullPointerException and getTemplateIdList returns null.
        objTemplateIdList = new ArrayList<String>();
        
        objFormIDSetMap = new HashMap<String, String>();        
        
        ConfigEntry[] objCreatedEntryArray = getConfigEntries(CREA_ENTRY_ARRAY_FormIDSet);

        // No configured entries leave both collections empty rather than null.
        if (objCreatedEntryArray != null && objCreatedEntryArray.length > 0)
        {
            for (int i = 0; i < objCreatedEntryArray.length; i++)
            {
                String strCdaType = CfgMapper.rplc(objCreatedEntryArray[i]
                    .getStringValue(CREA_CdaType));
                
                String strTemplateId = CfgMapper.rplc(objCreatedEntryArray[i]
    	            .getStringValue(CREA_DocumentTemplateId));
            	
                // Keyed by template id with the CdaType as value. A template id configured twice
                // keeps the later CdaType in the map but appears twice in the list.
                objFormIDSetMap.put(strTemplateId, strCdaType);
                objTemplateIdList.add(strTemplateId);
            }
        }
    }
    
    /**
     * Liefert die Formular-ID zur Template-Id des Dokuments.
     * 
     * @param strTemplateId
     *		Identifizierung der Template-Id des Dokuments
     * @return Formular-ID
     */
    public String getFormID(String strTemplateId)
    {
        // Null when the template id has no configured entry.
        return objFormIDSetMap.get(strTemplateId);
    }
    
    /**
    * Liefert alle gefundenen TemplateId`s die gemappt sind.
    * 
    * @return Liste der TemplateId`s
    */
    public List<String> getTemplateIdList()
    {
    	// Returns the internal list itself, so changes made by the caller alter the loaded
    	// configuration.
    	return objTemplateIdList;
    }
}
