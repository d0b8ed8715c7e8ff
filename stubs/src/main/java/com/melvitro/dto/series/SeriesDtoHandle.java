// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "series"
// (archive/archive-schema.sql).
package com.melvitro.dto.series;

import com.melvitro.dto.base.DTOBaseHandle;

public class SeriesDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "Series";

   public SeriesDtoHandle()
   {
      super(3, NAME, "series", "Study", "2:modality:java.lang.String", "4:series_iuid:java.lang.String", "10:protocol_name:java.lang.String", "12:body_part:java.lang.String", "16:pps_desc:java.lang.String", "20:store_dt:java.util.Date");
   }

   @Override
   public SeriesDto newDto()
   {
      return new SeriesDto(this);
   }
}
