// Stand-in for the maker's PIX database DTOs (com.melvitro.dto): the creator factory of the PIX DTO
// group. The PIX manager's patient tables are not part of the stand-in databases, so it holds no
// table handles.
package com.melvitro.dto.creator;

import java.util.ArrayList;

import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.creator.DtoGroupCreatorFac;

public class DtoCreatorFacPIX extends DtoGroupCreatorFac
{
   @Override
   public ArrayList<DTOBaseHandle> getHandles()
   {
      return new ArrayList<DTOBaseHandle>();
   }
}
