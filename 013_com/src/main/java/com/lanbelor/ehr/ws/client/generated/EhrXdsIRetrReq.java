/*
 * A request that carries one XdsIFrameClientDto as its data, on top of EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsIRetrReq", propOrder = {
    "requestData"
})
public class EhrXdsIRetrReq
    extends EhrRequestBase
{

    // This is a single object, not a list, so setting it again replaces the earlier value.
    protected XdsIFrameClientDto requestData;

    public XdsIFrameClientDto getRequestData() {
        return requestData;
    }

    public void setRequestData(XdsIFrameClientDto value) {
        this.requestData = value;
    }

}
