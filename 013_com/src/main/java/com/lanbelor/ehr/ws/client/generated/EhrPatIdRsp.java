package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response type for a Patient ID request.
 * This response carries the following data back to the client:
 * <ul>
 *   <li/> <code>responseData</code>: a list of <code>EhrPIDClientDto</code> instances containing the Patient IDs
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatIdRsp", propOrder = {
    "responseData"
})
public class EhrPatIdRsp
    extends EhrResponseBase
{

    @XmlElement(nillable = true)
    protected List<EhrPIDClientDto> responseData;

    // Never null: a response without patient ID elements gives an empty list here, so an empty
    // result and a missing element look the same.
    public List<EhrPIDClientDto> getResponseData() {
        if (responseData == null) {
            responseData = new ArrayList<EhrPIDClientDto>();
        }
        return responseData;
    }

}
