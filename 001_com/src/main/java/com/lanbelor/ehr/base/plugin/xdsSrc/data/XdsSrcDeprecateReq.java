/*
 * Adds an association to the document, folder and submission of XdsSrcUpdateReq; XdsSrcApproveReq
 * extends it without adding fields.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.data;

import com.melvitro.cldtoehr.xds.AssociationClientDto;

public class XdsSrcDeprecateReq extends XdsSrcUpdateReq {

	private static final long serialVersionUID = 1L;

	private AssociationClientDto association;

	/** Deprecates a document, folder or association. */
	public AssociationClientDto getAssociation() { return association; }
	public void setAssociation(AssociationClientDto association) { this.association = association; }
}
