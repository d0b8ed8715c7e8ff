// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "equipment"
// (archive/archive-schema.sql).
package com.melvitro.dto.equipment;

import com.melvitro.dto.base.DTOBaseHandle;

public class EquipmentDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "Equipment";

   public EquipmentDtoHandle()
   {
      super(6, NAME, "equipment", "Series", "13:station_name:java.lang.String");
   }
}
