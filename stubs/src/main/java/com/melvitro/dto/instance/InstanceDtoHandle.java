// Stand-in for the maker's archive database DTOs (com.melvitro.dto): the handle of table "instance"
// (archive/archive-schema.sql).
package com.melvitro.dto.instance;

import com.melvitro.dto.base.DTOBaseHandle;

public class InstanceDtoHandle extends DTOBaseHandle
{
   public static final String NAME = "Instance";

   public InstanceDtoHandle()
   {
      super(5, NAME, "instance", "Series", "2:sop_iuid:java.lang.String", "6:file_name:java.lang.String", "28:store_dt:java.util.Date");
   }

   @Override
   public InstanceDto newDto()
   {
      return new InstanceDto(this);
   }
}
