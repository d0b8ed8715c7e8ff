/*
 * Stand-in for the maker's patient visit DTO (com.melvitro.dto, not served by any registry): the
 * visit data written into the PV1 segment of an ADT message.
 */
package com.melvitro.dto.pv1;

import java.io.Serializable;

public class PV1Dto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** PV1-2, HL7 table 0004: "N" (not applicable) */
	private final String patientClass = "N";

	public String getPatientClass() { return patientClass; }
}
