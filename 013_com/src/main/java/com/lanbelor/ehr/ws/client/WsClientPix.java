/*
 * Sends patient identifier queries to the PIX consumer service through a StateHandler built from
 * this client's State. The constructor passes the context path, namespace and local part to the
 * base class, the overridden createWsPort stores the built port in wsPixCons, and MTOM is then set
 * on that port. queryPatientIds is the only operation and returns the handler's result unchanged.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdReq;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSPixCons;
import com.lanbelor.ehr.ws.client.generated.EhrWSPixConsService;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientPix extends WsClientBase
{
 
   // static
   public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSPixCons";
   public static final String WS_NS      = "http://remoting.ws.ehr.lanbelor.com/";
   public static final String WS_LOCPART = "EhrWSPixConsService";

   /**
    * Null until createWsPort assigns it; read by the handler when doWSCall runs.
    */
   private EhrWSPixCons    wsPixCons = null;

   // constructor
   public WsClientPix( State state           // StateContext object (consisting of server-url, username, password...
                     , boolean enableMTOM    // enable binary data transfer for base64-encoded data/files
                     ) throws MalformedURLException
   {
      super( state );

      _createWsPort( WS_CONTEXT, WS_NS, WS_LOCPART );
      // Must follow _createWsPort, since wsPixCons is passed by value and is null before
      // createWsPort sets it.
      _setMTOMEnabled( wsPixCons, enableMTOM );
   }
   
   @Override
   protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
   {
      wsPixCons = new EhrWSPixConsService( serviceLocation, serviceName).getEhrWSPixConsPort();
   }  

   public EhrPatIdRsp queryPatientIds( final EhrPatIdReq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPatIdReq, EhrPatIdRsp> h = new StateHandler<EhrPatIdReq, EhrPatIdRsp>( getState() )
      {
         @Override
         protected EhrPatIdRsp doWSCall( EhrPatIdReq rq ) throws EhrException_Exception
         {
            return wsPixCons.queryPatientIds(rq);
         }
      };

      // exec passes this rq to doWSCall, which forwards it to queryPatientIds; the response comes
      // back untouched.
      EhrPatIdRsp rsp = h.exec( rq );

      return rsp;
   }
}
