/*
 * Request of getDomains: the domain ids to map, an empty list by default, which the handler
 * answers with every known domain.
 */
package com.lanbelor.ehr.base.plugin.codes.data;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.ehr.shared.transfer.base.EhrRequestBase;

/**
 * The ids of the domains asked for; none asks for all domains.
 */
public class DomainsRq extends EhrRequestBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Must not be null, because the handler calls isEmpty on it.
	 */
	private List<String> domainIds = new ArrayList<String>();

	public List<String> getDomainIds() {
		return domainIds;
	}

	public void setDomainIds(List<String> domainIds) {
		this.domainIds = domainIds;
	}

	@Override
	public String toString() {
		return toStringBaseRequest(DomainsRq.class).append("domainIds: " + domainIds + "\n").toString();
	}
}
