// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "patient"
// (archive/archive-schema.sql).
package com.melvitro.dto.patient;

import com.melvitro.dto.base.DTOBaseHandle;

public class PatientDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "Patient";

   public PatientDtoHandle()
   {
      super(1, NAME, "patient", null, "2:pat_id:java.lang.String", "4:pat_name:java.lang.String", "18:store_dt:java.util.Date");
   }
}
