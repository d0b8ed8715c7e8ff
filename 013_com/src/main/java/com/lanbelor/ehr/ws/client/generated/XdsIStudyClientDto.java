/*
 * JAXB-bound client DTO that describes a study by its UID and description, together with a list of
 * XdsIFrameClientDto frames. propOrder writes frames first, then studyDescription, then studyUID.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsIStudyClientDto", propOrder = {
    "frames",
    "studyDescription",
    "studyUID"
})
public class XdsIStudyClientDto
    extends ClientDtoBase
{

    protected List<XdsIFrameClientDto> frames;
    protected String studyDescription;
    protected String studyUID;

    // Creates the frames list lazily and returns it live. There is no setter, so frames are added
    // through this list, and a study with no frames element gives an empty list instead of null.
    public List<XdsIFrameClientDto> getFrames() {
        if (frames == null) {
            frames = new ArrayList<XdsIFrameClientDto>();
        }
        return this.frames;
    }

    public String getStudyDescription() {
        return studyDescription;
    }

    public void setStudyDescription(String value) {
        this.studyDescription = value;
    }

    public String getStudyUID() {
        return studyUID;
    }

    public void setStudyUID(String value) {
        this.studyUID = value;
    }

}
