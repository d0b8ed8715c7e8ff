/*
 * Gives the remote client access to CDA document work: creating BPPC and CDA documents, producing,
 * binding and appending their metadata, and retrieving documents. Each method looks up the
 * "CdaPlugin" plugin from the current EHR session inline. It casts the plugin to CdaPluginAccess
 * and returns the plugin's response to the unchanged request.
 */
package com.lanbelor.ehr.gwt.remoting.server;

import com.lanbelor.ehr.base.plugin.cda.CdaPluginAccess;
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
import com.lanbelor.ehr.gwt.remoting.client.EhrRS_Cda;
import com.lanbelor.ehr.shared.exception.EhrException;

/**
 * Server side implementation of CDA interface.
 */
public class EhrRS_CdaImpl extends SpiritRemoteServiceServlet implements EhrRS_Cda {

 	private static final long serialVersionUID = -9025884955678456757L;

	/**
	 * The plugin is looked up inline here and in each method below rather than through a helper. A
	 * change to the key or the interface type has to be made in all six places.
	 */
	@Override
	public CdaBppcCreationRsp createBPPC(CdaBppcCreationRq ehrClientReq) throws EhrException {
		return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).createBPPC(ehrClientReq);
	}

	@Override
	public CdaCreationRsp createCDA(CdaCreationRq ehrClientReq) throws EhrException {
		return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).createCDA(ehrClientReq);
	}

	@Override
	public CdaMetadataBindingRsp getCdaMetadataBinding(CdaMetadataBindingRq ehrClientReq) throws EhrException {
		return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).getCdaMetadataBinding(ehrClientReq);
	}
	
	@Override
	public CdaMetadataCreationRsp createCdaMetadata(CdaMetadataCreationRq ehrClientReq) throws EhrException {
		return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).createCdaMetadata(ehrClientReq);
	}

  /**
   * Append and create are separate plugin calls with their own request types; neither is routed
   * through the other here.
   */
  @Override
  public CdaMetadataAppendRsp appendCdaMetadata(CdaMetadataAppendRq ehrClientReq) throws EhrException {
    return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).appendCdaMetadata(ehrClientReq);
  }

	/**
	 * Retrieval goes to the same registry entry as creation.
	 */
	@Override
	public CdaRetrieveRsp retrieveCda(CdaRetrieveRq ehrClientReq) throws EhrException {
		return ((CdaPluginAccess)this.getEhrSession().getPluginAccess("CdaPlugin")).retrieveCda(ehrClientReq);
	}
	
}
