/*
 * JAXB-bound client DTO that holds two UID strings, sopInstanceUID then studyUID, on top of
 * ClientDtoBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsIKosInfoClientDto", propOrder = {
    "sopInstanceUID",
    "studyUID"
})
public class XdsIKosInfoClientDto
    extends ClientDtoBase
{

    // Both are kept as opaque strings. Nothing here checks their format, and an unset one stays
    // null and is omitted from the XML.
    protected String sopInstanceUID;
    protected String studyUID;

    public String getSopInstanceUID() {
        return sopInstanceUID;
    }

    public void setSopInstanceUID(String value) {
        this.sopInstanceUID = value;
    }

    public String getStudyUID() {
        return studyUID;
    }

    public void setStudyUID(String value) {
        this.studyUID = value;
    }

}
