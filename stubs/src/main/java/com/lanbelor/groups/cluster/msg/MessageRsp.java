// Stand-in for the maker's groups library (com.lanbelor.groups): the answer of a member to a cluster
// message: the header it answers and a serialisable object, or an error text.
package com.lanbelor.groups.cluster.msg;

import java.io.Serializable;

public class MessageRsp implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final MessageHeader header;
   private final Object rspObj;
   private final String error;

   public MessageRsp(MessageHeader header, Object rspObj)
   {
      this(header, rspObj, null);
   }

   public MessageRsp(MessageHeader header, Object rspObj, String error)
   {
      this.header = header;
      this.rspObj = rspObj;
      this.error = error;
   }

   public MessageHeader getHeader() { return header; }
   public Object getRspObj() { return rspObj; }
   public String getError() { return error; }
   public boolean isError() { return error != null; }

   @Override
   public String toString()
   {
      return "MessageRsp[" + header + (error != null ? ", error=" + error : ", rsp=" + rspObj) + "]";
   }
}
