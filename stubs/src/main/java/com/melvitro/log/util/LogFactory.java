// Stand-in for the maker's log library (com.melvitro.log.util.LogFactory): hands out the audit
// logger of an application, a java.util.logging logger named "audit.<application>"; its audit
// messages go to the audit record repository (stand-in com.lanbelor.xds.audit.AuditRecordRepository).
package com.melvitro.log.util;

import java.util.logging.Logger;

import com.lanbelor.xds.audit.AuditRecordRepository;

public final class LogFactory
{
   private LogFactory()
   {
   }

   public static Logger getAuditLogger(String applicationName)
   {
      Logger logger = Logger.getLogger("audit." + applicationName);
      AuditRecordRepository.connect(logger);
      return logger;
   }
}
