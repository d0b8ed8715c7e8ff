package com.lanbelor.ehr.base.mapper.xds.interfaces;

import com.melvitro.cldtoehr.xds.DocumentClientDto;
import com.melvitro.cldtoehr.xds.FolderClientDto;

/**
 * Sets what the loader needs on the documents and folders a query returned: the loader URI, the
 * flags, the consumer connection used and whether it is a self XCA.
 */
public interface EhrXdsDocValidatorI {

	public String getUsedXdsCons();

	public boolean isSelfXca();

	public void createLoaderUri(DocumentClientDto dto) throws Exception;

	public void flagDoc(DocumentClientDto dto) throws Exception;

	public void flagFolder(FolderClientDto dto) throws Exception;
}
