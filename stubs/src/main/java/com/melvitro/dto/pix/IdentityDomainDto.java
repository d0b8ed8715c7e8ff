/*
 * Stand-in for the maker's PIX database DTO of an assigning authority (com.melvitro.dto, not
 * served by any registry).
 */
package com.melvitro.dto.pix;

import java.io.Serializable;

public class IdentityDomainDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String authNamespaceID;
	private String authUniversalID;
	private String authUniversalIDType;

	public String getAuthNamespaceID() { return authNamespaceID; }
	public void setAuthNamespaceID(String authNamespaceID) { this.authNamespaceID = authNamespaceID; }
	public String getAuthUniversalID() { return authUniversalID; }
	public void setAuthUniversalID(String authUniversalID) { this.authUniversalID = authUniversalID; }
	public String getAuthUniversalIDType() { return authUniversalIDType; }
	public void setAuthUniversalIDType(String authUniversalIDType) { this.authUniversalIDType = authUniversalIDType; }
}
