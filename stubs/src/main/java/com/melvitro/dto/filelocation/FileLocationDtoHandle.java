// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "filelocation"
// (archive/archive-schema.sql).
package com.melvitro.dto.filelocation;

import com.melvitro.dto.base.DTOBaseHandle;

public class FileLocationDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "FileLocation";

   public FileLocationDtoHandle()
   {
      super(2, NAME, "filelocation", "Series", "4:container_name:java.lang.String", "5:container_path:java.lang.String", "21:called_aet:java.lang.String");
   }

   @Override
   public FileLocationDto newDto()
   {
      return new FileLocationDto(this);
   }
}
