package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import java.security.PrivateKey;

/**
 * The key with which licences are signed. The key itself is the maker's secret and is not part of
 * this program: this key holds no key material (getEncoded() is null), so the licences written with
 * it carry no valid signature and the licence check refuses them like any other.
 */
public class SpiritPrivateKey implements PrivateKey {

	private static final long serialVersionUID = 1L;

	@Override
	public String getAlgorithm() {
		return "RSA";
	}

	@Override
	public String getFormat() {
		return null;
	}

	@Override
	public byte[] getEncoded() {
		return null;
	}
}
