package com.lanbelor.ehr.base.plugin.xdsCons.data;

/**
 * Transfer object for RegistryStoredQuery Stored Query: Document By ReferenceId
 * query transmitted from client to server.
 */

public class EhrXdsQDocumentByReferenceIdReq  extends EhrXdsQArgsReq {

    private static final long serialVersionUID = -8178847238741986327L;

    public EhrXdsQDocumentByReferenceIdReq() {
		super();
	}
		
	public String toString() {
		return super.toString();
	}

	public void setXdsQArgsDocumentByReferenceId( XdsQArgsDocumentByReferenceId q ) {
		setQueryArguments( q );
	}
	
	/**
	 * The cast throws ClassCastException if query arguments of another type were set; null comes
	 * back as null.
	 */
	public XdsQArgsDocumentByReferenceId getXdsQArgsDocumentByReferenceId() {
		return (XdsQArgsDocumentByReferenceId) getQueryArguments();
	}

}
