// Stand-in for the maker's value-set library (com.lanbelor.valueset): a scheme set (value set).
package com.lanbelor.valueset.model.interfaces;

import java.util.Collection;

import com.lanbelor.codesystem.exception.CodeSystemException;

public interface SchemeSet
{
   String getName();

   /** null when the code is not in the set */
   Code getCode(String code);

   /** throws when the code is not in the set */
   Code getCodeNN(String code) throws CodeSystemException;

   Collection<Code> getCodes();
}
