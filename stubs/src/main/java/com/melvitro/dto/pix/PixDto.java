/*
 * Stand-in for the maker's PIX database DTO of one patient ID (com.melvitro.dto, not served by
 * any registry).
 */
package com.melvitro.dto.pix;

import java.io.Serializable;

public class PixDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String patientID;
	private String patientIDType;
	private IdentityDomainDto identityDom;

	public String getPatientID() { return patientID; }
	public void setPatientID(String patientID) { this.patientID = patientID; }
	public String getPatientIDType() { return patientIDType; }
	public void setPatientIDType(String patientIDType) { this.patientIDType = patientIDType; }
	public IdentityDomainDto getIdentityDom() { return identityDom; }
	public void setIdentityDom(IdentityDomainDto identityDom) { this.identityDom = identityDom; }

	public String toStringDto(boolean withChilds, boolean withNulls) {
		return "PixDto patientID=" + getPatientID() + " patientIDType=" + getPatientIDType()
				+ (withChilds && getIdentityDom() != null ? " domain=" + getIdentityDom().getAuthUniversalID() : "");
	}
}
