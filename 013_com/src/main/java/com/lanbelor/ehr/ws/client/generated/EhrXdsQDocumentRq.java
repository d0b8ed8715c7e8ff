/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsDocument argument
 * object, on top of EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQDocumentRq", propOrder = {
    "requestData",
    "xdsQArgsDocument"
})
public class EhrXdsQDocumentRq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    protected XdsQArgsDocument xdsQArgsDocument;

    // There is no setter, so callers add to the list this getter returns. The getter creates the
    // list empty on first use, so it never returns null.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    public XdsQArgsDocument getXdsQArgsDocument() {
        return xdsQArgsDocument;
    }

    public void setXdsQArgsDocument(XdsQArgsDocument value) {
        this.xdsQArgsDocument = value;
    }

}
