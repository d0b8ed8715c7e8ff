/*
 * Stand-in for the maker's DTO dictionary (com.melvitro.cldto, not served by any registry): the
 * field dictionary of each DTO class of a group, by index.
 */
package com.melvitro.cldto.base.shared;

public abstract class DtoInfoFac {

	public abstract DtoInfo getDtoInfo(int dtoDictIndex) throws Exception;
}
