package com.lanbelor.ehr.base.common.patient;

/**
 * HL7 name type codes
 *
 */

public enum HL7_NameTypeCode { 
	/** Legal Name */
	L, 
	/** Birth Name*/
	B, 
	/** Pseudonym*/
	A 
}
