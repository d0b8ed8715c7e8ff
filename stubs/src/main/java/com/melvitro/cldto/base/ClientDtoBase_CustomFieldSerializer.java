/*
 * Stand-in for the maker's GWT field serializer of the client DTOs (com.melvitro.cldto, not served
 * by any registry): a DTO travels as its group index, dictionary index and value slots, and is
 * created again through the DTO creator of its group.
 */
package com.melvitro.cldto.base;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;
import com.melvitro.cldto.base.creator.DtoGroupCreatorFacCl;

public class ClientDtoBase_CustomFieldSerializer {

	public static ClientDtoBase instantiate(SerializationStreamReader streamReader) throws SerializationException {
		int dtoGroupIndex = streamReader.readInt();
		int dtoDictIndex = streamReader.readInt();
		ClientDtoBase dto;
		try {
			dto = DtoGroupCreatorFacCl.createDto(dtoGroupIndex, dtoDictIndex);
		} catch (Exception e) {
			throw new SerializationException(e.getMessage(), e);
		}
		int count = streamReader.readInt();
		for (int i = 0; i < count; i++) {
			dto.setValue(i, streamReader.readObject());
		}
		return dto;
	}

	public static void serialize(SerializationStreamWriter streamWriter, ClientDtoBase instance) throws SerializationException {
		streamWriter.writeInt(instance.getDtoGroupIndex());
		streamWriter.writeInt(instance.getDtoDictIndex());
		Object[] values = instance.getValues();
		streamWriter.writeInt(values.length);
		for (Object value : values) {
			streamWriter.writeObject(value);
		}
	}
}
