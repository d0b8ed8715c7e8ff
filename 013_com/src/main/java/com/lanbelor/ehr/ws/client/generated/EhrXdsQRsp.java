/*
 * A response that wraps one PatientContentClientDto as its data, beside whatever EhrResponseBase
 * carries.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQRsp", propOrder = {
    "responseData"
})
public class EhrXdsQRsp
    extends EhrResponseBase
{

    // This is null when the response has no responseData element, so check it before use.
    protected PatientContentClientDto responseData;

    public PatientContentClientDto getResponseData() {
        return responseData;
    }

    public void setResponseData(PatientContentClientDto value) {
        this.responseData = value;
    }

}
