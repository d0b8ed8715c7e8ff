/*
 * Stand-in for the maker's structured postal address client DTO (com.melvitro.cldtoehr, not
 * served by any registry): the parts, uses and valid time of one HL7 v3 address.
 */
package com.melvitro.cldtoehr.pat;

import java.io.Serializable;
import java.util.ArrayList;

public class PostalAddressClientDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** HL7 v3 PostalAddressUse codes */
	public enum PostalAddressUse { H, HP, HV, WP, DIR, PUB, BAD, TMP, ABC, IDE, SYL, PHYS, PST }

	private String validTimeLow;
	private String validTimeHigh;
	private ArrayList<AddressPartClientDto> addressPart;
	private ArrayList<PostalAddressUse> use;

	public String getValidTimeLow() { return validTimeLow; }
	public void setValidTimeLow(String validTimeLow) { this.validTimeLow = validTimeLow; }
	public String getValidTimeHigh() { return validTimeHigh; }
	public void setValidTimeHigh(String validTimeHigh) { this.validTimeHigh = validTimeHigh; }
	public ArrayList<PostalAddressUse> getUse() { return use; }
	public void setUse(ArrayList<PostalAddressUse> use) { this.use = use; }

	/** null until the first addAddressPart */
	public ArrayList<AddressPartClientDto> getAddressPart() { return addressPart; }

	public void addAddressPart(AddressPartClientDto part) {
		if (addressPart == null) addressPart = new ArrayList<AddressPartClientDto>();
		addressPart.add(part);
	}

	public String toString() {
		return "PostalAddress[use=" + use + " parts=" + addressPart + " valid=" + validTimeLow + ".." + validTimeHigh + "]";
	}
}
