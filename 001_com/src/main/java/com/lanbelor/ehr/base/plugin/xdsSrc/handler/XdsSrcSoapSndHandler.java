/*
 * Sends an XDS request document over SOAP to either the registry or the repository endpoint of the
 * affinity domain's configured source connection, and wraps the SOAP reply. The two exec objects
 * differ only in the flag they pass to sndSoap. sndSoap checks the request, resolves the endpoint
 * from the affinity domain plugin's config using the session user's assertions, and lets a
 * non-blank alternative URL replace the endpoint address. It then builds the message from the
 * request's action and XML document and sends it through a new SoapClient. Logging detail grows
 * with the transaction's level: FINE adds the settings, FINEST adds the serialized assertions and
 * the client's wire log.
 */
package com.lanbelor.ehr.base.plugin.xdsSrc.handler;

import com.lanbelor.adapter.config.SpiritXdsSourceConnectionCfg;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginAccess;
import com.lanbelor.ehr.base.plugin.affinityDomain.AffinityDomainPluginCfg;
import com.lanbelor.ehr.base.plugin.affinityDomain.data.AffinityDomainCfgList;
import com.lanbelor.ehr.base.plugin.xdsSrc.XdsSrcPluginCfg;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSoapReq;
import com.lanbelor.ehr.base.plugin.xdsSrc.data.XdsSrcSoapRsp;
import com.lanbelor.license.values.Component;
import com.lanbelor.soap.SoapClient;
import com.lanbelor.soap.SoapMessageCreator;
import com.lanbelor.soap.io.SoapEndpoint;
import com.lanbelor.soap.parameter.SoapParameter;
import com.lanbelor.xml.writer.XmlSerializer;
import com.melvitro.archive.log.transaction.Transaction;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;

import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;

public class    XdsSrcSoapSndHandler
extends         EhrBasePluginHandler<XdsSrcPluginCfg>
{
    public static final String HANDLER_NAME = "XdsSrcSoapSndHandler";
    
	 @Override
    protected String getHandlerName() { return HANDLER_NAME; }
	 

    /**
     * Ties this handler to the XDS_b license component.
     */
    @Override
    protected Component getLicenseProfile() { return Component.XDS_b; }
    
    
    // ------------------------------------------------------------------------
    // processSoapXdsReg:
    // -----------------
    private SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq> processSoapXdsReg =
        new SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq>(this, "processSoapXdsReg")
    {
       // Registry path: sndSoap is called with useXdsReg true, so the registry endpoint is
       // resolved.
       protected XdsSrcSoapRsp exec(XdsSrcSoapReq rq, Transaction t) throws Exception
       {
            return new XdsSrcSoapRsp(sndSoap(rq, t, true));
       }
    };
    
    public SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq> getProcessSoapXdsReg()
    { return processSoapXdsReg; }
    
    
    // ------------------------------------------------------------------------
    // processSoapXdsRep:
    // -----------------
    private SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq> processSoapXdsRep =
        new SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq>(this, "processSoapXdsRep")
    {
       // Repository path: the same as the registry exec, but with useXdsReg false, so the
       // repository endpoint is resolved.
       protected XdsSrcSoapRsp exec(XdsSrcSoapReq rq, Transaction t) throws Exception
       {
            return new XdsSrcSoapRsp(sndSoap(rq, t, false));
       }
    };
    
    public SHandlerExecRspRq<XdsSrcSoapRsp,XdsSrcSoapReq> getProcessSoapXdsRep()
    { return processSoapXdsRep; }
    
    
    
    // ------------------------------------------------------------------------
    // sndSoap:
    // ----------
    private SOAPMessage sndSoap(XdsSrcSoapReq rq, Transaction t, boolean useXdsReg) throws Exception
    {
        // All three checks throw before any config lookup or network call; only null is rejected,
        // so an empty action string still passes.
        if( rq == null ) throw new Exception("XdsSrcSoapSndHandler.createSoap, XdsSrcSoapReq is NULL !!");
        if( rq.getAction() == null ) throw new Exception("XdsSrcSoapSndHandler.createSoap, XdsSrcSoapReq.action is NULL !!");
        if( rq.getXmlDoc() == null ) throw new Exception("XdsSrcSoapSndHandler.createSoap, XdsSrcSoapReq.xmlDoc is NULL !!");
        
        
        // The config is read per transaction from the session plugin registered as
        // "AffinityDomainPlugin"; the cast throws ClassCastException if that plugin is not an
        // AffinityDomainPluginAccess.
        AffinityDomainPluginCfg affDomCfg = ((AffinityDomainPluginAccess)getSession().getPluginAccess("AffinityDomainPlugin")).getAffDomCfg(t).getAffinityDomainCfg();
        AffinityDomainCfgList affDomCfgList = affDomCfg.getAffDomCfgList();
        // The source connection is picked by the name stored under STR_usedXdsSrc.
        SpiritXdsSourceConnectionCfg xdsSrcConnCfg = affDomCfgList.getXdsSrcCfg( affDomCfg.getStringValueFor(AffinityDomainPluginCfg.STR_usedXdsSrc, false) );
        // Assertions are fetched for the request's purpose of transaction and passed into endpoint
        // resolution; the logging below allows for them being null.
        Element[] tokens = getSession().getUsr().getAllAssertions(rq.getPurposeOfTransaction());
        // forceXds_b and wsdlProto are fixed values here; only forceSecure comes from the plugin
        // config.
        boolean forceXds_b = true;
        boolean forceSecure = (getCfg().getBooleanValueFor(XdsSrcPluginCfg.BOOL_forceSecure));
        String wsdlProto = "SOAP 1.2 Protocol";
        //EndpointURL
        SoapEndpoint endpoint = null;
        if( useXdsReg ) endpoint = affDomCfgList.getXdsRegistryEndpoint(xdsSrcConnCfg, forceXds_b, forceSecure, wsdlProto, tokens);
        else            endpoint = affDomCfgList.getXdsRepositoryEndpoint(xdsSrcConnCfg, forceXds_b, forceSecure, wsdlProto, tokens);
        
        //Overwrite the URL:
        if( rq.getAlternativeUrl() != null && rq.getAlternativeUrl().trim().length() > 0 ) {
            t.addInfo("AlternativeUrl found '" + rq.getAlternativeUrl() + "' use it instead of '" + endpoint.getEndpoint() + "'");
            endpoint.setEndpoint( rq.getAlternativeUrl() );
        } else t.addFine("AlternativeUrl == null use '" + endpoint.getEndpoint() + "'");
        
        if (t.shouldLog(Level.FINE)) {
            t.addFine("XdsSrcSoapSndHandler.createSoap: xdsSrcConnCfg= " + xdsSrcConnCfg);
            t.addFine("XdsSrcSoapSndHandler.createSoap: useXdsReg= " + useXdsReg);
            t.addFine("XdsSrcSoapSndHandler.createSoap: forceSecure= " + forceSecure);
            t.addFine("XdsSrcSoapSndHandler.createSoap: wsdlProto= " + wsdlProto);
            t.addFine("XdsSrcSoapSndHandler.createSoap: forceXds_b= " + forceXds_b);
            if( tokens != null ) {
                // Each assertion is serialized with XmlSerializer only when both the FINE and the
                // FINEST checks pass.
                if (t.shouldLog(Level.FINEST)) {
                    for (int i = 0; i < tokens.length; i++) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        new XmlSerializer().serialize(tokens[i], out);
                        t.addFinest("XdsSrcSoapSndHandler.createSoap: SecurityAssertion= " + out.toString());
                    }
                }
            }else t.addFine("XdsSrcSoapSndHandler.createSoap: SecurityAssertion == null !!!");
        }
        t.addInfo("XdsSrcSoapSndHandler.createSoap: endpoint= " + endpoint);
        t.addInfo("XdsSrcSoapSndHandler.createSoap: action= " + rq.getAction());
       
        // Only the endpoint and the action are set; the other four parameters are passed as null.
        SoapParameter soapParams = new SoapParameter( endpoint, rq.getAction(), null, null, null, null);
        System.out.println("######## dev create soap :"+soapParams);
        SOAPMessage soap = new SoapMessageCreator().createSoap(soapParams, rq.getXmlDoc());
        
        // Send request via client
        SoapClient sc = new SoapClient();
        ByteArrayOutputStream baos = null;
        // The client's log stream is attached only at FINEST; otherwise baos stays null and the
        // dump after the request is skipped.
        if (t.shouldLog(Level.FINEST)) {
            baos = new ByteArrayOutputStream();
            sc.setLogOutputStream(baos);
        }
        // The address is read from the endpoint again, so it reflects any alternative URL set
        // above.
        SOAPMessage rsp = sc.request(soap, endpoint.getEndpoint());
        if (baos != null) {
            t.addFinest("processSoapXdsReg :");
            // The logged bytes are decoded with the platform default charset.
            t.addFinest(new String(baos.toByteArray()));
        }
        
        // The raw SOAP reply is returned unchanged for the calling exec to wrap in an
        // XdsSrcSoapRsp.
        return rsp;
    }

}
