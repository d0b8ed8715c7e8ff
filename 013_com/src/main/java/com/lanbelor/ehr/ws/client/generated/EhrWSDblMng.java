/*
 * Declares the SOAP contract for managing duplicate patient records. Seven query operations share
 * DblMngQueryRq and DblMngQueryRsp. Four report-creation operations (pair and detail, each in a
 * plain and an Asynchronous form) take DblMngRq and return ReportRsp; reports are then listed,
 * fetched with retrieveDblReport, or deleted. Four administrative operations split by request
 * type: movePatient and undeclareDifferent take DblMng2PatAdministrationRq, while unlinkPatient
 * and undeclareDuplicate take DblMng1PatAdministrationRq. Clients get an implementation from
 * EhrWSDblMngService.getEhrWSDblMngPort(), and every call can fail with EhrException_Exception.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the WSDL portType, and all wrapper elements below live in that
 * same namespace, so a rename on either side breaks the call. Operations that share a request
 * type, such as the seven queries, differ only in the wrapper element name. Sending the same
 * DblMngQueryRq through queryLinkedOfPatient instead of queryPotentialDuplicateOfPatient is a
 * different request with an identical payload. arg0 and each result use an empty namespace, so
 * they appear unqualified inside the wrappers. deleteDblReport answers with ReportListRsp, the
 * same type that listDblReport returns.
 */
@WebService(name = "EhrWSDblMng", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB add every type that factory can create to the binding
    // context, including those never named in a method signature. Any new schema type must be
    // reachable from this factory, or it cannot be marshalled or unmarshalled.
    ObjectFactory.class
})
public interface EhrWSDblMng {


    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "retrieveDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDblReport")
    @ResponseWrapper(localName = "retrieveDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.RetrieveDblReportResponse")
    public ReportRsp retrieveDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportRetrieveRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPotentialDuplicateOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicateOfPatient")
    @ResponseWrapper(localName = "queryPotentialDuplicateOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicateOfPatientResponse")
    public DblMngQueryRsp queryPotentialDuplicateOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDeclaredDifferentOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentOfPatient")
    @ResponseWrapper(localName = "queryDeclaredDifferentOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentOfPatientResponse")
    public DblMngQueryRsp queryDeclaredDifferentOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryPotentialDuplicatePatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicatePatients")
    @ResponseWrapper(localName = "queryPotentialDuplicatePatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryPotentialDuplicatePatientsResponse")
    public DblMngQueryRsp queryPotentialDuplicatePatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryRVRPotentialDuplicatePatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicatePatients")
    @ResponseWrapper(localName = "queryRVRPotentialDuplicatePatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicatePatientsResponse")
    public DblMngQueryRsp queryRVRPotentialDuplicatePatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "listDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListDblReport")
    @ResponseWrapper(localName = "listDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.ListDblReportResponse")
    public ReportListRsp listDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportListRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "movePatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MovePatient")
    @ResponseWrapper(localName = "movePatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.MovePatientResponse")
    public DblMngAdministrationRsp movePatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng2PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPairReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportAsynchronous")
    @ResponseWrapper(localName = "createPairReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportAsynchronousResponse")
    public ReportRsp createPairReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportListRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "deleteDblReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteDblReport")
    @ResponseWrapper(localName = "deleteDblReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.DeleteDblReportResponse")
    public ReportListRsp deleteDblReport(
        @WebParam(name = "arg0", targetNamespace = "")
        ReportDeleteRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryDeclaredDifferentPatients", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentPatients")
    @ResponseWrapper(localName = "queryDeclaredDifferentPatientsResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryDeclaredDifferentPatientsResponse")
    public DblMngQueryRsp queryDeclaredDifferentPatients(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "undeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDifferent")
    @ResponseWrapper(localName = "undeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDifferentResponse")
    public DblMngAdministrationRsp undeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng2PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "unlinkPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UnlinkPatient")
    @ResponseWrapper(localName = "unlinkPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UnlinkPatientResponse")
    public DblMngAdministrationRsp unlinkPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng1PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngAdministrationRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "undeclareDuplicate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDuplicate")
    @ResponseWrapper(localName = "undeclareDuplicateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.UndeclareDuplicateResponse")
    public DblMngAdministrationRsp undeclareDuplicate(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMng1PatAdministrationRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryLinkedOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryLinkedOfPatient")
    @ResponseWrapper(localName = "queryLinkedOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryLinkedOfPatientResponse")
    public DblMngQueryRsp queryLinkedOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.DblMngQueryRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "queryRVRPotentialDuplicateOfPatient", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicateOfPatient")
    @ResponseWrapper(localName = "queryRVRPotentialDuplicateOfPatientResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.QueryRVRPotentialDuplicateOfPatientResponse")
    public DblMngQueryRsp queryRVRPotentialDuplicateOfPatient(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngQueryRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDetailReportAsynchronous", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportAsynchronous")
    @ResponseWrapper(localName = "createDetailReportAsynchronousResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportAsynchronousResponse")
    public ReportRsp createDetailReportAsynchronous(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createDetailReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReport")
    @ResponseWrapper(localName = "createDetailReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreateDetailReportResponse")
    public ReportRsp createDetailReport(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.ReportRsp
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "createPairReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReport")
    @ResponseWrapper(localName = "createPairReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.CreatePairReportResponse")
    public ReportRsp createPairReport(
        @WebParam(name = "arg0", targetNamespace = "")
        DblMngRq arg0)
        throws EhrException_Exception
    ;

}
