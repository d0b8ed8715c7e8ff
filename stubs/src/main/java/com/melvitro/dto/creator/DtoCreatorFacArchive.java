// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the creator factory of the
// archive DTO group (patient, study, series, instance and the tables below them).
package com.melvitro.dto.creator;

import java.util.ArrayList;
import java.util.Arrays;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.creator.DtoGroupCreatorFac;
import com.melvitro.dto.equipment.EquipmentDtoHandle;
import com.melvitro.dto.filelocation.FileLocationDtoHandle;
import com.melvitro.dto.instance.InstanceDtoHandle;
import com.melvitro.dto.patient.PatientDtoHandle;
import com.melvitro.dto.series.SeriesDtoHandle;
import com.melvitro.dto.series.SeriesPhysicianDtoHandle;
import com.melvitro.dto.study.StudyDtoHandle;
import com.melvitro.dto.study.StudyMandantDtoHandle;
import com.melvitro.dto.study.StudyPhysicianDtoHandle;

public class DtoCreatorFacArchive extends DtoGroupCreatorFac
{
   /** instances come before the file locations of their series (a file is found through both) */
   @Override
   public ArrayList<DTOBaseHandle> getHandles()
   {
      return new ArrayList<DTOBaseHandle>(Arrays.asList(new PatientDtoHandle(), new StudyDtoHandle(), new SeriesDtoHandle(),
         new InstanceDtoHandle(), new FileLocationDtoHandle(), new EquipmentDtoHandle(), new StudyMandantDtoHandle(),
         new StudyPhysicianDtoHandle(), new SeriesPhysicianDtoHandle()));
   }
}
