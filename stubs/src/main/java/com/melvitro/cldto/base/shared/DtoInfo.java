/*
 * Stand-in for the maker's DTO dictionary entry (com.melvitro.cldto, not served by any registry):
 * the field definitions of one DTO class, in the order of its value slots.
 */
package com.melvitro.cldto.base.shared;

public class DtoInfo {

	private final DTOFieldDef[] fields;

	public DtoInfo(String[] fieldNames) {
		this(fieldNames, false);
	}

	/** dbFields: the fields are the columns of a database table */
	public DtoInfo(String[] fieldNames, boolean dbFields) {
		fields = new DTOFieldDef[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			fields[i] = new DTOFieldDef(fieldNames[i], i, dbFields);
		}
	}

	/** jtypes: the Java type names of the fields, in the same order */
	public DtoInfo(String[] fieldNames, String[] jtypes) {
		fields = new DTOFieldDef[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			fields[i] = new DTOFieldDef(fieldNames[i], jtypes[i], i, false);
		}
	}

	public DTOFieldDef[] getFields() {
		return fields;
	}

	/** the index of the field with that name; an unknown name is an error */
	public int getFieldDefIndex(String name) {
		for (int i = 0; i < fields.length; i++) {
			if (fields[i].getName().equals(name)) {
				return i;
			}
		}
		throw new IllegalArgumentException("unknown field '" + name + "'");
	}

	public DTOFieldDef getFieldDef(String name) {
		return fields[getFieldDefIndex(name)];
	}

	public DTOFieldDef getFieldDef(int index) {
		return fields[index];
	}
}
