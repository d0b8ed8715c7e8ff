// Stand-in for the maker's archive database DTOs (com.melvitro.dto): a series row with the instances
// and file locations that a fetch read below it.
package com.melvitro.dto.series;

import java.util.ArrayList;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.filelocation.FileLocationDto;
import com.melvitro.dto.filelocation.FileLocationDtoHandle;
import com.melvitro.dto.instance.InstanceDto;
import com.melvitro.dto.instance.InstanceDtoHandle;

public class SeriesDto extends DtoBase
{
   public SeriesDto(SeriesDtoHandle handle)
   {
      super(handle);
   }

   public ArrayList<InstanceDto> getInstances()
   {
      return getChildren(InstanceDtoHandle.NAME);
   }

   public ArrayList<FileLocationDto> getFileLocations()
   {
      return getChildren(FileLocationDtoHandle.NAME);
   }
}
