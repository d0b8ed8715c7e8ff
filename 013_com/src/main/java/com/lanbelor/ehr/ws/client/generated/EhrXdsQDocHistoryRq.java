/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsDocHistory argument
 * object.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQDocHistoryRq", propOrder = {
    "requestData",
    "xdsQArgsDocHistory"
})
public class EhrXdsQDocHistoryRq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    protected XdsQArgsDocHistory xdsQArgsDocHistory;

    // There is no setter; the list is created empty on the first call and returned live, so
    // callers fill it by adding to the result. If nothing is added, no requestData elements are
    // written.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    public XdsQArgsDocHistory getXdsQArgsDocHistory() {
        return xdsQArgsDocHistory;
    }

    public void setXdsQArgsDocHistory(XdsQArgsDocHistory value) {
        this.xdsQArgsDocHistory = value;
    }

}
