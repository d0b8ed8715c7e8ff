/*
 * Holds the XdwPlugin settings from the "XDW Configuration / General" section. Once the
 * configuration is applied, it builds per-workflow metadata sets and one default set. Each
 * "WorkflowDefinition" entry becomes a WorkflowSet keyed by its workflow definition value. A
 * second set is built from the Default* keys and has no definition. Callers get clones, so the
 * stored sets stay unchanged.
 */
package com.lanbelor.ehr.base.plugin.xdw;

import com.lanbelor.cfgmapper.CfgMapper;
import com.lanbelor.configuration.dataobjects.ConfigEntry;
import com.lanbelor.configuration.exception.ConfigurationException;
import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.melvitro.archive.log.transaction.Transaction;

import config.data.WorkflowSet;

import java.util.HashMap;

public class XdwPluginCfg extends EhrConfigBase {

	/**
	 * Built from the Default* keys with a null workflow definition; null until afterSetLdapCfg
	 * runs.
	 */
	private WorkflowSet objBaseWorkflowSet = null;

	/**
	 * Public flags and strings, read by other code through this configuration object; they take no
	 * part in building the sets.
	 */
	public static final CfgKeyDefine BOL_CreateXdwFolder = new CfgKeyDefine("XDW Configuration", "General", "CreateXdwFolder");
	public static final CfgKeyDefine STR_ContentCategory = new CfgKeyDefine("XDW Configuration", "General", "ContentCategory"); 
	public static final CfgKeyDefine BOL_AddXdwTaskDetails = new CfgKeyDefine("XDW Configuration", "General", "AddXdwTaskDetails");
	public static final CfgKeyDefine BOL_CreateFolderAssocForRefDocs = new CfgKeyDefine("XDW Configuration", "General", "CreateFolderAssocForReferencedDocs");
	
	/**
	 * Default metadata used only to build objBaseWorkflowSet.
	 */
	private static final CfgKeyDefine STR_Title = new CfgKeyDefine("XDW Configuration", "General", "DefaultTitle");
	private static final CfgKeyDefine STR_ConfidentialityCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultConfidentialityCode");
	private static final CfgKeyDefine STR_ContentTypeCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultContentTypeCode");
	private static final CfgKeyDefine STR_ClassCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultClassCode");
	private static final CfgKeyDefine STR_TypeCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultTypeCode");
	private static final CfgKeyDefine STR_FormatCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultFormatCode");
	private static final CfgKeyDefine STR_PracticeSettingCode = new CfgKeyDefine("XDW Configuration", "General", "DefaultPracticeSettingCode");
	private static final CfgKeyDefine STR_FolderCodes = new CfgKeyDefine("XDW Configuration", "General", "DefaultFolderCodes");
	
	/**
	 * Field names read from each entry of the WorkflowDefinition entry array.
	 */
	private static final String CREA_WorkflowDefinition = "WorkflowDefinition";
	private static final String CREA_Title = "Title";
	private static final String CREA_ConfidentialityCode = "ConfidentialityCode";
	private static final String CREA_ContentTypeCode = "ContentTypeCode";
	private static final String CREA_ClassCode = "ClassCode";
	private static final String CREA_TypeCode = "TypeCode";
	private static final String CREA_FormatCode = "FormatCode";
	private static final String CREA_PracticeSettingCode = "PracticeSettingCode";
	private static final String CREA_FolderCodes = "FolderCodes";

	/**
	 * Key of the repeating entry group; each element carries the CREA_ fields above.
	 */
	private static final CfgKeyDefine CREA_ENTRY_ARRAY_WorkflowDefinition = new CfgKeyDefine("XDW Configuration", "General", "WorkflowDefinition");

	/**
	 * Keyed by the mapped workflow definition value of each entry; null until createWorkflowSetMap
	 * runs.
	 */
	private HashMap<String, WorkflowSet> objWorkflowSetMap = null;

	/**
	 * Registers the configuration under the plugin name, so it matches
	 * XdwPluginCreator.PLUGIN_NAME.
	 */
	XdwPluginCfg() {
		super(XdwPluginCreator.PLUGIN_NAME);
	}

	/**
	 * Runs after the configuration values are set, rebuilding both the map and the default set.
	 * Calling it again discards the previous sets.
	 */
	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
		createWorkflowSetMap();
		objBaseWorkflowSet = new WorkflowSet(null, getStringValueFor(STR_Title), getStringValueFor(STR_ConfidentialityCode), getStringValueFor(STR_ContentTypeCode), getStringValueFor(STR_ClassCode),
				getStringValueFor(STR_TypeCode), getStringValueFor(STR_FormatCode), getStringValueFor(STR_PracticeSettingCode), getStrgArrayValueFor(STR_FolderCodes));
	}

	/**
	 * A missing or empty entry array leaves an empty map rather than null. Each value, including
	 * the multi-valued folder codes, goes through CfgMapper.rplc before use. When two entries map
	 * to the same definition, the later entry replaces the earlier one.
	 */
	private void createWorkflowSetMap() throws ConfigurationException {

		objWorkflowSetMap = new HashMap<String, WorkflowSet>();

		ConfigEntry[] objCreatedEntryArray = getConfigEntries(CREA_ENTRY_ARRAY_WorkflowDefinition);
		if (objCreatedEntryArray != null && objCreatedEntryArray.length > 0) {
			for (int i = 0; i < objCreatedEntryArray.length; i++) {
				String strWorkflowDefinition = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_WorkflowDefinition));
				String strTitle = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_Title));
				String strConfidentialityCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_ConfidentialityCode));
				String strContentTypeCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_ContentTypeCode));
				String strClassCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_ClassCode));
				String strTypeCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_TypeCode));
				String strFormatCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_FormatCode));
				String strPracticeSettingCode = CfgMapper.rplc(objCreatedEntryArray[i].getStringValue(CREA_PracticeSettingCode));
				String[] strFolderCodeArray = CfgMapper.rplc(objCreatedEntryArray[i].getMultiValue(CREA_FolderCodes));
				WorkflowSet objWorkflowSet = new WorkflowSet(strWorkflowDefinition, strTitle, strConfidentialityCode, strContentTypeCode, strClassCode, strTypeCode, strFormatCode, strPracticeSettingCode,
						strFolderCodeArray);
				objWorkflowSetMap.put(strWorkflowDefinition, objWorkflowSet);
			}
		}

	}

	/**
	 * Requires afterSetLdapCfg to have run, since the map is null before that. Returns a clone, or
	 * null when no entry has this definition.
	 */
	public WorkflowSet getWorkflowSet(String strWorkflowDefinition) {
		WorkflowSet objWorkflowSet = objWorkflowSetMap.get(strWorkflowDefinition);
		return objWorkflowSet != null ? objWorkflowSet.clone() : null;
	}

	/**
	 * Also requires afterSetLdapCfg first, because the clone is taken from a field that starts as
	 * null.
	 */
	public WorkflowSet getBaseWorkflowSet() {
		return objBaseWorkflowSet.clone();
	}

}
