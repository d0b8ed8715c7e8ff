// Stand-in for the maker's code-system library (com.lanbelor.codesystem): a Integer attribute of a
// configuration object (see COBCfgValueBase).
package com.lanbelor.codesystem.access;

import com.lanbelor.codesystem.exception.CodeSystemException;

public class AttrCfgInt extends COBCfgValueBase
{
   public AttrCfgInt(String name, Class<?> scope, COBCfgValueResolver resolver, Integer defaultValue, boolean mandatory, String description)
   {
      super(name, scope, resolver, defaultValue, mandatory, description);
   }

   public Object value(Object cob) throws CodeSystemException
   {
      return attribute(cob, Integer::valueOf);
   }
}
