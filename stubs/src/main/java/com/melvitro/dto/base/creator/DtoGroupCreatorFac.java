// Stand-in for the maker's database DTO library (com.melvitro.dto): the creator factory of a DTO
// group - a creator for each DTO dictionary index of the group.
package com.melvitro.dto.base.creator;

import java.util.ArrayList;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.DtoGroupUtil;

public abstract class DtoGroupCreatorFac
{
   /** registers the factory of a DTO group (a later one of the same class replaces it) */
   public static void registerDtoGroupCreatorFac(DtoGroupCreatorFac fac)
   {
      DtoGroupUtil.init(fac, true);
   }

   /** new handles of the group's tables, parents before children */
   public abstract ArrayList<DTOBaseHandle> getHandles();

   public BaseDtoCreator getDtoCreator(int dictIndex) throws Exception
   {
      for (DTOBaseHandle h : getHandles())
         if (h.getDictIndex() == dictIndex)
            return new BaseDtoCreator(h.getClass());
      throw new Exception(getClass().getSimpleName() + " has no DTO of dictionary index " + dictIndex);
   }
}
