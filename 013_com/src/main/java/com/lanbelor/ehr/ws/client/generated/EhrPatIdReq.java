package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type carrying Patient IDs.
 * The following data are expected in the request:
 * <ul>
 *   <li/> <code>requestData</code>: a list of <code>EhrPIDClientDto</code> instances containing the Patient IDs
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPatIdReq", propOrder = {
    "requestData"
})
public class EhrPatIdReq
    extends EhrRequestBase
{

    @XmlElement(nillable = true)
    protected List<EhrPIDClientDto> requestData;

    // Creates an empty list on first call, so it never returns null. There is no setter, so
    // patient IDs are added to the returned live list.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return requestData;
    }

}
