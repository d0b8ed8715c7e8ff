/*
 * Stand-in for the maker's patient protection indicator (com.melvitro.cldtoehr, not served by any
 * registry): VIP or not, with the code used for it in HL7 v3 messages.
 */
package com.melvitro.cldtoehr.pat;

public enum ProtectionIndicator {

	VIP("VIP"),
	NOVIP("NOVIP");

	private final String v3Code;

	ProtectionIndicator(String v3Code) {
		this.v3Code = v3Code;
	}

	public String getV3Code() {
		return v3Code;
	}

	public static ProtectionIndicator valueOfV3Code(String v3Code) throws Exception {
		for (ProtectionIndicator p : values()) {
			if (p.v3Code.equals(v3Code)) return p;
		}
		throw new Exception("unknown v3 protection indicator code: " + v3Code);
	}
}
