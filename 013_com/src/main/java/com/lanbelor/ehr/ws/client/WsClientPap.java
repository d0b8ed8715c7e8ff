/*
 * Wraps the PAP web-service port so that each configuration, consent, template and policy
 * operation runs through a StateHandler built from this client's State. The constructor hands the
 * base class a context path, namespace and service local part. The overridden createWsPort stores
 * the port it builds from a URL and QName in wsPap, and MTOM is then switched on or off for that
 * port. Each public method wraps one port operation in an anonymous handler whose doWSCall
 * forwards the request. It returns whatever exec yields and lets EhrException_Exception reach the
 * caller.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSPap;
import com.lanbelor.ehr.ws.client.generated.EhrWSPapService;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

public class WsClientPap extends WsClientBase
{
 
   // static
   public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSPap";
   /**
    * Namespace and local part passed with WS_CONTEXT to _createWsPort; the other service clients
    * in this package share this namespace and differ only in context path and local part.
    */
   public static final String WS_NS      = "http://remoting.ws.ehr.lanbelor.com/";
   public static final String WS_LOCPART = "EhrWSPapService";

   /**
    * Port used by every operation below. It is null until createWsPort assigns it, and the
    * handlers read it when doWSCall runs, not when they are created.
    */
   private EhrWSPap    wsPap = null;


   // constructor
   public WsClientPap( State state           // StateContext object (consisting of server-url, username, password...
                     , boolean enableMTOM    // enable binary data transfer for base64-encoded data/files
                     ) throws MalformedURLException
   {
      super( state );

      // Must come before _setMTOMEnabled, because that call receives the current value of wsPap,
      // which only createWsPort sets; in the other order it would be handed null.
      _createWsPort( WS_CONTEXT, WS_NS, WS_LOCPART );
      _setMTOMEnabled( wsPap, enableMTOM );
   }

   @Override
   protected void createWsPort(URL serviceLocation, QName serviceName) throws MalformedURLException
   {
      // Builds a new generated service object for the given location and name and keeps only its
      // port; calling this again would replace the port that later requests use.
      wsPap  = new EhrWSPapService( serviceLocation, serviceName).getEhrWSPapPort();
   }   


   /**
    * A new handler is created on every call, using whatever getState() returns at that moment, so
    * no handler is shared between requests.
    */
   public EhrPapCfgRsp loadPapConfiguration( final EhrPapCfgRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapCfgRq, EhrPapCfgRsp> h = new StateHandler<EhrPapCfgRq, EhrPapCfgRsp>( getState() )
      {
         @Override
         protected EhrPapCfgRsp doWSCall( EhrPapCfgRq rq ) throws EhrException_Exception
         {
            // This rq is the handler's own parameter, the value given to exec, and it shadows the
            // outer rq; since exec is passed the outer rq, both name the same object here.
            return wsPap.loadPapConfiguration(rq);
         }
      };

      // The response from exec is returned as is, with no null check or unpacking.
      return h.exec( rq );
   }


   /**
    * Uses the same request and response types as loadPapConfiguration; only the port operation
    * called differs.
    */
   public EhrPapCfgRsp submitPolicyPresets( final EhrPapCfgRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapCfgRq, EhrPapCfgRsp> h = new StateHandler<EhrPapCfgRq, EhrPapCfgRsp>( getState() )
      {
         @Override
         protected EhrPapCfgRsp doWSCall( EhrPapCfgRq rq ) throws EhrException_Exception
         {
            return wsPap.submitPolicyPresets(rq);
         }
      };

      return h.exec( rq );
   }


   /**
    * Consent operations follow: query, submit and print each have their own request and response
    * types.
    */
   public EhrPapQRsp queryConsent( final EhrPapQRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapQRq, EhrPapQRsp> h = new StateHandler<EhrPapQRq, EhrPapQRsp>( getState() )
      {
         @Override
         protected EhrPapQRsp doWSCall( EhrPapQRq rq ) throws EhrException_Exception
         {
            return wsPap.queryConsent(rq);
         }
      };

      return h.exec( rq );
   }


   public EhrPapSubmitRsp submitConsent( final EhrPapSubmitRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapSubmitRq, EhrPapSubmitRsp> h = new StateHandler<EhrPapSubmitRq, EhrPapSubmitRsp>( getState() )
      {
         @Override
         protected EhrPapSubmitRsp doWSCall( EhrPapSubmitRq rq ) throws EhrException_Exception
         {
            return wsPap.submitConsent(rq);
         }
      };

      return h.exec( rq );
   }


   /**
    * Forwards a print request; whatever the response carries is passed back unchanged.
    */
   public EhrPapPrintRsp printConsent( final EhrPapPrintRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapPrintRq, EhrPapPrintRsp> h = new StateHandler<EhrPapPrintRq, EhrPapPrintRsp>( getState() )
      {
         @Override
         protected EhrPapPrintRsp doWSCall( EhrPapPrintRq rq ) throws EhrException_Exception
         {
            return wsPap.printConsent(rq);
         }
      };

      return h.exec( rq );
   }


   /**
    * Forwards a template request to the port's createTemplateInstance operation through the same
    * handler pattern.
    */
   public EhrPapTemplateRsp createTemplateInstance( final EhrPapTemplateRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPapTemplateRq, EhrPapTemplateRsp> h = new StateHandler<EhrPapTemplateRq, EhrPapTemplateRsp>( getState() )
      {
         @Override
         protected EhrPapTemplateRsp doWSCall( EhrPapTemplateRq rq ) throws EhrException_Exception
         {
            return wsPap.createTemplateInstance(rq);
         }
      };

      return h.exec( rq );
   }



   /**
    * Policy operations follow; retrieve, submit, update and submit-or-update each map one to one
    * onto a port operation of the same name.
    */
   public EhrPolicyRetrieveRsp retrievePolicies( final EhrPolicyRetrieveRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPolicyRetrieveRq, EhrPolicyRetrieveRsp> h = new StateHandler<EhrPolicyRetrieveRq, EhrPolicyRetrieveRsp>( getState() )
      {
         @Override
         protected EhrPolicyRetrieveRsp doWSCall( EhrPolicyRetrieveRq rq ) throws EhrException_Exception
         {
            return wsPap.retrievePolicies(rq);
         }
      };

      return h.exec( rq );
   }


   public EhrPolicySubmitRsp submitPolicies( final EhrPolicySubmitRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPolicySubmitRq, EhrPolicySubmitRsp> h = new StateHandler<EhrPolicySubmitRq, EhrPolicySubmitRsp>( getState() )
      {
         @Override
         protected EhrPolicySubmitRsp doWSCall( EhrPolicySubmitRq rq ) throws EhrException_Exception
         {
            return wsPap.submitPolicies(rq);
         }
      };

      return h.exec( rq );
   }


   public EhrPolicyUpdateRsp updatePolicies( final EhrPolicyUpdateRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPolicyUpdateRq, EhrPolicyUpdateRsp> h = new StateHandler<EhrPolicyUpdateRq, EhrPolicyUpdateRsp>( getState() )
      {
         @Override
         protected EhrPolicyUpdateRsp doWSCall( EhrPolicyUpdateRq rq ) throws EhrException_Exception
         {
            return wsPap.updatePolicies(rq);
         }
      };

      return h.exec( rq );
   }


   /**
    * A single operation with its own request type, separate from submitPolicies and
    * updatePolicies; the client only forwards it.
    */
   public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies( final EhrPolicySubmitOrUpdateRq rq ) throws EhrException_Exception
   {
      StateHandler<EhrPolicySubmitOrUpdateRq, EhrPolicySubmitOrUpdateRsp> h = new StateHandler<EhrPolicySubmitOrUpdateRq, EhrPolicySubmitOrUpdateRsp>( getState() )
      {
         @Override
         protected EhrPolicySubmitOrUpdateRsp doWSCall( EhrPolicySubmitOrUpdateRq rq ) throws EhrException_Exception
         {
            return wsPap.submitOrUpdatePolicies(rq);
         }
      };

      return h.exec( rq );
   }



}
