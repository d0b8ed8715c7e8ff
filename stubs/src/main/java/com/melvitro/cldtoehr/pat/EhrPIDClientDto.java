/*
 * Stand-in for the maker's patient ID client DTO (com.melvitro.cldtoehr, not served by any
 * registry): one patient ID with its type and assigning domain.
 */
package com.melvitro.cldtoehr.pat;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;

public class EhrPIDClientDto extends SpiritDto {

	private static final long serialVersionUID = 1L;

	/** field names, in the order of the value slots */
	public static final String[] FIELDS = { "patientID", "patientIDType" };

	private EhrDomainClientDto domain;

	public EhrPIDClientDto() {
		super(DtoInfoFacEHR.DTO_GROUP_INDEX, DtoInfoFacEHR.PID, FIELDS);
	}

	public String getPatientID() { return (String) getValue(0); }
	public void setPatientID(String patientID) { setValue(0, patientID); }
	public String getPatientIDType() { return (String) getValue(1); }
	public void setPatientIDType(String patientIDType) { setValue(1, patientIDType); }

	public EhrDomainClientDto getDomain() { return domain; }
	public void setDomain(EhrDomainClientDto domain) { this.domain = domain; }

	public String toString() {
		return super.toString() + " domain=" + domain;
	}
}
