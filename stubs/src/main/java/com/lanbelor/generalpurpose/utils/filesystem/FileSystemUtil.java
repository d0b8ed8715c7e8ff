// Stand-in for the maker's general-purpose library (com.lanbelor.generalpurpose): file and stream
// helpers.
package com.lanbelor.generalpurpose.utils.filesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public final class FileSystemUtil
{
   private FileSystemUtil()
   {
   }

   public static byte[] readFromFile(File f) throws IOException
   {
      return Files.readAllBytes(f.toPath());
   }

   /** names (relative to dir) of the files that the filter accepts, in sub folders too if recursive */
   public static String[] listFiles(File dir, FilenameFilter filter, boolean recursive)
   {
      ArrayList<String> names = new ArrayList<String>();
      list(dir, "", filter, recursive, names);
      return names.toArray(new String[0]);
   }

   private static void list(File dir, String prefix, FilenameFilter filter, boolean recursive, ArrayList<String> names)
   {
      File[] files = dir.listFiles();
      if (files == null)
         return;
      for (File f : files)
      {
         if (f.isDirectory() && recursive)
            list(f, prefix + f.getName() + "/", filter, true, names);
         else if (f.isFile() && filter.accept(dir, f.getName()))
            names.add(prefix + f.getName());
      }
   }

   /** the files of dir whose names match one of the patterns (regular expressions), in sub folders too if recursive; sorted by path */
   public static ArrayList<File> convertDirToList(File dir, String[] patterns, boolean recursive, boolean caseSensitive)
   {
      ArrayList<File> files = new ArrayList<File>();
      for (String name : listFiles(dir, (d, n) -> {
         for (String p : patterns)
            if (java.util.regex.Pattern.compile(p, caseSensitive ? 0 : java.util.regex.Pattern.CASE_INSENSITIVE).matcher(n).matches())
               return true;
         return false;
      }, recursive))
         files.add(new File(dir, name));
      java.util.Collections.sort(files);
      return files;
   }

   /** the folder with all it holds */
   public static void deleteDir(File dir)
   {
      File[] files = dir.listFiles();
      if (files != null)
         for (File f : files)
            if (f.isDirectory())
               deleteDir(f);
            else
               f.delete();
      dir.delete();
   }

   public static void copyInOut(InputStream in, OutputStream out) throws IOException
   {
      in.transferTo(out);
      out.flush();
   }

   public static InputStream streamFromResource(String name) throws FileNotFoundException
   {
      InputStream in = FileSystemUtil.class.getClassLoader().getResourceAsStream(name.replace(File.separatorChar, '/'));
      if (in == null)
         throw new FileNotFoundException("resource " + name);
      return in;
   }

   public static InputStream streamFromFile(File f) throws FileNotFoundException
   {
      return new FileInputStream(f);
   }

   /** the file in the folder (both made when missing) */
   public static File createDirAndOrFile(String dirName, String fileName) throws IOException
   {
      File dir = new File(dirName);
      dir.mkdirs();
      File f = new File(dir, fileName);
      f.createNewFile();
      return f;
   }

   public static void streamToFile(File f, InputStream in) throws IOException
   {
      Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
   }

   public static void streamToFile(String dirName, String fileName, InputStream in) throws IOException
   {
      File dir = new File(dirName);
      dir.mkdirs();
      try (InputStream is = in)
      {
         Files.copy(is, new File(dir, fileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
   }
}
