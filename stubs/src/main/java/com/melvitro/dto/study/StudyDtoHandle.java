// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "study"
// (archive/archive-schema.sql). The study instance UID stands under field 2 (HandlerGetStoreInfo's
// filter) and 37 (DcmDeleteHandler).
package com.melvitro.dto.study;

import com.melvitro.dto.base.DTOBaseHandle;

public class StudyDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "Study";

   public StudyDtoHandle()
   {
      super(4, NAME, "study", "Patient", "2:study_iuid:java.lang.String", "37:study_iuid:java.lang.String", "6:study_desc:java.lang.String", "38:store_dt:java.util.Date");
   }

   @Override
   public StudyDto newDto()
   {
      return new StudyDto(this);
   }
}
