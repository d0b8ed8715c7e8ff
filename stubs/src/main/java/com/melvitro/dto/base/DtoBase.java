// Stand-in for the maker's database DTO library (com.melvitro.dto): one row of a table of the
// archive database, its values by field index and the child rows a fetch attached to it.
package com.melvitro.dto.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class DtoBase
{
   private final DTOBaseHandle handle;
   private final TreeMap<Integer, Object> values = new TreeMap<Integer, Object>();
   private final HashMap<String, ArrayList<DtoBase>> children = new HashMap<String, ArrayList<DtoBase>>();

   public DtoBase(DTOBaseHandle handle)
   {
      this.handle = handle;
   }

   public DTOBaseHandle getHandle()
   {
      return handle;
   }

   public void setDtoValueFast(int fieldIndex, Object value)
   {
      handle.getFieldDef(fieldIndex);
      values.put(fieldIndex, value);
   }

   public Object getDtoValue(int fieldIndex)
   {
      return values.get(fieldIndex);
   }

   public void addChild(DtoBase child)
   {
      children.computeIfAbsent(child.getHandle().getName(), k -> new ArrayList<DtoBase>()).add(child);
   }

   @SuppressWarnings("unchecked")
   protected <T extends DtoBase> ArrayList<T> getChildren(String handleName)
   {
      return (ArrayList<T>) children.computeIfAbsent(handleName, k -> new ArrayList<DtoBase>());
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder(handle.getName()).append(" {");
      for (Integer i : values.keySet())
         sb.append(' ').append(i).append(':').append(handle.getColumn(i)).append('=').append(values.get(i));
      return sb.append(" }").toString();
   }
}
