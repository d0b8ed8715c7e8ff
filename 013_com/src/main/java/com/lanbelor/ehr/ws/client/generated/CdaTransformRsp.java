/*
 * Holds rendering results: HTML as a String and PDF as raw bytes. Both start null and stay null
 * unless set. The PDF array is handed out by reference, not copied.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaTransformRsp", propOrder = {
    "html",
    "pdf"
})
public class CdaTransformRsp
    extends EhrResponseBase
{

    protected String html;
    protected byte[] pdf;

    public String getHtml() {
        return html;
    }

    public void setHtml(String value) {
        this.html = value;
    }

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] value) {
        this.pdf = value;
    }

}
