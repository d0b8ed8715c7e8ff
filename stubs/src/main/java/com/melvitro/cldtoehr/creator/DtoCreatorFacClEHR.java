/*
 * Stand-in for the maker's EHR client DTO factory (com.melvitro.cldtoehr, not served by any
 * registry): creates the EHR patient DTOs and the XDS submission set by dictionary index.
 */
package com.melvitro.cldtoehr.creator;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.cldtoehr.shared.DtoInfoFacEHR;
import com.melvitro.cldtoehr.xds.SubmissionSetClientDto;

public class DtoCreatorFacClEHR extends DtoGroupCreatorFacCl {

	public int getDtoGroupIndex() {
		return DtoInfoFacEHR.DTO_GROUP_INDEX;
	}

	protected SpiritDto createDto(int dtoDictIndex) throws Exception {
		switch (dtoDictIndex) {
		case DtoInfoFacEHR.PATIENT:
			return new EhrPatientClientDto();
		case DtoInfoFacEHR.PID:
			return new EhrPIDClientDto();
		case DtoInfoFacEHR.DOMAIN:
			return new EhrDomainClientDto();
		case DtoInfoFacEHR.SUBMISSION_SET:
			return new SubmissionSetClientDto();
		default:
			throw new Exception("unknown EHR DTO index " + dtoDictIndex);
		}
	}
}
