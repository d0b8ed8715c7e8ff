/*
 * Defines the remote reporting contract reached through an EhrWSReportingService proxy. It covers
 * listing, retrieving, deleting and creating reports from SQL, each call taking one request object
 * and returning one response object. Every operation uses the wrapped style: the request is sent
 * as child element arg0 of a wrapper element named after the operation. Each operation may throw
 * the checked EhrException_Exception. ObjectFactory is listed so JAXB also knows the wrapper and
 * message types.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "EhrWSReporting", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface EhrWSReporting {


    
    // Returns a ReportRsp, the same response type createSqlReport and createSqlReportAsynchronous
    // produce, so one reader can handle all three.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveReport")
    @ResponseWrapper(localName = "retrieveReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveReportResponse")
    public ReportRsp retrieveReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportRetrieveRq request)
        throws EhrException_Exception
    ;

    
    // Returns a ReportListRsp. The RequestWrapper and ResponseWrapper class names must resolve to
    // classes in this package for the call to be marshalled.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListReport")
    @ResponseWrapper(localName = "listReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListReportResponse")
    public ReportListRsp listReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportListRq request)
        throws EhrException_Exception
    ;

    
    // Returns the same ReportListRsp type as listReport, so callers read the reply with the same
    // code.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteReport")
    @ResponseWrapper(localName = "deleteReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteReportResponse")
    public ReportListRsp deleteReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportDeleteRq request)
        throws EhrException_Exception
    ;

    
    // Sends a ReportSqlCreateRq wrapped in createSqlReport and waits for the ReportRsp.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSqlReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReport")
    @ResponseWrapper(localName = "createSqlReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportResponse")
    public ReportRsp createSqlReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportSqlCreateRq request)
        throws EhrException_Exception
    ;

    
    // Takes the same ReportSqlCreateRq and returns the same ReportRsp as createSqlReport. The two
    // differ only in the wrapper element the server receives, and on the client both calls block
    // until the reply arrives.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createSqlReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportAsynchronous")
    @ResponseWrapper(localName = "createSqlReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateSqlReportAsynchronousResponse")
    public ReportRsp createSqlReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportSqlCreateRq request)
        throws EhrException_Exception
    ;

}
