/*
 * A request that pairs a list of EhrPIDClientDto entries with one XdsQArgsGetAll argument object.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrXdsQGetAllRq", propOrder = {
    "requestData",
    "xdsQArgsGetAll"
})
public class EhrXdsQGetAllRq
    extends EhrRequestBase
{

    protected List<EhrPIDClientDto> requestData;
    protected XdsQArgsGetAll xdsQArgsGetAll;

    // This never returns null: an empty list is created on first use and returned live, so entries
    // are added directly to it.
    public List<EhrPIDClientDto> getRequestData() {
        if (requestData == null) {
            requestData = new ArrayList<EhrPIDClientDto>();
        }
        return this.requestData;
    }

    public XdsQArgsGetAll getXdsQArgsGetAll() {
        return xdsQArgsGetAll;
    }

    public void setXdsQArgsGetAll(XdsQArgsGetAll value) {
        this.xdsQArgsGetAll = value;
    }

}
