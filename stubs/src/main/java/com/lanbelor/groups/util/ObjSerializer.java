// Stand-in for the maker's groups library (com.lanbelor.groups): Java serialisation of the objects
// that cluster messages carry.
package com.lanbelor.groups.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjSerializer
{
   private static final ObjSerializer INSTANCE = new ObjSerializer();

   private ObjSerializer()
   {
   }

   public static ObjSerializer instnace()
   {
      return INSTANCE;
   }

   public byte[] toByteContainer(Object obj) throws IOException
   {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try (ObjectOutputStream oos = new ObjectOutputStream(bos))
      {
         oos.writeObject(obj);
      }
      return bos.toByteArray();
   }

   public Object fromByteArr(byte[] data, int offset) throws IOException, ClassNotFoundException
   {
      try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data, offset, data.length - offset)))
      {
         return ois.readObject();
      }
   }
}
