// Stand-in for the maker's database DTO library (com.melvitro.dto): the registry of the DTO groups'
// creator factories; it answers which tables hang below a table.
package com.melvitro.dto.base;

import java.util.ArrayList;

import com.melvitro.dto.base.creator.DtoGroupCreatorFac;

public final class DtoGroupUtil
{
   private static final ArrayList<DtoGroupCreatorFac> FACS = new ArrayList<DtoGroupCreatorFac>();

   private DtoGroupUtil()
   {
   }

   /** registers the factory of a DTO group; one of the same class stays unless replace is set */
   public static synchronized void init(DtoGroupCreatorFac fac, boolean replace)
   {
      for (int i = 0; i < FACS.size(); i++)
         if (FACS.get(i).getClass() == fac.getClass())
         {
            if (replace)
               FACS.set(i, fac);
            return;
         }
      FACS.add(fac);
   }

   /** registers the factory of a DTO group; one of the same class stays */
   public static void init(DtoGroupCreatorFac fac)
   {
      init(fac, false);
   }

   /** the handles of the registered groups whose parent is the given handle's table */
   public static synchronized ArrayList<DTOBaseHandle> getChildHandles(DTOBaseHandle parent)
   {
      ArrayList<DTOBaseHandle> list = new ArrayList<DTOBaseHandle>();
      for (DtoGroupCreatorFac fac : FACS)
         for (DTOBaseHandle h : fac.getHandles())
            if (parent.getName().equals(h.getParentName()))
               list.add(h);
      return list;
   }
}
