/*
 * Stand-in for the maker's PIX database DTO of two patients declared same (com.melvitro.dto, not
 * served by any registry): the keys of the two patients.
 */
package com.melvitro.dto.pix;

import java.io.Serializable;

public class DeclaredSameDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstPatientPK;
	private String secondPatientPK;

	public String getFirstPatientPK() { return firstPatientPK; }
	public void setFirstPatientPK(String pk) { firstPatientPK = pk; }
	public String getSecondPatientPK() { return secondPatientPK; }
	public void setSecondPatientPK(String pk) { secondPatientPK = pk; }

	public String toStringDto(boolean withChilds, boolean withNulls) {
		return "DeclaredSameDto firstPatientPK=" + firstPatientPK + " secondPatientPK=" + secondPatientPK;
	}
}
