/*
 * Stand-in for the maker's XDS library (com.lanbelor.xds.io.retrieve): the retrieve URLs (plain,
 * secure) of a repository, by its unique id, from the XDS consumer connections of the adapter
 * configuration.
 */
package com.lanbelor.xds.io.retrieve;

import com.lanbelor.adapter.config.SpiritXdsConsumerConnectionCfgBase;
import com.lanbelor.adapter.config.valuesloader.AdapterValuesLoaderFac;
import com.lanbelor.configuration.xds.dataobjects.XdsRepository;

public class RepositoryUrlMapper
{
   /** [url, secure url]; null when no connection names the repository */
   public String[] getRepositoryURLForRepositoryUniqueID(String repositoryUniqueID) throws Exception
   {
      for (SpiritXdsConsumerConnectionCfgBase c : AdapterValuesLoaderFac.getMapXdsConsumerConnections(false).values())
      {
         XdsRepository r = c.getXdsRepositoryDevice();
         if (repositoryUniqueID != null && repositoryUniqueID.equals(r.getXdsRepositoryUniqueIDTranslated()))
            return new String[] { r.getXdsRepositoryURLTranslated(), r.getXdsRepositorySecureURLTranslated() };
      }
      return null;
   }
}
