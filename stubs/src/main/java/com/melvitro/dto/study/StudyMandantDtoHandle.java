// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "study_mandant"
// (archive/archive-schema.sql).
package com.melvitro.dto.study;

import com.melvitro.dto.base.DTOBaseHandle;

public class StudyMandantDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "StudyMandant";

   public StudyMandantDtoHandle()
   {
      super(7, NAME, "study_mandant", "Study", "2:mandant:java.lang.String");
   }
}
