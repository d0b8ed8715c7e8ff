package com.lanbelor.ehr.shared.transfer.pixpat;

/**
 * PatId type enumeration
 */
public enum EhrPidType {

	////////////////////////////////////////////////////////////////////////////
	
	/** PRIMARY patId */
	PRIM_ID,
	
	/** XDS patId */
	XDS_ID,
	
	/** HC (healthcare) patId */
	HC_ID,
	
	/** REGIONAL patId */
	REG_ID;
	
	////////////////////////////////////////////////////////////////////////////

}
