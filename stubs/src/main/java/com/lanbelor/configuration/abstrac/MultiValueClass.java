// Stand-in for the maker's configuration library (com.lanbelor.configuration): the base of the
// value-list loaders that the configuration screens call for the {label, value} rows of a field.
package com.lanbelor.configuration.abstrac;

public abstract class MultiValueClass
{
   public abstract String[][] getLabeledMultiValues();

   /** rows whose label and value are both the given text */
   protected String[][] toLabeledMultiValues(String[] values)
   {
      String[][] rows = new String[values.length][];
      for (int i = 0; i < values.length; i++)
         rows[i] = new String[] { values[i], values[i] };
      return rows;
   }

   /** with a parameter from the screen; without an own answer the plain list */
   public String[][] getLabeledMultiValues(String parameter)
   {
      return getLabeledMultiValues();
   }
}
