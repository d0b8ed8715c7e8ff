// Stand-in for the maker's general-purpose library (com.lanbelor.generalpurpose): lists the files of
// a classpath folder (in a folder or a jar) and copies them to disc.
package com.lanbelor.generalpurpose.utils.filesystem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ResourceWriter
{
   private static String folder(String resourcePath)
   {
      String p = resourcePath.replace('\\', '/');
      while (p.startsWith("/"))
         p = p.substring(1);
      return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
   }

   /** the names of the files directly in the classpath folder resourcePath */
   public ArrayList<String> getResourceListing(String resourcePath) throws IOException
   {
      String folder = folder(resourcePath);
      ArrayList<String> names = new ArrayList<String>();
      URL url = getClass().getClassLoader().getResource(folder);
      if (url == null)
         return names;
      if ("file".equals(url.getProtocol()))
      {
         try
         {
            String[] list = new File(url.toURI()).list();
            if (list != null)
               for (String n : list)
                  if (new File(new File(url.toURI()), n).isFile())
                     names.add(n);
         }
         catch (Exception e)
         {
            throw new IOException(e);
         }
      }
      else if ("jar".equals(url.getProtocol()))
      {
         JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
         Enumeration<JarEntry> entries = jar.entries();
         while (entries.hasMoreElements())
         {
            String name = entries.nextElement().getName();
            if (name.startsWith(folder + "/") && name.length() > folder.length() + 1
                && name.indexOf('/', folder.length() + 1) < 0)
               names.add(name.substring(folder.length() + 1));
         }
      }
      return names;
   }

   public ArrayList<String> getResourceListing(String resourcePath, String[] extensions, String locale) throws IOException
   {
      MultiFileExtentionFilter filter = new MultiFileExtentionFilter(extensions, true, locale);
      ArrayList<String> names = new ArrayList<String>();
      for (String n : getResourceListing(resourcePath))
         if (filter.accept(n))
            names.add(n);
      return names;
   }

   public void writeResourcesToDisc(String dirName, String resourcePath, boolean overwrite) throws IOException
   {
      File dir = new File(dirName);
      dir.mkdirs();
      String folder = folder(resourcePath);
      for (String n : getResourceListing(folder))
      {
         File target = new File(dir, n);
         if (target.exists() && !overwrite)
            continue;
         try (InputStream in = getClass().getClassLoader().getResourceAsStream(folder + "/" + n))
         {
            Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
         }
      }
   }
}
