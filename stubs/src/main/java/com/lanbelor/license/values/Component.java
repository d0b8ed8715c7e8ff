// Stand-in for the maker's licence library (com.lanbelor.license): the licensed components that the
// plugins' handlers name; a licence gives each a limit, by default 0 (no limit).
package com.lanbelor.license.values;

import com.lanbelor.license.ihe.Profile;

public enum Component implements Profile
{
   DEN, DSG, MPQ, PDQ, PDQV3, PIX, RFD, SWF, XDM, XDS_I_b, XDS_b, XDW;

   public long getDefaultValue()
   {
      return 0;
   }
}
