/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsDocumentReturnAll
 * argument object.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQDocumentReturnAllRq", propOrder = {
    "requestData",
    "xdsQArgsDocument"
})
public class EhrXdsQDocumentReturnAllRq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    // The element is named xdsQArgsDocument, the same as in EhrXdsQDocumentRq, but here its type
    // is XdsQArgsDocumentReturnAll, so the same element name carries a different type.
    protected XdsQArgsDocumentReturnAll xdsQArgsDocument;

    // Returns the live list and creates it on first access; callers add to it directly.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    public XdsQArgsDocumentReturnAll getXdsQArgsDocument() {
        return xdsQArgsDocument;
    }

    public void setXdsQArgsDocument(XdsQArgsDocumentReturnAll value) {
        this.xdsQArgsDocument = value;
    }

}
