/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsFolder argument object.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQFolderRq", propOrder = {
    "requestData",
    "xdsQArgsFolder"
})
public class EhrXdsQFolderRq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    protected XdsQArgsFolder xdsQArgsFolder;

    // Creates an empty list on first call and returns that same live list afterwards; callers add
    // entries through it, since no setter exists.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    public XdsQArgsFolder getXdsQArgsFolder() {
        return xdsQArgsFolder;
    }

    public void setXdsQArgsFolder(XdsQArgsFolder value) {
        this.xdsQArgsFolder = value;
    }

}
