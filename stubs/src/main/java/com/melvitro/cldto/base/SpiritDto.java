/*
 * Stand-in for the maker's client DTO base class (com.melvitro.cldto, not served by any registry):
 * a DTO whose fields are held as value slots, named by its group's field dictionary.
 */
package com.melvitro.cldto.base;

public abstract class SpiritDto extends ClientDtoBase {

	private static final long serialVersionUID = 1L;

	private int dtoGroupIndex;
	private int dtoDictIndex;
	private String[] fieldNames;
	private Object[] values;

	protected SpiritDto(int dtoGroupIndex, int dtoDictIndex, String[] fieldNames) {
		this.dtoGroupIndex = dtoGroupIndex;
		this.dtoDictIndex = dtoDictIndex;
		this.fieldNames = fieldNames;
		this.values = new Object[fieldNames.length];
	}

	public int getDtoGroupIndex() {
		return dtoGroupIndex;
	}

	public int getDtoDictIndex() {
		return dtoDictIndex;
	}

	/** the names of the value slots */
	public String[] getFieldNames() {
		return fieldNames;
	}

	/** the value slots themselves, not a copy */
	public Object[] getValues() {
		return values;
	}

	public Object getValue(int index) {
		return values[index];
	}

	/** the value of the field with that index (as getValue) */
	public Object getDtoValue(int index) {
		return getValue(index);
	}

	public void setValue(int index, Object value) {
		values[index] = value;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(':');
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				sb.append(' ').append(fieldNames[i]).append('=').append(values[i]);
			}
		}
		return sb.toString();
	}
}
