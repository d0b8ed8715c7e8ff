// Stand-in for the maker's value-set library (com.lanbelor.valueset): a code system, its scheme sets
// by name.
package com.lanbelor.valueset.model.interfaces;

import com.lanbelor.codesystem.exception.CodeSystemException;

public interface SchemeSetSystem
{
   /** throws when the set is not in the system */
   SchemeSet schemeSetNN(String name) throws CodeSystemException;
}
