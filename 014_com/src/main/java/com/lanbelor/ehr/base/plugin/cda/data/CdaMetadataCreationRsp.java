/*
 * Response of createCdaMetadata: one submission whose set has a new unique id, the document's
 * patient id and title and the current time, and whose document list holds only the parsed CDA.
 */
package com.lanbelor.ehr.base.plugin.cda.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;
import com.melvitro.cldtoehr.xds.SourceSubmissionClientDto;

/**
 * A new submission of the document with its metadata.
 */
public class CdaMetadataCreationRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private SourceSubmissionClientDto srcSubmission;

	public SourceSubmissionClientDto getSrcSubmission() {
		return srcSubmission;
	}

	public void setSrcSubmission(SourceSubmissionClientDto srcSubmission) {
		this.srcSubmission = srcSubmission;
	}

	@Override
	public String toString() {
		return toStringBaseResponse(CdaMetadataCreationRsp.class).append("srcSubmission: " + srcSubmission + "\n").toString();
	}
}
