package com.lanbelor.ehr.base.plugin.xdsCons;

import com.lanbelor.ehr.base.config.CfgKeyDefine;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.xds.metadata.Identifier;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Configuration of the XdsConsPlugin: the stored query implementation, the imaging retrieve (WADO
 * or XDS-I), the use of the alternative consumer, the PIX query, the document object types asked for
 * (oddBehavior) and the checks of the documents found.
 */
public class XdsConsPluginCfg extends EhrConfigBase {

	/** XDSCONSUMER_QUERY_IMPL__GET_ALL_FOR_PAT, __STEP_BY_STEP, __ONLY_DOC or __XCF */
	public static final CfgKeyDefine STR_xdsQueryImpl = new CfgKeyDefine("XDS-CONSUMER", "General", "xdsQueryImpl");

	public static final CfgKeyDefine BOOL_useSelfXcaForAltXdsCons = new CfgKeyDefine("XDS-CONSUMER", "General", "useSelfXcaForAltXdsCons");

	/** 0: stable document entries, 1: on-demand ones, 2: both */
	public static final CfgKeyDefine INT_oddBehavior = new CfgKeyDefine("XDS-CONSUMER", "General", "oddBehavior");

	public static final CfgKeyDefine BOOL_checkTBPermissions = new CfgKeyDefine("XDS-CONSUMER", "General", "checkTBPermissions");

	public static final CfgKeyDefine BOOL_forcePixQ = new CfgKeyDefine("XDS-CONSUMER", "General", "forcePixQ");

	public static final CfgKeyDefine BOOL_onlyOneXdsQuery = new CfgKeyDefine("XDS-CONSUMER", "General", "onlyOneXdsQuery");

	public static final CfgKeyDefine BOOL_validateEncryptionSignature = new CfgKeyDefine("XDS-CONSUMER", "Security", "validateEncryptionSignature");

	public static final CfgKeyDefine BOOL_IMAGE_RETRIVE_WADO = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "imageRetrieveWado");

	public static final CfgKeyDefine BOOL_IMAGE_RETRIVE_XDSI = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "imageRetrieveXdsi");

	public static final CfgKeyDefine STR_defWadoUrl = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "defWadoUrl");

	public static final CfgKeyDefine BOOL_useWadoPrivOpts = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "useWadoPrivOpts");

	/** seconds */
	public static final CfgKeyDefine INT_wadoUrlConnTimout = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "wadoUrlConnTimout");

	/** the transfer syntaxes asked for in an imaging document set retrieve (RAD-69) */
	public static final CfgKeyDefine STR_XDSI_TS = new CfgKeyDefine("XDS-CONSUMER", "Imaging", "xdsiTransferSyntax");

	XdsConsPluginCfg() {
		// Config name matches the plugin name "XdsConsPlugin".
		super("XdsConsPlugin");
	}

	/** the document entry object types of the oddBehavior value (0: stable, 1: on-demand, 2: both) */
	public String[] getDocumentObjectTypeForCfgValue(int oddBehavior) {
		switch (oddBehavior) {
			case 1:
				return new String[] { Identifier.DocumentTypeOnDemand };
			case 2:
				return Identifier.DocumentTypeAll;
			default:
				return new String[] { Identifier.DocumentTypeStable };
		}
	}

	@Override
	protected void afterSetLdapCfg(Transaction t) throws Exception {
	}
}
