// Stand-in for the maker's archive database DTOs (com.melvitro.dto): a file location row - the store
// container folder (field 5) of a series on an AE (field 21).
package com.melvitro.dto.filelocation;

import java.io.File;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.instance.InstanceDto;

public class FileLocationDto extends DtoBase
{
   public FileLocationDto(FileLocationDtoHandle handle)
   {
      super(handle);
   }

   /** the file of an instance of the series in this location */
   public File toFile(InstanceDto instance)
   {
      return new File((String) getDtoValue(5), (String) instance.getDtoValue(6));
   }
}
