/*
 * Implements GWT RPC's custom field serializer hooks for a client DTO by handing creation and
 * writing to the base DTO serializer. Because both directions delegate, the stream format is
 * whatever the base serializer defines, and the base instantiate must read back what the base
 * serialize writes.
 */
package com.melvitro.cldtoarchive.forward;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.SerializationStreamReader;
import com.google.gwt.user.client.rpc.SerializationStreamWriter;
import com.melvitro.cldto.base.ClientDtoBase;
import com.melvitro.cldto.base.ClientDtoBase_CustomFieldSerializer;

public class ForwardClientDto_CustomFieldSerializer {
  /**
   * Reads nothing from the stream, so the object that instantiate returned is used unchanged.
   */
  public static void deserialize(SerializationStreamReader streamReader, ClientDtoBase instance)
      throws SerializationException {
  }
  
  public static ClientDtoBase instantiate(SerializationStreamReader streamReader) throws SerializationException {
    return ClientDtoBase_CustomFieldSerializer.instantiate(streamReader);
  }
  
  public static void serialize(SerializationStreamWriter streamWriter, ClientDtoBase instance) throws SerializationException {
    ClientDtoBase_CustomFieldSerializer.serialize(streamWriter, instance);
  }
}
