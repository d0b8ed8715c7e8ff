// Stand-in for the maker's database DTO library (com.melvitro.dto): conditions that hold together
// (AND); a filter element's groups hold together too.
package com.melvitro.dto.filter;

import java.util.ArrayList;
import java.util.List;

import com.melvitro.dto.base.DTOBaseHandle;

public class FilterGroup
{
   private final ArrayList<FilterValue> values = new ArrayList<FilterValue>();

   FilterGroup(FilterValue first)
   {
      values.add(first);
   }

   public void setANDValue(FilterValue value)
   {
      values.add(value);
   }

   String toSql(String alias, DTOBaseHandle handle, List<Object> params)
   {
      StringBuilder sb = new StringBuilder("(");
      for (int i = 0; i < values.size(); i++)
         sb.append(i > 0 ? " AND " : "").append(values.get(i).toSql(alias, handle, params));
      return sb.append(')').toString();
   }
}
