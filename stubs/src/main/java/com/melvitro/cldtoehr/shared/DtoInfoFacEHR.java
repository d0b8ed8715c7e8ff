/*
 * Stand-in for the maker's EHR DTO dictionary (com.melvitro.cldtoehr, not served by any registry):
 * the field definitions of the EHR patient DTOs and the XDS submission set, registered as DTO group EHR.
 */
package com.melvitro.cldtoehr.shared;

import com.melvitro.cldto.base.shared.DtoGroupInfoFac;
import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

public class DtoInfoFacEHR extends DtoGroupInfoFac {

	/** index of the EHR DTO group */
	public static final int DTO_GROUP_INDEX = 1;

	/** dictionary indexes of the EHR DTOs */
	public static final int PATIENT = 0;
	public static final int PID = 1;
	public static final int DOMAIN = 2;
	public static final int SUBMISSION_SET = 3;

	private static DtoInfoFacEHR instance;

	private final DtoInfo[] infos = {
			new DtoInfo(EhrPatientClientDto.FIELDS),
			new DtoInfo(EhrPIDClientDto.FIELDS),
			new DtoInfo(EhrDomainClientDto.FIELDS),
			new DtoInfo(SubmissionSetClientDto.FIELDS, SubmissionSetClientDto.JTYPES) };

	private DtoInfoFacEHR() {
	}

	/** creates the dictionary on first use and registers it */
	public static synchronized DtoInfoFacEHR getInstance() {
		if (instance == null) {
			instance = new DtoInfoFacEHR();
			registerInfoFac(DTO_GROUP_INDEX, instance);
		}
		return instance;
	}

	public DtoInfo getDtoInfo(int dtoDictIndex) throws Exception {
		if (dtoDictIndex < 0 || dtoDictIndex >= infos.length) {
			throw new Exception("unknown EHR DTO index " + dtoDictIndex);
		}
		return infos[dtoDictIndex];
	}
}
