// Stand-in for the maker's cmed.globals library (parameters): a String parameter value.
package cmed.globals.parameter.content;

import cmed.globals.parameter.token.Parametertoken;

public class ParametercontentString extends Parametercontent<String>
{
   public ParametercontentString(String content, Parametertoken<String> parametertoken)
   {
      super(content, parametertoken);
   }
}
