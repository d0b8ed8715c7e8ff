// Stand-in for the maker's adapter configuration (com.lanbelor.adapter.config): the connection to the
// registry (and repository) of one XDS domain.
package com.lanbelor.adapter.config;

import org.w3c.dom.Element;

public class SpiritXdsConsumerRegistryConnectionCfg extends SpiritXdsConsumerConnectionCfgBase
{
   public SpiritXdsConsumerRegistryConnectionCfg(Element element)
   {
      super(element);
   }
}
