/*
 * Stand-in for the maker's DTO group utility (com.melvitro.dto, not served by any registry):
 * initialises a DTO group by registering its creator factory.
 */
package com.melvitro.dto.base;

import com.melvitro.dto.base.creator.DtoGroupCreatorFac;

public final class DtoGroupUtil {

	private DtoGroupUtil() {
	}

	public static void init(DtoGroupCreatorFac fac) {
		DtoGroupCreatorFac.registerDtoGroupCreatorFac(fac);
	}
}
