/*
 * Stand-in for the maker's PIX patient DTO handle (com.melvitro.dto, not served by any registry):
 * the fields (slot indexes) a query returns; none given means all.
 */
package com.melvitro.dto.pix;

import java.util.ArrayList;
import java.util.List;

public class PixPatientDtoHandle {

	private final List<Integer> returnFields = new ArrayList<Integer>();

	public void addToTmpReturnFields(int fieldIndex) {
		returnFields.add(fieldIndex);
	}

	public List<Integer> getReturnFields() {
		return returnFields;
	}
}
