/*
 * Stand-in for the maker's address part client DTO (com.melvitro.cldtoehr, not served by any
 * registry): one part of an HL7 v3 address with its type.
 */
package com.melvitro.cldtoehr.pat;

import java.io.Serializable;

public class AddressPartClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** HL7 v3 AddressPartType codes */
	public enum AddressPartType {
		ADL, BNS, CAR, CEN, CTY, CNT, CPA, DEL, DAL, DINSTA, DINSTQ, DINST, DMOD, DMODID, DIR,
		BNR, BNN, ZIP, POB, PRE, STA, SAL, STR, STB, STTYP, UNID, UNIT
	}

	private String data;
	private AddressPartType partType;

	public String getData() { return data; }
	public void setData(String data) { this.data = data; }
	public AddressPartType getPartType() { return partType; }
	public void setPartType(AddressPartType partType) { this.partType = partType; }

	public String toString() {
		return partType + "=" + data;
	}
}
