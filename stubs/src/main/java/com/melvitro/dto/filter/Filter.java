// Stand-in for the maker's database DTO library (com.melvitro.dto): a query over the archive database
// made of filter elements (tables joined from the first one down to their children) and their
// conditions. It writes the SQL (values as parameters) for a count of distinct keys or for the fetch
// of the fetched elements; setExtSql sets the statement that DtoConnect.count runs.
package com.melvitro.dto.filter;

import java.util.ArrayList;
import java.util.List;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.DtoOutputListner;

public class Filter
{
   private final ArrayList<FilterElement> elements = new ArrayList<FilterElement>();
   private final ArrayList<Object> params = new ArrayList<Object>();
   private String extSql;
   private int stopJdbcRow = -1;
   private DtoOutputListner outPutListener;

   public FilterElement createFetchResultAndRelation(DTOBaseHandle handle)
   {
      return add(handle, parentOf(handle), true);
   }

   public FilterElement createOnlyRelationWithoutFetchResult(DTOBaseHandle handle)
   {
      return add(handle, parentOf(handle), false);
   }

   public FilterElement createOnlyRelationWithoutFetchResultJoin(FilterElement parent, DTOBaseHandle handle)
   {
      return add(handle, parent, false);
   }

   private FilterElement parentOf(DTOBaseHandle handle)
   {
      if (elements.isEmpty())
         return null;
      for (FilterElement e : elements)
         if (e.getHandle().getName().equals(handle.getParentName()))
            return e;
      throw new IllegalArgumentException("no relation of " + handle.getName() + " to the filter");
   }

   private FilterElement add(DTOBaseHandle handle, FilterElement parent, boolean fetch)
   {
      FilterElement e = new FilterElement("a" + elements.size(), handle, parent, fetch);
      elements.add(e);
      return e;
   }

   public List<FilterElement> getFetchedElements()
   {
      ArrayList<FilterElement> list = new ArrayList<FilterElement>();
      for (FilterElement e : elements)
         if (e.isFetch())
            list.add(e);
      return list;
   }

   /** the nearest fetched element above e, null for none */
   public FilterElement getFetchedParent(FilterElement e)
   {
      FilterElement p = e.getParent();
      while (p != null && !p.isFetch())
         p = p.getParent();
      return p;
   }

   /** the parameters of the SQL written last */
   public List<Object> getParams()
   {
      return params;
   }

   private String fromWhereSql()
   {
      params.clear();
      StringBuilder from = new StringBuilder();
      StringBuilder where = new StringBuilder();
      for (FilterElement e : elements)
      {
         from.append(e.joinSql());
         String c = e.conditionSql(params);
         if (c != null)
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(c);
      }
      return from.append(where).toString();
   }

   private FilterElement elementOf(DTOBaseHandle handle)
   {
      for (FilterElement e : elements)
         if (e.getHandle() == handle)
            return e;
      throw new IllegalArgumentException(handle == null ? "no handle" : handle.getName() + " is not in the filter");
   }

   public String createCountDistinctPkSQLString(DTOBaseHandle handle)
   {
      return "SELECT COUNT(DISTINCT " + elementOf(handle).column(DTOBaseHandle.PK) + ")" + fromWhereSql();
   }

   /** the return fields of the fetched elements, ordered by their keys */
   public String createFetchSQLString()
   {
      StringBuilder cols = new StringBuilder();
      StringBuilder order = new StringBuilder();
      for (FilterElement e : elements)
         if (e.isFetch())
         {
            for (Integer i : e.getHandle().getReturnFields())
               cols.append(cols.length() == 0 ? "SELECT " : ", ").append(e.column(i));
            order.append(order.length() == 0 ? " ORDER BY " : ", ").append(e.column(DTOBaseHandle.PK));
         }
      return cols + fromWhereSql() + order;
   }

   public String getExtSql() { return extSql; }
   public void setExtSql(String extSql) { this.extSql = extSql; }
   public int getStopJdbcRow() { return stopJdbcRow; }
   public void setStopJdbcRow(int stopJdbcRow) { this.stopJdbcRow = stopJdbcRow; }
   public DtoOutputListner getOutPutListener() { return outPutListener; }
   public void setOutPutListener(DtoOutputListner outPutListener) { this.outPutListener = outPutListener; }
}
