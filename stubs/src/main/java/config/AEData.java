// Stand-in for the maker's config library (config.AEData): the data of an application entity - here
// its WADO access: the configured default WADO URL (no AE-specific URL or TLS settings are kept).
package config;

import java.net.MalformedURLException;
import java.net.URL;

import com.melvitro.archive.log.transaction.Transaction;

public class AEData
{
   private final String aet;

   public AEData(String aet)
   {
      this.aet = aet;
   }

   public String getAet()
   {
      return aet;
   }

   public WadoSSLParameter getWadoSSLParameter(String defWadoUrl, Transaction t)
   {
      t.addFine("AEData: WADO of " + aet + " at " + defWadoUrl);
      return new WadoSSLParameter(defWadoUrl);
   }

   public URL createURL(String url) throws MalformedURLException
   {
      return new URL(url);
   }
}
