// Stand-in for the maker's database DTO library (com.melvitro.dto): fetches the rows of a filter
// (Filter.createFetchSQLString, at most getStopJdbcRow rows when set) and hands out the DTOs of its
// first element one by one, each with the DTOs of the other fetched elements attached below it.
package com.melvitro.dto.base.connect;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.logging.Level;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.filter.FilterElement;

public class DtoSqlFetcher
{
   private final DtoConnect connect;
   private final Filter filter;
   private Iterator<DtoBase> roots;

   public DtoSqlFetcher(DtoConnect connect, Filter filter)
   {
      this.connect = connect;
      this.filter = filter;
   }

   /** the next DTO of the first element, null after the last */
   public DtoBase next() throws Exception
   {
      if (roots == null)
         roots = fetch().iterator();
      return roots.hasNext() ? roots.next() : null;
   }

   private List<DtoBase> fetch() throws Exception
   {
      String sql = filter.createFetchSQLString();
      if (filter.getOutPutListener() != null && filter.getOutPutListener().shouldLog(Level.FINEST))
         filter.getOutPutListener().finest("DtoSqlFetcher: " + sql + " " + filter.getParams());
      List<FilterElement> fetched = filter.getFetchedElements();
      ArrayList<HashMap<Object, DtoBase>> byPk = new ArrayList<HashMap<Object, DtoBase>>();
      for (int i = 0; i < fetched.size(); i++)
         byPk.add(new LinkedHashMap<Object, DtoBase>());
      try (PreparedStatement ps = DtoConnect.prepare(connect.getConnection(), sql, filter.getParams()); ResultSet rs = ps.executeQuery())
      {
         int rows = 0;
         while (rs.next() && (filter.getStopJdbcRow() <= 0 || rows++ < filter.getStopJdbcRow()))
         {
            int col = 1;
            DtoBase[] rowDtos = new DtoBase[fetched.size()];
            for (int i = 0; i < fetched.size(); i++)
            {
               DTOBaseHandle h = fetched.get(i).getHandle();
               DtoBase dto = h.newDto();
               for (Integer f : h.getReturnFields())
                  dto.setDtoValueFast(f, rs.getObject(col++));
               Object pk = dto.getDtoValue(DTOBaseHandle.PK);
               if (pk == null)
                  continue;
               DtoBase known = byPk.get(i).get(pk);
               if (known == null)
               {
                  byPk.get(i).put(pk, dto);
                  int parent = fetched.indexOf(filter.getFetchedParent(fetched.get(i)));
                  if (parent >= 0 && rowDtos[parent] != null)
                     rowDtos[parent].addChild(dto);
                  known = dto;
               }
               rowDtos[i] = known;
            }
         }
      }
      return new ArrayList<DtoBase>(byPk.isEmpty() ? new ArrayList<DtoBase>() : byPk.get(0).values());
   }
}
