// Stand-in for the maker's groups library (com.lanbelor.groups, over JGroups 2.12): the header of a
// cluster message naming the handler and action it is for, with an optional serialisable value.
// Travels as a JGroups header (GroupUtil.HEADER_ID) and inside MessageRsp answers.
package com.lanbelor.groups.cluster.msg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.jgroups.Header;

public class MessageHeader extends Header implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String handlerType;
   private String action;
   private Object value;

   public MessageHeader()
   {
   }

   public MessageHeader(String action)
   {
      this(null, action);
   }

   public MessageHeader(String handlerType, String action)
   {
      this.handlerType = handlerType;
      this.action = action;
   }

   public String getHandlerType() { return handlerType; }
   public String getAction() { return action; }
   public Object getValue() { return value; }
   public void setValue(Object value) { this.value = value; }

   private byte[] valueBytes() throws IOException
   {
      if (value == null)
         return new byte[0];
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      try (ObjectOutputStream oos = new ObjectOutputStream(bos))
      {
         oos.writeObject(value);
      }
      return bos.toByteArray();
   }

   @Override
   public int size()
   {
      try
      {
         return 8 + 2 * ((handlerType == null ? 0 : handlerType.length()) + (action == null ? 0 : action.length())) + 4 + valueBytes().length;
      }
      catch (IOException e)
      {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void writeTo(DataOutputStream out) throws IOException
   {
      out.writeUTF(handlerType == null ? "" : handlerType);
      out.writeUTF(action == null ? "" : action);
      byte[] v = valueBytes();
      out.writeInt(v.length);
      out.write(v);
   }

   @Override
   public void readFrom(DataInputStream in) throws IOException
   {
      handlerType = in.readUTF();
      action = in.readUTF();
      byte[] v = new byte[in.readInt()];
      in.readFully(v);
      if (v.length > 0)
         try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(v)))
         {
            value = ois.readObject();
         }
         catch (ClassNotFoundException e)
         {
            throw new IOException(e);
         }
   }

   @Override
   public String toString()
   {
      return "MessageHeader[" + handlerType + "/" + action + "]";
   }
}
