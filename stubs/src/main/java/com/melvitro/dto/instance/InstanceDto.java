// Stand-in for the maker's archive database DTOs (com.melvitro.dto): an instance row; field 6 is its
// file name below a file location of its series.
package com.melvitro.dto.instance;

import com.melvitro.dto.base.DtoBase;

public class InstanceDto extends DtoBase
{
   public InstanceDto(InstanceDtoHandle handle)
   {
      super(handle);
   }
}
