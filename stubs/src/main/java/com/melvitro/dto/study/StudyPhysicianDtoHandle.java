// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "study_physician"
// (archive/archive-schema.sql).
package com.melvitro.dto.study;

import com.melvitro.dto.base.DTOBaseHandle;

public class StudyPhysicianDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "StudyPhysician";

   public StudyPhysicianDtoHandle()
   {
      super(8, NAME, "study_physician", "Study", "2:tag:java.lang.Integer", "11:name:java.lang.String");
   }
}
