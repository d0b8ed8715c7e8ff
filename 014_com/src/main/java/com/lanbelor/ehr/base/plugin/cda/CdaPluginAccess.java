package com.lanbelor.ehr.base.plugin.cda;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaBppcCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataAppendRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataBindingRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaMetadataCreationRsp;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRq;
import com.lanbelor.ehr.base.plugin.cda.data.CdaRetrieveRsp;
import com.lanbelor.ehr.shared.exception.EhrException;

public interface CdaPluginAccess extends EhrBasePluginAccess {

	public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq rq) throws EhrException;

	public CdaCreationRsp createCDA(CdaCreationRq rq) throws EhrException;

	/** one submission of the documents, each with the metadata read from its CDA header */
	public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq rq) throws EhrException;

	/** a new submission of the document with its metadata and the codes of the request */
	public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq rq) throws EhrException;

	/** the request's submission with the document appended */
	public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq rq) throws EhrException;

	/** the CDA of an XDS document, through the XDS consumer (XdsConsPlugin) */
	public CdaRetrieveRsp retrieveCda(CdaRetrieveRq rq) throws EhrException;
}
