/*
 * Stand-in for the maker's PIX DTO dictionary (com.melvitro.cldtopix, not served by any registry):
 * index 0 is the PIX patient, its fields the columns of the patient table.
 */
package com.melvitro.cldtopix.shared;

import com.melvitro.cldto.base.shared.DtoInfo;
import com.melvitro.cldto.base.shared.DtoInfoFac;
import com.melvitro.dto.pix.PixPatientDto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DtoInfoFacPIX extends DtoInfoFac {

	private static final DtoInfoFacPIX INSTANCE = new DtoInfoFacPIX();

	private final DtoInfo patient;

	private DtoInfoFacPIX() {
		List<String> names = new ArrayList<String>();
		for (Field f : PixPatientDto.class.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && !List.class.isAssignableFrom(f.getType()) && f.getType() != Object.class)
				names.add(f.getName());
		patient = new DtoInfo(names.toArray(new String[0]), true);
	}

	public static DtoInfoFacPIX getInstance() {
		return INSTANCE;
	}

	public DtoInfo getDtoInfo(int dtoDictIndex) {
		if (dtoDictIndex != 0) throw new IllegalArgumentException("unknown PIX DTO index " + dtoDictIndex);
		return patient;
	}
}
