/*
 * Stand-in for the maker's DTO dictionary registry (com.melvitro.cldto, not served by any
 * registry): each DTO group registers the field dictionary of its DTO classes under its index.
 */
package com.melvitro.cldto.base.shared;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DtoGroupInfoFac extends DtoInfoFac {

	private static final Map<Integer, DtoGroupInfoFac> FACS = new ConcurrentHashMap<Integer, DtoGroupInfoFac>();

	/** registers a group's dictionary; a later one for the same group replaces it */
	protected static void registerInfoFac(int dtoGroupIndex, DtoGroupInfoFac fac) {
		FACS.put(dtoGroupIndex, fac);
	}

	public static DtoGroupInfoFac getInfoFac(int dtoGroupIndex) throws Exception {
		DtoGroupInfoFac fac = FACS.get(dtoGroupIndex);
		if (fac == null) {
			throw new Exception("no DTO dictionary registered for group " + dtoGroupIndex);
		}
		return fac;
	}

	public abstract DtoInfo getDtoInfo(int dtoDictIndex) throws Exception;
}
