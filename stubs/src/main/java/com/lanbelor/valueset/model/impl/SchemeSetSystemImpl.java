// Stand-in for the maker's value-set library (com.lanbelor.valueset): a code system whose scheme sets
// can be added and removed at run time; they stay with the code system's name for the process (the
// code system's file is read anew on each look-up, see SchemeSetAccess).
package com.lanbelor.valueset.model.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.lanbelor.codesystem.access.CodeList;
import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.lanbelor.valueset.model.interfaces.SchemeSetSystem;

public class SchemeSetSystemImpl implements SchemeSetSystem
{
   private static final Map<String, Map<String, CodeList>> ADDED = new ConcurrentHashMap<String, Map<String, CodeList>>();

   private final Map<String, CodeList> added;

   public SchemeSetSystemImpl(String name)
   {
      added = ADDED.computeIfAbsent(name, n -> new ConcurrentHashMap<String, CodeList>());
   }

   /** the scheme set added under that key, null when there is none */
   public CodeList getCL(String key)
   {
      return key == null ? null : added.get(key);
   }

   public void addChild(CodeList set)
   {
      added.put(set.getKey(), set);
   }

   public void removeChild(CodeList set)
   {
      added.remove(set.getKey(), set);
   }

   @Override
   public SchemeSet schemeSetNN(String name) throws CodeSystemException
   {
      CodeList set = getCL(name);
      if (set instanceof SchemeSet)
         return (SchemeSet) set;
      throw new CodeSystemException("no scheme set " + name);
   }
}
