/*
 * Stand-in for the maker's DTO field definition (com.melvitro.cldto, not served by any registry):
 * the name and the index of one value slot of a DTO, and whether it is a database column.
 */
package com.melvitro.cldto.base.shared;

import java.io.Serializable;

public class DTOFieldDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final int index;
	private final boolean dbField;

	public DTOFieldDef(String name, int index, boolean dbField) {
		this.name = name;
		this.index = index;
		this.dbField = dbField;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	public boolean isDbField() {
		return dbField;
	}
}
