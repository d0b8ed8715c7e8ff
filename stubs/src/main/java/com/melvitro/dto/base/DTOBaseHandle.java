// Stand-in for the maker's database DTO library (com.melvitro.dto): a handle describes one table of
// the archive database (schema: archive/archive-schema.sql) - its DTO dictionary index, its field
// indexes with column and Java type, and its parent table. Field 1 is the primary key "pk", field 3
// the parent's key. The "tmp return fields" narrow what a fetch reads (all fields when none is set).
package com.melvitro.dto.base;

import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.melvitro.cldto.base.shared.DTOFieldDef;

public abstract class DTOBaseHandle
{
   public static final int PK = 1;
   public static final int FK = 3;

   private final int dictIndex;
   private final String name;
   private final String table;
   private final String parentName;
   private final TreeMap<Integer, DTOFieldDef> fields = new TreeMap<Integer, DTOFieldDef>();
   private final TreeSet<Integer> tmpReturnFields = new TreeSet<Integer>();

   /** fieldDefs: "index:column:javaType" */
   protected DTOBaseHandle(int dictIndex, String name, String table, String parentName, String... fieldDefs)
   {
      this.dictIndex = dictIndex;
      this.name = name;
      this.table = table;
      this.parentName = parentName;
      fields.put(PK, new DTOFieldDef("pk", "java.lang.Long"));
      if (parentName != null)
         fields.put(FK, new DTOFieldDef(parentName.toLowerCase() + "_fk", "java.lang.Long"));
      for (String def : fieldDefs)
      {
         String[] d = def.split(":");
         fields.put(Integer.valueOf(d[0]), new DTOFieldDef(d[1], d[2]));
      }
   }

   public int getDictIndex() { return dictIndex; }
   public String getName() { return name; }
   public String getTable() { return table; }
   public String getParentName() { return parentName; }

   public Set<Integer> getFieldIndexes()
   {
      return fields.keySet();
   }

   public DTOFieldDef getFieldDef(int fieldIndex)
   {
      DTOFieldDef def = fields.get(fieldIndex);
      if (def == null)
         throw new IllegalArgumentException(name + " has no field " + fieldIndex);
      return def;
   }

   public String getColumn(int fieldIndex)
   {
      return getFieldDef(fieldIndex).getName();
   }

   public void addPksAndForeignsToTmpReturnFields()
   {
      tmpReturnFields.add(PK);
      if (parentName != null)
         tmpReturnFields.add(FK);
   }

   public void addToTmpReturnFields(int fieldIndex)
   {
      getFieldDef(fieldIndex);
      tmpReturnFields.add(fieldIndex);
   }

   /** the fields a fetch reads: the primary key and the tmp return fields, or all fields */
   public Set<Integer> getReturnFields()
   {
      if (tmpReturnFields.isEmpty())
         return getFieldIndexes();
      TreeSet<Integer> s = new TreeSet<Integer>(tmpReturnFields);
      s.add(PK);
      return s;
   }

   public DtoBase newDto()
   {
      return new DtoBase(this);
   }
}
