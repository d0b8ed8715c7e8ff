package com.lanbelor.ehr.base.plugin.dblmng;

import com.lanbelor.ehr.base.loader.LoaderData;
import com.lanbelor.ehr.base.plugin.EhrBasePluginServletExecuter;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Application specific class to handle HTML-Requests on
 * EHR-UI.html. Will be called, when a request has
 * come-in with HTML-Form param "Act"="DblMngAction".
 * In the scope of this class the passed parameters can be validated and the
 * correct method gets called to fullfill the given request or do the desired
 * thing
 * 
 */

public class DblMngServletExecuter implements EhrBasePluginServletExecuter
{
  
  /**
   * The constructor registers this executer under this key, and incoming "Act" values are compared
   * against it.
   */
  public static final String ACTION = "DblMngAction";
  
  /**
   * override of execution function. Here any thing can be done what should be
   * done, when a users Form-Request comes in. Here
   * simply some trivial functionality is executed
   */
  @Override
  public void executeServletRequest( LoaderData ld, EhrSessionBase session,
      Transaction currentTR ) throws Exception
  {
    
   
    String requestedAction = ld.getParameter( "Act" );
    
    // A mismatch means the request was routed here wrongly. It is recorded on the transaction and
    // then rejected with ACTION_MISSMATCH.
    if ( ACTION.equals( requestedAction ) == false ) {
      currentTR.addError( "DblMngServletExecuter.executeServletRequest: found ACTION= "+
                           requestedAction + " expected ACTION= "+ ACTION );
      
      throw new EhrException( EhrExceptionCode.PLUGIN_SERVEXEC, "ACTION_MISSMATCH");
    }
    
    _doSomeThingWithSomething( ld, session, currentTR );

  }

  
  
  private void _doSomeThingWithSomething( LoaderData ld, EhrSessionBase session,
      Transaction currentTR )throws EhrException
  {

    // The same message goes to standard output and to the transaction's info log.
    System.out.println("DblMngServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else" );
    currentTR.addInfo( "DblMngServletExecuter._doSomeThingWithSomething: have done something with something -> now having something else" );
  }

}
