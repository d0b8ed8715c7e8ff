// Stand-in for the maker's SUSI library (com.lanbelor.susi): a configured web service endpoint, a URL
// with attributes ("key" is its configuration key).
package com.lanbelor.susi.core.resource.endpoint;

import java.util.LinkedHashMap;

import com.lanbelor.config.interfaces.WSE;
import com.lanbelor.config.interfaces.security.SSLConfigType;

public class WSEImpl implements WSE
{
   private final String url;
   private final LinkedHashMap<String, String> attributes = new LinkedHashMap<String, String>();
   private SSLConfigType sslConfigType;

   public WSEImpl(String url)
   {
      this.url = url;
   }

   public void setAttribute(String name, String value)
   {
      attributes.put(name, value);
   }

   public String getAttribute(String name)
   {
      return attributes.get(name);
   }

   @Override public String cfgKey() { return attributes.get("key"); }
   @Override public String url() { return url; }
   @Override public void sslConfig(SSLConfigType type) { this.sslConfigType = type; }
   @Override public SSLConfigType sslConfig() { return sslConfigType; }

   @Override
   public String toString()
   {
      return "WSE[" + cfgKey() + " -> " + url + "]";
   }
}
