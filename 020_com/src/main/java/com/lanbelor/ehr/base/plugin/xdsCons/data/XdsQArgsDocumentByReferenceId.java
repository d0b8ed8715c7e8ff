/*
 * Holds the arguments for a stored query that selects documents by a list of reference ids, on top
 * of the document arguments inherited from XdsQArgsDocument.
 */
package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Query arguments for Stored Query: Document By ReferenceId
 */

public class XdsQArgsDocumentByReferenceId extends XdsQArgsDocument {
    
	private static final long serialVersionUID = 6362941628067117793L;
	
	
	public XdsQArgsDocumentByReferenceId() {
		super();
	}
	
	
	/*
	 * Main queries parameters follow.
	 */
	
	private String[] referenceIdList = null;
	
	public String[] getReferenceIdList() {
		return referenceIdList;
	}
	public void setReferenceIdList(String[] referenceIdList) {
		this.referenceIdList = referenceIdList;
	}
	
	
	/**
	 * Appends its own section after the parent's detail text and renders the reference id array
	 * through strgArrayToStrg.
	 */
	public String toStringDetail() {
		String sd = super.toStringDetail();
		StringBuffer sb = new StringBuffer( sd );
		sb.append(" *** XdsQArgsDocumentByReferenceId ***\n" );
		sb.append(" referenceIdList= " + strgArrayToStrg( getReferenceIdList() ) + "\n" );
		return sb.toString();
	}

}
