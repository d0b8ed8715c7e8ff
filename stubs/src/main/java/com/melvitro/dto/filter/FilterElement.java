// Stand-in for the maker's database DTO library (com.melvitro.dto): one table of a filter, joined to
// its parent element (LEFT JOIN on the parent's key), fetched or only used for relations, with its
// condition groups.
package com.melvitro.dto.filter;

import java.util.ArrayList;
import java.util.List;

import com.melvitro.dto.base.DTOBaseHandle;

public class FilterElement
{
   private final String alias;
   private final DTOBaseHandle handle;
   private final FilterElement parent;
   private final boolean fetch;
   private final ArrayList<FilterGroup> groups = new ArrayList<FilterGroup>();

   FilterElement(String alias, DTOBaseHandle handle, FilterElement parent, boolean fetch)
   {
      this.alias = alias;
      this.handle = handle;
      this.parent = parent;
      this.fetch = fetch;
   }

   public FilterGroup createANDFilterGroup(FilterValue value)
   {
      FilterGroup g = new FilterGroup(value);
      groups.add(g);
      return g;
   }

   public DTOBaseHandle getHandle() { return handle; }
   FilterElement getParent() { return parent; }
   boolean isFetch() { return fetch; }

   String column(int fieldIndex)
   {
      return alias + "." + handle.getColumn(fieldIndex);
   }

   String joinSql()
   {
      if (parent == null)
         return " FROM " + handle.getTable() + " " + alias;
      return " LEFT JOIN " + handle.getTable() + " " + alias + " ON " + column(DTOBaseHandle.FK) + " = " + parent.column(DTOBaseHandle.PK);
   }

   /** the groups (AND), null without groups */
   String conditionSql(List<Object> params)
   {
      if (groups.isEmpty())
         return null;
      StringBuilder sb = new StringBuilder("(");
      for (int i = 0; i < groups.size(); i++)
         sb.append(i > 0 ? " AND " : "").append(groups.get(i).toSql(alias, handle, params));
      return sb.append(')').toString();
   }
}
