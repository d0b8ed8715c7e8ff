// Stand-in for the maker's database DTO library (com.melvitro.dto): one condition "field op value" of
// a filter; the value goes to the statement as a parameter. A condition that is not case sensitive
// compares upper case.
package com.melvitro.dto.filter;

import java.util.Arrays;
import java.util.List;

import com.melvitro.dto.base.DTOBaseHandle;

public class FilterValue
{
   private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", ">", "<=", ">=", "LIKE");

   private final int fieldIndex;
   private final String operator;
   private final Object value;
   private final boolean caseSensitive;
   private final DTOBaseHandle handle;

   public FilterValue(int fieldIndex, String operator, Object value, boolean caseSensitive)
   {
      this(fieldIndex, operator, value, caseSensitive, null);
   }

   /** handle: the table of the field (else the filter element's table) */
   public FilterValue(int fieldIndex, String operator, Object value, boolean caseSensitive, DTOBaseHandle handle)
   {
      if (!OPERATORS.contains(operator))
         throw new IllegalArgumentException("unknown operator: " + operator);
      this.fieldIndex = fieldIndex;
      this.operator = operator;
      this.value = value;
      this.caseSensitive = caseSensitive;
      this.handle = handle;
   }

   String toSql(String alias, DTOBaseHandle elementHandle, List<Object> params)
   {
      String col = alias + "." + (handle != null ? handle : elementHandle).getColumn(fieldIndex);
      params.add(value instanceof java.util.Date ? new java.sql.Timestamp(((java.util.Date) value).getTime()) : value);
      return caseSensitive ? col + " " + operator + " ?" : "UPPER(" + col + ") " + operator + " UPPER(?)";
   }
}
