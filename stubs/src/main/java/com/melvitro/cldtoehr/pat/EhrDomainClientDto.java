/*
 * Stand-in for the maker's assigning-authority client DTO (com.melvitro.cldtoehr, not served by
 * any registry): namespace, universal ID and universal ID type of a patient ID domain.
 */
package com.melvitro.cldtoehr.pat;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

public class EhrDomainClientDto extends SpiritDto {

	private static final long serialVersionUID = 1L;

	/** field names, in the order of the value slots */
	public static final String[] FIELDS = { "authNamespaceID", "authUniversalID", "authUniversalIDType" };

	public EhrDomainClientDto() {
		super(DtoInfoFacEHR.DTO_GROUP_INDEX, DtoInfoFacEHR.DOMAIN, FIELDS);
	}

	public String getAuthNamespaceID() { return (String) getValue(0); }
	public void setAuthNamespaceID(String authNamespaceID) { setValue(0, authNamespaceID); }
	public String getAuthUniversalID() { return (String) getValue(1); }
	public void setAuthUniversalID(String authUniversalID) { setValue(1, authUniversalID); }
	public String getAuthUniversalIDType() { return (String) getValue(2); }
	public void setAuthUniversalIDType(String authUniversalIDType) { setValue(2, authUniversalIDType); }
}
