/*
 * Declares the contract for a validator that flags the type of a client patient-ID object while
 * writing to a log message, and exposes submission settings.
 */
package com.lanbelor.ehr.base.mapper.patient.interfaces;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;

public interface EhrPatValidatorI {

  public void flagEhrPidType(EhrPIDClientDto dto,  ArchiveLogMessage logMessage)  throws Exception;
  public boolean isAllowRemoteSubmit();
  public int getSubSetPatIdBehavior();
  public void setHomeCommunityID(String home);
}
