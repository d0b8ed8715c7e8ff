// Stand-in for the maker's cmed.globals library (parameters): the name of a typed parameter.
package cmed.globals.parameter.token;

import cmed.globals.parameter.ParameterInfopointQuerysequence;
import cmed.globals.parameter.ParameterNotFoundException;

public class Parametertoken<datatype> implements Comparable<Parametertoken<?>>
{
   private final String key;

   public Parametertoken(String key)
   {
      this.key = key;
   }

   public String getKey()
   {
      return key;
   }

   public datatype queryParameterInfoPointQuerySequenceAndReturnAsCastedDatatype(ParameterInfopointQuerysequence querysequence)
         throws ParameterNotFoundException
   {
      return querysequence.query(this);
   }

   public int compareTo(Parametertoken<?> other)
   {
      return key.compareTo(other.key);
   }

   @Override
   public String toString()
   {
      return key;
   }
}
