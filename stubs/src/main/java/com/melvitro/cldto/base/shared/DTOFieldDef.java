/*
 * Stand-in for the maker's DTO field definition (com.melvitro.cldto, not served by any registry):
 * the name of one value slot of a DTO.
 */
package com.melvitro.cldto.base.shared;

import java.io.Serializable;

public class DTOFieldDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public DTOFieldDef(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
