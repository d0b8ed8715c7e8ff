/*
 * Stand-in for the maker's user library (com.lanbelor.user.dto): a user as client DTO.
 */
package com.lanbelor.user.dto;

import com.lanbelor.user.dataobject.SpiritUser;
import com.melvitro.cldtouser.SpiritOrganisationClientDto;
import com.melvitro.cldtouser.SpiritUserClientDto;

public class SpiritUserClientDtoMapper
{
   public SpiritUserClientDto toDto(SpiritUser user)
   {
      SpiritOrganisationClientDto org = new SpiritOrganisationClientDto();
      org.setOrganisationName(user.getOrganisationName());
      org.setOrganisationOID(user.getOrganisationOID());
      SpiritUserClientDto dto = new SpiritUserClientDto();
      dto.setUserID(user.getUserID());
      dto.setFullName(user.getFullName());
      dto.setLoginOrganisation(org);
      return dto;
   }
}
