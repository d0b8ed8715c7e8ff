// Stand-in for the maker's SUSI library (com.lanbelor.susi): a configured endpoint's settings used for
// another URL.
package com.lanbelor.susi.core.resource.endpoint;

import java.net.URL;

import com.lanbelor.config.interfaces.WSE;
import com.lanbelor.config.interfaces.security.SSLConfigType;
import com.lanbelor.exception.SException;

public class WSEWrapped implements WSE
{
   private final WSE wrapped;
   private final String url;

   public WSEWrapped(WSE wrapped, String url) throws SException
   {
      try
      {
         new URL(url);
      }
      catch (Exception e)
      {
         throw new SException(e);
      }
      this.wrapped = wrapped;
      this.url = url;
   }

   @Override public String cfgKey() { return wrapped.cfgKey(); }
   @Override public String url() { return url; }
   @Override public void sslConfig(SSLConfigType type) { wrapped.sslConfig(type); }
   @Override public SSLConfigType sslConfig() { return wrapped.sslConfig(); }

   @Override
   public String toString()
   {
      return "WSE[" + cfgKey() + " -> " + url + "]";
   }
}
