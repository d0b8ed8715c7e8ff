package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type for a patient search.
 * The following data are expected:
 * <ul>
 *   <li/> <code>queryAlgorithm</code>: the name of the query algorithm to use
 *   <li/> <code>reasonCode</code>: a code indicating the reason for the request
 *   <li/> <code>receivingOrganisation</code>: the name of the receiving organization
 *   <li/> <code>xcpd</code>: <code>true</code> for an XCPD search
 *   <li/> <code>requestData</code>: an <code>EhrPatientClientDto</code> instance containing the Patient demographics
 *         to search with
 * </ul>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatientRq", propOrder = {
    "queryAlgorithm",
    "reasonCode",
    "receivingOrganisation",
    "requestData",
    "xcpd"
})
public class EhrPatientRq
    extends EhrRequestBase
{

    // Sent as plain text; nothing here checks that the server knows the algorithm name.
    protected String queryAlgorithm;
    protected String reasonCode;
    protected String receivingOrganisation;
    // A single demographics object used as the search criteria. Left null, the request carries no
    // requestData element.
    protected EhrPatientClientDto requestData;
    // Primitive, unlike the boxed fields elsewhere, so it is always marshalled and defaults to
    // false. A plain search is sent unless setXcpd(true) is called.
    protected boolean xcpd;

    public String getQueryAlgorithm() {
        return queryAlgorithm;
    }

    public void setQueryAlgorithm(String value) {
        this.queryAlgorithm = value;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    public String getReceivingOrganisation() {
        return receivingOrganisation;
    }

    public void setReceivingOrganisation(String value) {
        this.receivingOrganisation = value;
    }

    public EhrPatientClientDto getRequestData() {
        return requestData;
    }

    public void setRequestData(EhrPatientClientDto value) {
        this.requestData = value;
    }

    public boolean isXcpd() {
        return xcpd;
    }

    public void setXcpd(boolean value) {
        this.xcpd = value;
    }

}
