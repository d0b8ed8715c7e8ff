// Stand-in for the maker's groups library (com.lanbelor.groups): a JGroups message carrying a
// MessageHeader (handler and action) and the serialised object as its buffer.
package com.lanbelor.groups.cluster.msg;

import org.jgroups.Message;

import com.lanbelor.groups.util.GroupUtil;

public class SMessage extends Message
{
   public SMessage()
   {
      super();
   }

   public SMessage(MessageHeader header)
   {
      super();
      putHeader(GroupUtil.HEADER_ID, header);
   }

   public MessageHeader getHeaderRef()
   {
      return (MessageHeader) getHeader(GroupUtil.HEADER_ID);
   }

   public void setObjBuffer(byte[] buffer)
   {
      setBuffer(buffer);
   }
}
