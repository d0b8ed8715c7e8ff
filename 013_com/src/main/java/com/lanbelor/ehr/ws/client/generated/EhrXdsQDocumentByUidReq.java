/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsDocumentByUid argument
 * object, on top of EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQDocumentByUidReq", propOrder = {
    "requestData",
    "xdsQArgsDocumentByUid"
})
public class EhrXdsQDocumentByUidReq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    protected XdsQArgsDocumentByUid xdsQArgsDocumentByUid;

    // Lazily creates the list and returns it live; add entries to the result, because no setter
    // exists. Entries are written in list order.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    // Null until set, and no default argument object is created.
    public XdsQArgsDocumentByUid getXdsQArgsDocumentByUid() {
        return xdsQArgsDocumentByUid;
    }

    public void setXdsQArgsDocumentByUid(XdsQArgsDocumentByUid value) {
        this.xdsQArgsDocumentByUid = value;
    }

}
