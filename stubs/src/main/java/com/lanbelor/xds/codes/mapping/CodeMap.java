// Stand-in for the maker's XDS code-mapping library (com.lanbelor.xds.codes.mapping): a named code
// map, its codes by code value.
package com.lanbelor.xds.codes.mapping;

import java.util.LinkedHashMap;

public class CodeMap extends LinkedHashMap<String, CodeItem>
{
   private static final long serialVersionUID = 1L;

   private final String name;
   private final String group;
   private final String classScheme;
   private final String codeSystem;
   private final String codeSystemName;

   public CodeMap(String name, String group, String classScheme, String codeSystem, String codeSystemName)
   {
      this.name = name;
      this.group = group;
      this.classScheme = classScheme;
      this.codeSystem = codeSystem;
      this.codeSystemName = codeSystemName;
   }

   public String getName() { return name; }
   public String getGroup() { return group; }
   public String getClassScheme() { return classScheme; }
   public String getCodeSystem() { return codeSystem; }
   public String getCodeSystemName() { return codeSystemName; }
}
