// Stand-in for the maker's config interfaces (com.lanbelor.config.interfaces): a configured web
// service endpoint (WSE).
package com.lanbelor.config.interfaces;

import com.lanbelor.config.interfaces.security.SSLConfigType;

public interface WSE
{
   String cfgKey();

   String url();

   void sslConfig(SSLConfigType type);

   SSLConfigType sslConfig();
}
