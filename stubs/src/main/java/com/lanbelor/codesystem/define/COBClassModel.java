// Stand-in for the maker's code-system library (com.lanbelor.codesystem): the class model that maps
// the type names used in SUSI configurations to classes.
package com.lanbelor.codesystem.define;

import java.util.concurrent.ConcurrentHashMap;

public final class COBClassModel
{
   private static final COBClassModel INSTANCE = new COBClassModel();

   private final ConcurrentHashMap<String, Class<?>> classes = new ConcurrentHashMap<String, Class<?>>();
   private final ConcurrentHashMap<String, String> descriptions = new ConcurrentHashMap<String, String>();

   public static COBClassModel instance()
   {
      return INSTANCE;
   }

   public void addClassDef(String typeName, Class<?> clazz, String description)
   {
      classes.put(typeName, clazz);
      descriptions.put(typeName, description);
   }

   public Class<?> classFor(String typeName)
   {
      return classes.get(typeName);
   }
}
