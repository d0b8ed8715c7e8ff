package com.lanbelor.ehr.base.plugin.xdm.handler;

import com.lanbelor.ehr.base.mapper.xds.interfaces.EhrXdsDocValidatorI;
import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

/**
 * Validator of the documents and folders on an XDM media: they come from the media, not from an XDS
 * consumer, so none is remote or XCA, and no loader URI leads to them (their content is in the media's
 * folder); nothing is flagged.
 */
public class XdmDocumentValidator implements EhrXdsDocValidatorI {

	public String getUsedXdsCons() {
		return null;
	}

	public boolean isSelfXca() {
		return false;
	}

	public void createLoaderUri(DocumentClientDto dto) {
	}

	public void flagDoc(DocumentClientDto dto) {
	}

	public void flagFolder(FolderClientDto dto) {
	}
}
