/*
 * Declares the JAX-WS client contract for a remote authorization service, where each method is one
 * SOAP operation in the service's namespace. A call sends the single argument as element arg0
 * inside a request wrapper bean named after the operation, and reads the result from the matching
 * response wrapper bean. Most operations take a SpiritEhrAuthorizationRequest and answer with a
 * SpiritAuthorizationResponse, while getEhrAuthorization, hasAccessTo and hasMultiAccessTo use
 * their own request or response types. A server-side fault reaches the caller as
 * EhrException_Exception. Callers obtain an implementation from
 * EhrWSAuthorizationService.getEhrWSAuthorizationPort rather than implementing this interface.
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
 * 
 * Remote service for authorizations on EHR entities.
 * 
 */
@WebService(name = "EhrWSAuthorization", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/")
@XmlSeeAlso({
    // Listing ObjectFactory pulls every type that the factory creates into the JAXB context. The
    // wrapper beans and the fault bean never appear in the method signatures, so without this
    // entry the runtime could not bind them.
    ObjectFactory.class
})
public interface EhrWSAuthorization {


    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getEhrAuthorization", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetEhrAuthorization")
    @ResponseWrapper(localName = "getEhrAuthorizationResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.GetEhrAuthorizationResponse")
    public SpiritEhrAuthorizationResponse getEhrAuthorization(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedInsert", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedInsert")
    @ResponseWrapper(localName = "hasDocumentFeedInsertResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedInsertResponse")
    public SpiritAuthorizationResponse hasDocumentFeedInsert(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedAddendum", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedAddendum")
    @ResponseWrapper(localName = "hasDocumentFeedAddendumResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedAddendumResponse")
    public SpiritAuthorizationResponse hasDocumentFeedAddendum(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedReplacement", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedReplacement")
    @ResponseWrapper(localName = "hasDocumentFeedReplacementResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedReplacementResponse")
    public SpiritAuthorizationResponse hasDocumentFeedReplacement(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedStorno", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedStorno")
    @ResponseWrapper(localName = "hasDocumentFeedStornoResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedStornoResponse")
    public SpiritAuthorizationResponse hasDocumentFeedStorno(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentTreeVisibility", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentTreeVisibility")
    @ResponseWrapper(localName = "hasDocumentTreeVisibilityResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentTreeVisibilityResponse")
    public SpiritAuthorizationResponse hasDocumentTreeVisibility(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentRetrieveAccess", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentRetrieveAccess")
    @ResponseWrapper(localName = "hasDocumentRetrieveAccessResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentRetrieveAccessResponse")
    public SpiritAuthorizationResponse hasDocumentRetrieveAccess(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentPrint", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentPrint")
    @ResponseWrapper(localName = "hasDocumentPrintResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentPrintResponse")
    public SpiritAuthorizationResponse hasDocumentPrint(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasConfigurationGui", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasConfigurationGui")
    @ResponseWrapper(localName = "hasConfigurationGuiResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasConfigurationGuiResponse")
    public SpiritAuthorizationResponse hasConfigurationGui(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentQuery")
    @ResponseWrapper(localName = "hasDocumentQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentQueryResponse")
    public SpiritAuthorizationResponse hasDocumentQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedDeprecate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedDeprecate")
    @ResponseWrapper(localName = "hasDocumentFeedDeprecateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedDeprecateResponse")
    public SpiritAuthorizationResponse hasDocumentFeedDeprecate(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentFeedApprove", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedApprove")
    @ResponseWrapper(localName = "hasDocumentFeedApproveResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentFeedApproveResponse")
    public SpiritAuthorizationResponse hasDocumentFeedApprove(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentExport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentExport")
    @ResponseWrapper(localName = "hasDocumentExportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentExportResponse")
    public SpiritAuthorizationResponse hasDocumentExport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDocumentImport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentImport")
    @ResponseWrapper(localName = "hasDocumentImportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDocumentImportResponse")
    public SpiritAuthorizationResponse hasDocumentImport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientQuery")
    @ResponseWrapper(localName = "hasPatientQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientQueryResponse")
    public SpiritAuthorizationResponse hasPatientQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedInsert", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedInsert")
    @ResponseWrapper(localName = "hasPatientIdentityFeedInsertResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedInsertResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedInsert(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedMerge", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedMerge")
    @ResponseWrapper(localName = "hasPatientIdentityFeedMergeResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedMergeResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedMerge(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientIdentityFeedUpdate", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedUpdate")
    @ResponseWrapper(localName = "hasPatientIdentityFeedUpdateResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientIdentityFeedUpdateResponse")
    public SpiritAuthorizationResponse hasPatientIdentityFeedUpdate(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagement", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagement")
    @ResponseWrapper(localName = "hasDoublettenManagementResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementResponse")
    public SpiritAuthorizationResponse hasDoublettenManagement(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagementDeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementDeclareDifferent")
    @ResponseWrapper(localName = "hasDoublettenManagementDeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementDeclareDifferentResponse")
    public SpiritAuthorizationResponse hasDoublettenManagementDeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasDoublettenManagementUndeclareDifferent", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementUndeclareDifferent")
    @ResponseWrapper(localName = "hasDoublettenManagementUndeclareDifferentResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasDoublettenManagementUndeclareDifferentResponse")
    public SpiritAuthorizationResponse hasDoublettenManagementUndeclareDifferent(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientAuditReport", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientAuditReport")
    @ResponseWrapper(localName = "hasPatientAuditReportResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientAuditReportResponse")
    public SpiritAuthorizationResponse hasPatientAuditReport(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientConsentQuery", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentQuery")
    @ResponseWrapper(localName = "hasPatientConsentQueryResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentQueryResponse")
    public SpiritAuthorizationResponse hasPatientConsentQuery(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasPatientConsentEdit", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentEdit")
    @ResponseWrapper(localName = "hasPatientConsentEditResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasPatientConsentEditResponse")
    public SpiritAuthorizationResponse hasPatientConsentEdit(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritEhrAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasAccessTo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasAccessTo")
    @ResponseWrapper(localName = "hasAccessToResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasAccessToResponse")
    public SpiritAuthorizationResponse hasAccessTo(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritAuthorizationRequest arg0)
        throws EhrException_Exception
    ;

    /**
     * 
     * @param arg0
     * @return
     *     returns com.lanbelor.ehr.ws.client.generated.SpiritAuthorizationMultiResponse | com.lanbelor.ehr.ws.client.generated.EhrException | 
     * @throws EhrException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "hasMultiAccessTo", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasMultiAccessTo")
    @ResponseWrapper(localName = "hasMultiAccessToResponse", targetNamespace = "http://remoting.ws.ehr.lanbelor.com/", className = "com.lanbelor.ehr.ws.client.generated.HasMultiAccessToResponse")
    public SpiritAuthorizationMultiResponse hasMultiAccessTo(
        @WebParam(name = "arg0", targetNamespace = "")
        SpiritAuthorizationMultiRequest arg0)
        throws EhrException_Exception
    ;

}
