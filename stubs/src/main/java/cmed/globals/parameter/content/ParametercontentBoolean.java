// Stand-in for the maker's cmed.globals library (parameters): a Boolean parameter value.
package cmed.globals.parameter.content;

import cmed.globals.parameter.token.Parametertoken;

public class ParametercontentBoolean extends Parametercontent<Boolean>
{
   public ParametercontentBoolean(Boolean content, Parametertoken<Boolean> parametertoken)
   {
      super(content, parametertoken);
   }
}
