// Stand-in for the maker's SUSI library (com.lanbelor.susi): the URL of an endpoint, its connections
// checked with the given host name verifier (default when null).
package com.lanbelor.susi.soap.connection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import com.lanbelor.config.interfaces.WSE;
import com.lanbelor.translog.log.msg.STL;

public class URLConnectionSetup
{
   public URL setup(WSE wse, STL stl, HostnameVerifier verifier) throws IOException
   {
      stl.addLine("URLConnectionSetup: " + wse);
      return new URL(null, wse.url(), new URLStreamHandler()
      {
         @Override
         protected URLConnection openConnection(URL u) throws IOException
         {
            URLConnection c = new URL(u.toExternalForm()).openConnection();
            if (verifier != null && c instanceof HttpsURLConnection)
               ((HttpsURLConnection) c).setHostnameVerifier(verifier);
            return c;
         }
      });
   }
}
