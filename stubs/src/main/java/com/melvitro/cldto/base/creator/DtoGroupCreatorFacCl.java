/*
 * Stand-in for the maker's client DTO creator registry (com.melvitro.cldto, not served by any
 * registry): each DTO group registers a factory that creates its DTOs by dictionary index.
 */
package com.melvitro.cldto.base.creator;

import com.melvitro.cldto.base.SpiritDto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DtoGroupCreatorFacCl {

	private static final Map<Integer, DtoGroupCreatorFacCl> FACS = new ConcurrentHashMap<Integer, DtoGroupCreatorFacCl>();

	/** registers the factory under its group index; a later one for the same group replaces it */
	public static void registerDtoGroupCreatorFac(DtoGroupCreatorFacCl fac) {
		FACS.put(fac.getDtoGroupIndex(), fac);
	}

	public static SpiritDto createDto(int dtoGroupIndex, int dtoDictIndex) throws Exception {
		DtoGroupCreatorFacCl fac = FACS.get(dtoGroupIndex);
		if (fac == null) {
			throw new Exception("no DTO creator registered for group " + dtoGroupIndex);
		}
		return fac.createDto(dtoDictIndex);
	}

	public abstract int getDtoGroupIndex();

	protected abstract SpiritDto createDto(int dtoDictIndex) throws Exception;
}
