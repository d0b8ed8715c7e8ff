// Stand-in for the maker's value-set library (com.lanbelor.valueset): a code of a scheme set.
package com.lanbelor.valueset.model.interfaces;

public interface Code
{
   String getCode();

   String getDisplay();

   /** the coding scheme the code belongs to */
   String getCodingScheme();

   /** the code's value (attribute "value"), null if it has none */
   String getValue();

   /** the value of a further attribute, null if the code has none */
   String getAttrVal(String attribute);
}
