/*
 * Stand-in for the maker's user client DTO factory (com.melvitro.cldtouser, not served by any
 * registry): registers DTO group USER; no user DTO is created through it in this build.
 */
package com.melvitro.cldtouser.creator;

import com.melvitro.cldto.base.SpiritDto;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;

public class DtoCreatorFacClUSER extends DtoGroupCreatorFacCl {

	/** index of the user DTO group */
	public static final int DTO_GROUP_INDEX = 2;

	public int getDtoGroupIndex() {
		return DTO_GROUP_INDEX;
	}

	protected SpiritDto createDto(int dtoDictIndex) throws Exception {
		throw new Exception("unknown user DTO index " + dtoDictIndex);
	}
}
