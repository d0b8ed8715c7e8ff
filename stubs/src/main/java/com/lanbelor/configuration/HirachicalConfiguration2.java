// Stand-in for the maker's configuration library (com.lanbelor.configuration): a client configuration
// of an organisation and a user; the merged view is the configuration with the organisation's and
// then the user's values laid over it (see ConfigurationManager2.getClientConfiguration).
package com.lanbelor.configuration;

public class HirachicalConfiguration2
{
   private final ConfigurationData merged;

   public HirachicalConfiguration2(ConfigurationData merged)
   {
      this.merged = merged;
   }

   public ConfigurationData getMergedConfiguration()
   {
      return merged;
   }
}
