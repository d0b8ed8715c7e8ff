// Stand-in for the maker's DICOM archive container selection (com.melvitro.archive.config): the store
// containers in use for an AE.
package com.melvitro.archive.config.aesettings;

import com.melvitro.archive.config.container.StoreContainer;

public class StoreContainerRunning
{
   private final StoreContainer[] containers;

   public StoreContainerRunning(StoreContainer[] containers)
   {
      this.containers = containers;
   }

   public StoreContainer[] getContainers()
   {
      return containers;
   }
}
