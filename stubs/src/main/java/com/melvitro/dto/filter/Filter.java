/*
 * Stand-in for the maker's database query filter (com.melvitro.dto): the patient DTO whose set
 * values are the query's conditions, the returned fields and the depth of each joined table.
 */
package com.melvitro.dto.filter;

import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pix.PixPatientDtoHandle;

public class Filter {

	private final PixPatientDto conditions;
	private final PixPatientDtoHandle handle;
	private final int[] depths;

	public Filter(PixPatientDto conditions, PixPatientDtoHandle handle, int... depths) {
		this.conditions = conditions;
		this.handle = handle;
		this.depths = depths;
	}

	public PixPatientDto getConditions() { return conditions; }
	public PixPatientDtoHandle getHandle() { return handle; }
	public int[] getDepths() { return depths; }
}
