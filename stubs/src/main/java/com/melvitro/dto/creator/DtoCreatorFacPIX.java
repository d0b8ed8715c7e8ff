/*
 * Stand-in for the maker's PIX database DTO factory (com.melvitro.dto, not served by any registry):
 * creates the PIX patient store's DTOs by dictionary index.
 */
package com.melvitro.dto.creator;

import com.melvitro.dto.base.creator.DtoGroupCreatorFac;
import com.melvitro.dto.pix.IdentityDomainDto;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;

import java.io.Serializable;

public class DtoCreatorFacPIX extends DtoGroupCreatorFac {

	public static final int DTO_GROUP_INDEX = 2;
	public static final int PATIENT = 0, PIX = 1, DOMAIN = 2;

	public int getDtoGroupIndex() {
		return DTO_GROUP_INDEX;
	}

	protected Serializable createDto(int dtoDictIndex) throws Exception {
		switch (dtoDictIndex) {
		case PATIENT:
			return new PixPatientDto();
		case PIX:
			return new PixDto();
		case DOMAIN:
			return new IdentityDomainDto();
		default:
			throw new Exception("unknown PIX DTO index " + dtoDictIndex);
		}
	}
}
