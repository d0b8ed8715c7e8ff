// Stand-in for the maker's cmed.globals library (parameters): a source of parameter values.
package cmed.globals.parameter;

import cmed.globals.parameter.content.Parametercontent;
import cmed.globals.parameter.token.Parametertoken;

public interface ParameterInfopoint
{
   <datatype> Parametercontent<datatype> queryParameterContent(Parametertoken<datatype> parametertoken) throws ParameterNotFoundException;

   String queryParameterContentAsString(String parameterkey) throws ParameterNotFoundException;

   String getParameterInfoPointName();
}
