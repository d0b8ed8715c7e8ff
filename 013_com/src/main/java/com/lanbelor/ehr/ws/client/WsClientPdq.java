/*
 * Sends patient queries to the PDQ consumer service through a StateHandler built from this
 * client's State. The constructor gives the base class the context path, namespace and local part,
 * the overridden createWsPort stores the built port in wsPdqCons, and MTOM is then set on that
 * port. queryPatients is the only operation and returns the handler's result unchanged.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRq;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSPdqCons;
import com.lanbelor.ehr.ws.client.generated.EhrWSPdqConsService;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientPdq extends WsClientBase
{

   // static
   public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSPdqCons";
   public static final String WS_NS      = "http://remoting.ws.ehr.lanbelor.com/";
   public static final String WS_LOCPART = "EhrWSPdqConsService";
   
   /**
    * Null until createWsPort assigns it; read by the handler when doWSCall runs.
    */
   private EhrWSPdqCons    wsPdqCons = null;

   // constructor
   public WsClientPdq( State state           // StateContext object (consisting of server-url, username, password...
                     , boolean enableMTOM    // enable binary data transfer for base64-encoded data/files
                     ) throws MalformedURLException
   {
      super( state );

      _createWsPort( WS_CONTEXT, WS_NS, WS_LOCPART );
      // Depends on the line above: wsPdqCons is passed by value and is null unless createWsPort
      // has already run.
      _setMTOMEnabled( wsPdqCons, enableMTOM );
   }

   
   @Override
   protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
   {
      wsPdqCons = new EhrWSPdqConsService( serviceLocation, serviceName).getEhrWSPdqConsPort();
   }   
   

   public EhrPatientRsp queryPatients( final EhrPatientRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPatientRq, EhrPatientRsp> h = new StateHandler<EhrPatientRq, EhrPatientRsp>( getState() )
      {
         @Override
         protected EhrPatientRsp doWSCall( EhrPatientRq rq ) throws EhrException_Exception
         {
            return wsPdqCons.queryPatients(rq);
         }
      };

      // exec passes this rq to doWSCall; the response is returned without further processing.
      EhrPatientRsp rsp = h.exec( rq );

      return rsp;
   }
   
}
