/*
 * A response that holds an XdsIClientDto and a raw byte array, on top of EhrResponseBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsIRetrRsp", propOrder = {
    "responseData",
    "wadoImage"
})
public class EhrXdsIRetrRsp
    extends EhrResponseBase
{

    protected XdsIClientDto responseData;
    // JAXB maps byte[] to base64Binary, so these bytes travel base64-encoded in the XML. The
    // getter returns the stored array itself, so changes to it show in this object.
    protected byte[] wadoImage;

    public XdsIClientDto getResponseData() {
        return responseData;
    }

    public void setResponseData(XdsIClientDto value) {
        this.responseData = value;
    }

    public byte[] getWadoImage() {
        return wadoImage;
    }

    public void setWadoImage(byte[] value) {
        this.wadoImage = value;
    }

}
