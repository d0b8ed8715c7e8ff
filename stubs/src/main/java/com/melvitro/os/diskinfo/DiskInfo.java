// Stand-in for the maker's disk information library (com.melvitro.os.diskinfo): size, free and used
// space of the file system that holds a folder, in megabytes (from java.io.File).
package com.melvitro.os.diskinfo;

import java.io.File;

public final class DiskInfo
{
   private static final long MB = 1024L * 1024L;

   private DiskInfo()
   {
   }

   private static File existing(String path)
   {
      File f = new File(path).getAbsoluteFile();
      while (f != null && !f.exists())
         f = f.getParentFile();
      return f;
   }

   public static long diskSize(String path)
   {
      return existing(path).getTotalSpace() / MB;
   }

   public static long diskFree(String path)
   {
      return existing(path).getUsableSpace() / MB;
   }

   public static long diskUsed(String path)
   {
      File f = existing(path);
      return (f.getTotalSpace() - f.getFreeSpace()) / MB;
   }
}
