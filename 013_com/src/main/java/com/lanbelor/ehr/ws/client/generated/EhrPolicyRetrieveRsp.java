package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response type for a request to retrieve one or more stored Policies.
 * This response carries the following data back to the client:
 * <ul>
 *   <li/> <code>policyList</code>: a list of the Policies retrieved, each as a byte array
 * </ul>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPolicyRetrieveRsp", propOrder = {
    "policyList"
})
public class EhrPolicyRetrieveRsp
    extends EhrResponseBase
{

    // Each policy is sent as base64 binary in its own element; the bytes are not parsed here.
    @XmlElement(nillable = true)
    protected List<byte[]> policyList;

    // Never returns null: a response with no policies gives an empty list.
    public List<byte[]> getPolicyList() {
        if (policyList == null) {
        	policyList = new ArrayList<byte[]>();
        }
        return policyList;
    }
    
}
