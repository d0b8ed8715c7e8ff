// Stand-in for the maker's DICOM archive store container (com.melvitro.archive.config): a folder of the
// file store that holds series files.
package com.melvitro.archive.config.container;

public class StoreContainer
{
   private final String name;
   private final String path;
   private final String flType;
   private final boolean storage;
   private final String description;

   public StoreContainer(String name, String path, String flType, boolean storage, String description)
   {
      this.name = name;
      this.path = path;
      this.flType = flType;
      this.storage = storage;
      this.description = description;
   }

   public String getSeriesContainerName() { return name; }
   public String getSeriesContainer() { return path; }
   public String getUsedFlType() { return flType; }
   public boolean isStorageContainer() { return storage; }
   public String getSeriesContainerDsc() { return description; }
}
