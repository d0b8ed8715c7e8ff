/*
 * Stand-in for the maker's XDS library (com.lanbelor.xds.io): bytes as activation data source.
 */
package com.lanbelor.xds.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

public class ByteArrayDataSource implements DataSource
{
   private final byte[] data;

   public ByteArrayDataSource(byte[] data)
   {
      this.data = data;
   }

   public InputStream getInputStream() { return new ByteArrayInputStream(data); }
   public OutputStream getOutputStream() throws IOException { throw new IOException("read only"); }
   public String getContentType() { return "application/octet-stream"; }
   public String getName() { return "bytes"; }
}
