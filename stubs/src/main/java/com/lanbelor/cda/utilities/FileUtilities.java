// Stand-in for the maker's CDA library (com.lanbelor.cda): reads a file, else the class-path resource
// that stands for it.
package com.lanbelor.cda.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileUtilities
{
   private FileUtilities()
   {
   }

   /** the file, else the class-path resource */
   public static InputStream readFile(File file, String resource) throws FileNotFoundException
   {
      if (file != null && file.isFile())
         return new FileInputStream(file);
      InputStream in = FileUtilities.class.getClassLoader().getResourceAsStream(resource.replace(File.separatorChar, '/'));
      if (in == null)
         throw new FileNotFoundException(file + " (resource " + resource + ")");
      return in;
   }

   /** the file name in the folder, else the resource name in the resource folder */
   public static InputStream readFile(String dir, String resourceDir, String name) throws FileNotFoundException
   {
      return readFile(new File(dir, name), resourceDir + "/" + name);
   }
}
