// Stand-in for the maker's archive database DTOs (com.melvitro.dto): a study row with the series
// that a fetch read below it.
package com.melvitro.dto.study;

import java.util.ArrayList;

import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.series.SeriesDto;
import com.melvitro.dto.series.SeriesDtoHandle;

public class StudyDto extends DtoBase
{
   public StudyDto(StudyDtoHandle handle)
   {
      super(handle);
   }

   public ArrayList<SeriesDto> getSeries()
   {
      return getChildren(SeriesDtoHandle.NAME);
   }
}
