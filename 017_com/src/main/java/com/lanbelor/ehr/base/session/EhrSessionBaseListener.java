/*
 * Callbacks that EhrSessionBase.destroy invokes before and after it drops the session's user.
 */
package com.lanbelor.ehr.base.session;

public interface EhrSessionBaseListener
{
   public void beforeDestroySession(EhrSessionBase session);
   public void afterDestroySession(EhrSessionBase session);
}
