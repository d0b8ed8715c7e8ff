/*
 * Holds the level 1 CDA as bytes plus its format code and mime type. Every field starts null. The
 * byte array is passed by reference in both directions, so later edits to it show through the
 * getter.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaLevel1CreationRsp", propOrder = {
    "cda",
    "formatCode",
    "mimeType"
})
public class CdaLevel1CreationRsp
    extends EhrResponseBase
{

    protected byte[] cda;
    protected String formatCode;
    protected String mimeType;

    public byte[] getCda() {
        return cda;
    }

    public void setCda(byte[] value) {
        this.cda = value;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public void setFormatCode(String value) {
        this.formatCode = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

}
