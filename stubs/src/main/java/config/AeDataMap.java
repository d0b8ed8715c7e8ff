// Stand-in for the maker's config library (config.AeDataMap): a cache of application-entity data by
// name, cleared when the configuration is reloaded.
package config;

import java.util.concurrent.ConcurrentHashMap;

public final class AeDataMap
{
   private static final ConcurrentHashMap<String, Object> MAP = new ConcurrentHashMap<String, Object>();

   private AeDataMap()
   {
   }

   /** the data of an AE, created on first use */
   public static AEData getAeData(String aet)
   {
      return (AEData) MAP.computeIfAbsent(aet, AEData::new);
   }

   public static void clearAeDataMap()
   {
      MAP.clear();
   }
}
