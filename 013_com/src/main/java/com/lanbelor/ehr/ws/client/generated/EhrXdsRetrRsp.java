/*
 * A response that returns raw document bytes together with a MIME type string.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsRetrRsp", propOrder = {
    "document",
    "mimeType"
})
public class EhrXdsRetrRsp
    extends EhrResponseBase
{

    // These travel base64-encoded, since JAXB maps byte[] to base64Binary. The getter hands back
    // the stored array, not a copy.
    protected byte[] document;
    // Stored as given; nothing here checks it against the content of the bytes.
    protected String mimeType;

    public byte[] getDocument() {
        return document;
    }

    public void setDocument(byte[] value) {
        this.document = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

}
