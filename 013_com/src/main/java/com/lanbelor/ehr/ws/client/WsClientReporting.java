/*
 * Gives access to the reporting web service: creating SQL reports, listing, deleting and
 * retrieving them. The constructor passes the context path, namespace and local part to the base
 * class, the overridden createWsPort stores the built port in wsReporting, and MTOM is then
 * applied to that port. Each operation builds a fresh StateHandler from getState() whose doWSCall
 * forwards to the matching port operation. The handler's exec result is returned unchanged, and
 * EhrException_Exception goes to the caller.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSReporting;
import com.lanbelor.ehr.ws.client.generated.EhrWSReportingService;
import com.lanbelor.ehr.ws.client.generated.ReportDeleteRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRq;
import com.lanbelor.ehr.ws.client.generated.ReportListRsp;
import com.lanbelor.ehr.ws.client.generated.ReportRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.ReportRsp;
import com.lanbelor.ehr.ws.client.generated.ReportSqlCreateRq;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientReporting extends WsClientBase
{

   // static
   public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSReporting";
   public static final String WS_NS      = "http://remoting.ws.ehr.lanbelor.com/";
   public static final String WS_LOCPART = "EhrWSReportingService";
   
   /**
    * Null until createWsPort assigns it; every handler below reads it when doWSCall runs.
    */
   private EhrWSReporting    wsReporting = null;

   // constructor
   public WsClientReporting( State state           // StateContext object (consisting of server-url, username, password...
                     , boolean enableMTOM    // enable binary data transfer for base64-encoded data/files
                     ) throws MalformedURLException
   {
      super( state );

      _createWsPort( WS_CONTEXT, WS_NS, WS_LOCPART );
      // Has to run after _createWsPort, because wsReporting is passed by value and only
      // createWsPort sets it.
      _setMTOMEnabled( wsReporting, enableMTOM );
   }

   @Override
   protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
   {
      wsReporting = new EhrWSReportingService( serviceLocation, serviceName).getEhrWSReportingPort();
   }   

   /**
    * Takes the same ReportSqlCreateRq and returns the same ReportRsp as
    * createSqlReportAsynchronous; the two differ only in which port operation doWSCall calls, so
    * any difference in behaviour lies in the service.
    */
   public ReportRsp  createSqlReport(final ReportSqlCreateRq rq) throws EhrException_Exception
   {
      StateHandler<ReportSqlCreateRq, ReportRsp> h = new StateHandler<ReportSqlCreateRq, ReportRsp>( getState() )
      {
         @Override
         protected ReportRsp doWSCall( ReportSqlCreateRq rq ) throws EhrException_Exception
         {
            return wsReporting.createSqlReport(rq);
         }
      };

      return h.exec( rq );
      
   }

   /**
    * Same handler pattern as createSqlReport, forwarding to the port's asynchronous operation
    * instead.
    */
   public ReportRsp createSqlReportAsynchronous(final ReportSqlCreateRq rq) throws EhrException_Exception
   {
      StateHandler<ReportSqlCreateRq, ReportRsp> h = new StateHandler<ReportSqlCreateRq, ReportRsp>( getState() )
      {
         @Override
         protected ReportRsp doWSCall( ReportSqlCreateRq rq ) throws EhrException_Exception
         {
            return wsReporting.createSqlReportAsynchronous(rq);
         }
      };

      return h.exec( rq );
   }
   
   /**
    * Forwards a list request and returns the ReportListRsp from exec as is.
    */
   public ReportListRsp listReport(final ReportListRq rq) throws EhrException_Exception
   {
      StateHandler<ReportListRq, ReportListRsp> h = new StateHandler<ReportListRq, ReportListRsp>( getState() )
      {
         @Override
         protected ReportListRsp doWSCall( ReportListRq rq ) throws EhrException_Exception
         {
            return wsReporting.listReport(rq);
         }
      };

      return h.exec( rq );
   }
   
   /**
    * Returns a ReportListRsp, the same type listReport returns, rather than a ReportRsp.
    */
   public ReportListRsp deleteReport(final ReportDeleteRq rq) throws EhrException_Exception
   {
      StateHandler<ReportDeleteRq, ReportListRsp> h = new StateHandler<ReportDeleteRq, ReportListRsp>( getState() )
      {
         @Override
         protected ReportListRsp doWSCall( ReportDeleteRq rq ) throws EhrException_Exception
         {
            return wsReporting.deleteReport(rq);
         }
      };

      return h.exec( rq );
   }
   
   /**
    * Returns a ReportRsp, the same type as the two create operations.
    */
   public ReportRsp retrieveReport(final ReportRetrieveRq rq) throws EhrException_Exception
   {
      StateHandler<ReportRetrieveRq, ReportRsp> h = new StateHandler<ReportRetrieveRq, ReportRsp>( getState() )
      {
         @Override
         protected ReportRsp doWSCall( ReportRetrieveRq rq ) throws EhrException_Exception
         {
            return wsReporting.retrieveReport(rq);
         }
      };

      return h.exec( rq );
   }
}
