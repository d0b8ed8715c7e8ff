/*
 * Stand-in for the maker's DTO field definition (com.melvitro.cldto, not served by any registry):
 * the name and Java type of one value slot of a DTO, its index in the DTO's dictionary entry and
 * whether it is a database column.
 */
package com.melvitro.cldto.base.shared;

import java.io.Serializable;

public class DTOFieldDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String jtype;
	private final int index;
	private final boolean dbField;

	public DTOFieldDef(String name) {
		this(name, "java.lang.String");
	}

	public DTOFieldDef(String name, String jtype) {
		this(name, jtype, -1, true);
	}

	public DTOFieldDef(String name, int index, boolean dbField) {
		this(name, "java.lang.String", index, dbField);
	}

	public DTOFieldDef(String name, String jtype, int index, boolean dbField) {
		this.name = name;
		this.jtype = jtype;
		this.index = index;
		this.dbField = dbField;
	}

	public String getJtype() {
		return jtype;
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
