/*
 * Stand-in for the maker's client DTO base type (com.melvitro.cldto, not served by any registry):
 * what the GWT field serializers of the client DTOs read and write, a DTO's group and dictionary
 * index and its value slots.
 */
package com.melvitro.cldto.base;

import java.io.Serializable;

public abstract class ClientDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract int getDtoGroupIndex();

	public abstract int getDtoDictIndex();

	/** the value slots themselves */
	public abstract Object[] getValues();

	public abstract void setValue(int index, Object value);
}
