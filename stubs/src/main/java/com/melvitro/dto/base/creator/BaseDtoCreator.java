// Stand-in for the maker's database DTO library (com.melvitro.dto): creates the handle and new DTOs of
// one table.
package com.melvitro.dto.base.creator;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.DtoBase;

public class BaseDtoCreator
{
   private final Class<? extends DTOBaseHandle> handleClass;

   public BaseDtoCreator(Class<? extends DTOBaseHandle> handleClass)
   {
      this.handleClass = handleClass;
   }

   public DTOBaseHandle getNewDtoHandle() throws ReflectiveOperationException
   {
      return handleClass.getDeclaredConstructor().newInstance();
   }

   public DtoBase getNewDto() throws ReflectiveOperationException
   {
      return getNewDtoHandle().newDto();
   }
}
