/*
 * JAXB-bound response that adds a single fileID string to EhrResponseBase. The field stays null
 * when the response carries no fileID element.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcUploadRsp", propOrder = {
    "fileID"
})
public class XdsSrcUploadRsp
    extends EhrResponseBase
{

    protected String fileID;

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String value) {
        this.fileID = value;
    }

}
