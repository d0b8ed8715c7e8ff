/*
 * Response of getDomains: the mapped EhrDomain values, in the order of the requested ids or, for
 * an empty request, in the order of the full domain list.
 */
package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

/**
 * The domains with their display, namespace, patient ID type and prefix and types.
 */
public class DomainsRsp extends EhrResponseBase {

	private static final long serialVersionUID = 1L;

	private List<EhrDomain> domains = new ArrayList<EhrDomain>();

	public DomainsRsp() {
	}

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public DomainsRsp(List<EhrDomain> domains) {
		this.domains = domains;
	}

	public List<EhrDomain> getDomains() {
		return domains;
	}

	@Override
	public String toString() {
		return toStringBaseResponse(DomainsRsp.class).append("domains: " + domains + "\n").toString();
	}
}
