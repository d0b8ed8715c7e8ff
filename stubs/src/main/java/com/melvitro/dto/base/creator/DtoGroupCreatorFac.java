/*
 * Stand-in for the maker's database DTO creator registry (com.melvitro.dto, not served by any
 * registry): each DTO group registers a factory that creates its DTOs by dictionary index.
 */
package com.melvitro.dto.base.creator;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DtoGroupCreatorFac {

	private static final Map<Integer, DtoGroupCreatorFac> FACS = new ConcurrentHashMap<Integer, DtoGroupCreatorFac>();

	/** registers the factory under its group index; a later one for the same group replaces it */
	public static void registerDtoGroupCreatorFac(DtoGroupCreatorFac fac) {
		FACS.put(fac.getDtoGroupIndex(), fac);
	}

	public static Serializable createDto(int dtoGroupIndex, int dtoDictIndex) throws Exception {
		DtoGroupCreatorFac fac = FACS.get(dtoGroupIndex);
		if (fac == null) {
			throw new Exception("no DTO creator registered for group " + dtoGroupIndex);
		}
		return fac.createDto(dtoDictIndex);
	}

	public abstract int getDtoGroupIndex();

	protected abstract Serializable createDto(int dtoDictIndex) throws Exception;
}
