// Stand-in for the maker's config library (config.WadoSSLParameter): the WADO base URL of an AE (the
// TLS parameters of production are not kept).
package config;

public class WadoSSLParameter
{
   private final String wadoBaseURL;

   public WadoSSLParameter(String wadoBaseURL)
   {
      this.wadoBaseURL = wadoBaseURL;
   }

   public String getWadoBaseURL()
   {
      return wadoBaseURL;
   }
}
