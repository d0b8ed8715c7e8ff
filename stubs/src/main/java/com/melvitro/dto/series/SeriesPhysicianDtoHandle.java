// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "series_physician"
// (archive/archive-schema.sql).
package com.melvitro.dto.series;

import com.melvitro.dto.base.DTOBaseHandle;

public class SeriesPhysicianDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "SeriesPhysician";

   public SeriesPhysicianDtoHandle()
   {
      super(9, NAME, "series_physician", "Series", "2:tag:java.lang.Integer", "10:name:java.lang.String");
   }
}
