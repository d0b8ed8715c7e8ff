package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type for a request to submit or update one or more Policies.
 * The following data are expected:
 * <ul>
 *   <li/> <code>policyList</code>: a list of the Policies being submitted or updated, each as a byte array
 * </ul> 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPolicySubmitOrUpdateRq", propOrder = {
    "policyList"
})
public class EhrPolicySubmitOrUpdateRq
    extends EhrRequestBase
{

    // A null array entry is sent as a nil element rather than dropped.
    @XmlElement(nillable = true)
    protected List<byte[]> policyList;

    // There is no setter, so the encoded policies go into the returned live list. An empty list
    // sends no policyList elements.
    public List<byte[]> getPolicyList() {
        if (policyList == null) {
        	policyList = new ArrayList<byte[]>();
        }
        return policyList;
    }
    
}
