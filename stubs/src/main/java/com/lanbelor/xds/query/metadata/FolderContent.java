/*
 * Stand-in for the maker's XDS query library (com.lanbelor.xds.query.metadata): a folder with its documents.
 */
package com.lanbelor.xds.query.metadata;

public class FolderContent implements java.io.Serializable
{
   private static final long serialVersionUID = 1L;

   private final FolderItem folder;

   public FolderContent(FolderItem folder)
   {
      this.folder = folder;
   }

   public FolderItem getFolder() { return folder; }
}
