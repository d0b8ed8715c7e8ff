// Stand-in for the maker's cmed.globals library (parameters): a parameter that no infopoint answers.
package cmed.globals.parameter;

import cmed.globals.parameter.token.Parametertoken;

public class ParameterNotFoundException extends Exception
{
   private static final long serialVersionUID = 1L;

   public enum ParameterNotFoundErrorCode
   {
      PARAMETER_NOT_FOUND, PARAMETER_INFOPOINT_THREW_UNEXPECTED_EXCEPTION
   }

   private final ParameterNotFoundErrorCode errorCode;

   public ParameterNotFoundException(ParameterInfopoint infopoint, Parametertoken<?> parametertoken)
   {
      this(infopoint, String.valueOf(parametertoken));
   }

   public ParameterNotFoundException(ParameterInfopoint infopoint, String parameterkey)
   {
      super("parameter " + parameterkey + " not found"
            + (infopoint != null ? " in " + infopoint.getParameterInfoPointName() : ""));
      this.errorCode = ParameterNotFoundErrorCode.PARAMETER_NOT_FOUND;
   }

   public ParameterNotFoundException(ParameterNotFoundErrorCode errorCode, Exception cause)
   {
      super(errorCode.name(), cause);
      this.errorCode = errorCode;
   }

   public ParameterNotFoundErrorCode getErrorCode()
   {
      return errorCode;
   }
}
