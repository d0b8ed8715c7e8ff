// Stand-in for the maker's XDS code-mapping library (com.lanbelor.xds.codes.mapping): the code maps
// by name.
package com.lanbelor.xds.codes.mapping;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class CodeMapper
{
   private final LinkedHashMap<String, CodeMap> maps = new LinkedHashMap<String, CodeMap>();

   public void addCodeMap(CodeMap map)
   {
      maps.put(map.getName(), map);
   }

   public CodeMap getCodeMap(String name)
   {
      return maps.get(name);
   }

   public Iterator<String> getKeySetIterator()
   {
      return maps.keySet().iterator();
   }

   public int size()
   {
      return maps.size();
   }
}
