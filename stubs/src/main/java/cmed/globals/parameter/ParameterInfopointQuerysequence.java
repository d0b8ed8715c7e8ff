// Stand-in for the maker's cmed.globals library (parameters): infopoints asked in the order they were
// added; the first that holds a value for a token answers.
package cmed.globals.parameter;

import java.util.ArrayList;
import java.util.List;

import cmed.globals.parameter.content.Parametercontent;
import cmed.globals.parameter.token.Parametertoken;

public class ParameterInfopointQuerysequence
{
   private final String name;
   private final List<ParameterInfopoint> infopoints = new ArrayList<ParameterInfopoint>();

   public ParameterInfopointQuerysequence(String name)
   {
      this.name = name;
   }

   /** a null infopoint (no override given) is left out */
   public void addParameterInfoPoint(ParameterInfopoint infopoint)
   {
      if (infopoint != null)
         infopoints.add(infopoint);
   }

   public <datatype> datatype query(Parametertoken<datatype> parametertoken) throws ParameterNotFoundException
   {
      for (ParameterInfopoint infopoint : infopoints)
      {
         try
         {
            Parametercontent<datatype> content = infopoint.queryParameterContent(parametertoken);
            if (content != null && content.getContent() != null)
               return content.getContent();
         }
         catch (ParameterNotFoundException e)
         {
            // the next infopoint may hold it
         }
      }
      throw new ParameterNotFoundException(null, parametertoken + " (" + name + ")");
   }
}
