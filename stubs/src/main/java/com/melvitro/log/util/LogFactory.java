// Stand-in for the maker's log library (com.melvitro.log.util.LogFactory): hands out the audit
// logger of an application, a java.util.logging logger named "audit.<application>".
package com.melvitro.log.util;

import java.util.logging.Logger;

public final class LogFactory
{
   private LogFactory()
   {
   }

   public static Logger getAuditLogger(String applicationName)
   {
      return Logger.getLogger("audit." + applicationName);
   }
}
