/*
 * Stand-in for the maker's DTO field definition (com.melvitro.cldto, not served by any registry):
 * the name and Java type of one value slot of a DTO.
 */
package com.melvitro.cldto.base.shared;

import java.io.Serializable;

public class DTOFieldDef implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String jtype;

	public DTOFieldDef(String name) {
		this(name, "java.lang.String");
	}

	public DTOFieldDef(String name, String jtype) {
		this.name = name;
		this.jtype = jtype;
	}

	public String getJtype() {
		return jtype;
	}

	public String getName() {
		return name;
	}
}
