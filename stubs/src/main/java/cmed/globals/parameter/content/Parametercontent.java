// Stand-in for the maker's cmed.globals library (parameters): the value of a parameter and its token.
package cmed.globals.parameter.content;

import cmed.globals.parameter.token.Parametertoken;

public class Parametercontent<datatype>
{
   private final datatype content;
   private final Parametertoken<datatype> parametertoken;

   public Parametercontent(datatype content, Parametertoken<datatype> parametertoken)
   {
      this.content = content;
      this.parametertoken = parametertoken;
   }

   public datatype getContent()
   {
      return content;
   }

   public Parametertoken<datatype> getParametertoken()
   {
      return parametertoken;
   }

   public String getContentAsString()
   {
      return content == null ? null : content.toString();
   }
}
