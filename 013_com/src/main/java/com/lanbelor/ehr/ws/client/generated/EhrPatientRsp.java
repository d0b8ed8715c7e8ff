package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The response type for a patient search.
 * This response carries the following data back to the client:
 * <ul>
 *   <li/> <code>queryError</code>: the error of the query, if any
 *   <li/> <code>responseData</code>: a list of <code>EhrPatientClientDto</code> instances containing the demographics
 *         of matched patients, if any
 * </ul> 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatientRsp", propOrder = {
    "queryError",
    "responseData"
})
@XmlSeeAlso({
    // Listing the subclass lets a JAXB context built for this type also bind DblMngQueryRsp, so it
    // can be read or written where an EhrPatientRsp is expected.
    DblMngQueryRsp.class
})
public class EhrPatientRsp
    extends EhrResponseBase
{

    protected QueryError queryError;
    @XmlElement(nillable = true)
    protected List<EhrPatientClientDto> responseData;

    public QueryError getQueryError() {
        return queryError;
    }

    public void setQueryError(QueryError value) {
        this.queryError = value;
    }

    // Never null: no matches and a missing element both give an empty list. An empty list alone
    // does not say whether the query failed; queryError carries that.
    public List<EhrPatientClientDto> getResponseData() {
        if (responseData == null) {
            responseData = new ArrayList<EhrPatientClientDto>();
        }
        return responseData;
    }

}
