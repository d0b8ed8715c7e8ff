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

	/** the patient this PID names: its id */
	public String getPatient() { return getPatientID(); }

	// flags set by the validators and the ADT source: what the PID is and what to do with it
	private static final int LOCAL_PI = 1, LOCAL_XDS = 2, PI = 4, HC = 8, XDS = 16, REG = 32, REMOTE_PI = 64, REMOTE_XDS = 128,
			ADT_ADD = 256, ADT_REMOVE = 512;

	private int flags;

	private boolean isSet(int flag) { return (flags & flag) != 0; }

	public void setFlagLocalPI() { flags |= LOCAL_PI; }
	public boolean isFlagLocalPISet() { return isSet(LOCAL_PI); }
	public void setFlagLocalXDS() { flags |= LOCAL_XDS; }
	public boolean isFlagLocalXDSSet() { return isSet(LOCAL_XDS); }
	public void setFlagPI() { flags |= PI; }
	public boolean isFlagPISet() { return isSet(PI); }
	public void setFlagHC() { flags |= HC; }
	public boolean isFlagHCSet() { return isSet(HC); }
	public void setFlagXDS() { flags |= XDS; }
	public boolean isFlagXDSSet() { return isSet(XDS); }
	public void setFlagREG() { flags |= REG; }
	public boolean isFlagREGSet() { return isSet(REG); }
	public void setFlagRemotePIPID() { flags |= REMOTE_PI; }
	public boolean isFlagRemotePIPIDSet() { return isSet(REMOTE_PI); }
	public void setFlagRemoteXdsPID() { flags |= REMOTE_XDS; }
	public boolean isFlagRemoteXdsPIDSet() { return isSet(REMOTE_XDS); }
	public void setFlagADTADD() { flags |= ADT_ADD; }
	public boolean isFlagADTADDSet() { return isSet(ADT_ADD); }
	public void setFlagADTREMOVE() { flags |= ADT_REMOVE; }
	public boolean isFlagADTREMOVESet() { return isSet(ADT_REMOVE); }

	public String toString() {
		return super.toString() + " domain=" + domain + " flags=" + flags;
	}
}
