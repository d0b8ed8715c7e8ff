/*
 * Stand-in for the maker's client DTO cloner (com.lanbelor.cldto): a deep copy of a DTO through
 * Java serialization.
 */
package com.lanbelor.cldto.clone;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ClientDtoCloner {

	private ClientDtoCloner() {
	}

	public static Object cloneMe(Serializable dto) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(dto);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return in.readObject();
		}
	}
}
