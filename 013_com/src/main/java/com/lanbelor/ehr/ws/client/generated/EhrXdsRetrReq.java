/*
 * A request that carries one DocumentClientDto as its data, on top of EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsRetrReq", propOrder = {
    "requestData"
})
public class EhrXdsRetrReq
    extends EhrRequestBase
{

    // A single object; setting it again replaces the earlier value, and it stays null until set.
    protected DocumentClientDto requestData;

    public DocumentClientDto getRequestData() {
        return requestData;
    }

    public void setRequestData(DocumentClientDto value) {
        this.requestData = value;
    }

}
