// Stand-in for the maker's cmed.globals library (parameters): the known parameter tokens by name.
package cmed.globals.parameter;

import java.util.Map;
import java.util.TreeMap;

import cmed.globals.parameter.token.Parametertoken;

public final class ParametertokenRegistry
{
   private static final Map<String, Parametertoken<?>> TOKENS = new TreeMap<String, Parametertoken<?>>();

   public static final Parametertoken<Boolean> ApplyDynamicTranslationInShowDocument = register("ApplyDynamicTranslationInShowDocument");
   public static final Parametertoken<Boolean> AdvancedLogging = register("AdvancedLogging");
   public static final Parametertoken<Boolean> AlwaysShowCDADocumentsWithOwnViewer = register("AlwaysShowCDADocumentsWithOwnViewer");
   public static final Parametertoken<Boolean> AlwaysShowCCRDocumentsWithOwnViewer = register("AlwaysShowCCRDocumentsWithOwnViewer");
   public static final Parametertoken<Boolean> HouseNumberBeforeStreetName = register("HouseNumberBeforeStreetName");
   public static final Parametertoken<String> OIDRootFormVersion = register("OIDRootFormVersion");
   public static final Parametertoken<String> DateFormat = register("DateFormat");
   public static final Parametertoken<String> DateTimeFormat = register("DateTimeFormat");
   public static final Parametertoken<String> Locale = register("Locale");
   public static final Parametertoken<String> Language = register("Language");
   public static final Parametertoken<String> Action = register("Action");
   public static final Parametertoken<String> CommonResourcesBaseFilePath = register("CommonResourcesBaseFilePath");
   public static final Parametertoken<String> BaseURL = register("BaseURL");

   private ParametertokenRegistry()
   {
   }

   private static <T> Parametertoken<T> register(String key)
   {
      Parametertoken<T> token = new Parametertoken<T>(key);
      TOKENS.put(key, token);
      return token;
   }

   /** null for an unknown key */
   @SuppressWarnings("unchecked")
   public static <T> Parametertoken<T> getParameterToken(String key)
   {
      return (Parametertoken<T>) TOKENS.get(key);
   }
}
