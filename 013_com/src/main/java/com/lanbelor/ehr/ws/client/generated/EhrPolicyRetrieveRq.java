package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type for a request to retrieve one or more Policies.
 * The following data are expected:
 * <ul>
 *   <li/> <code>policyIds</code>: a list of ids of Policies to be retrieved
 *   <li/> <code>policySetIds</code>: a list of ids of PolicySets
 * </ul>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPolicyRetrieveRq", propOrder = {
    "policyIds",
    "policySetIds"
})
public class EhrPolicyRetrieveRq
    extends EhrRequestBase
{

    // Both id lists are nillable, so a null entry is sent as a nil element instead of being
    // skipped.
    @XmlElement(nillable = true)
    protected List<String> policyIds;

    @XmlElement(nillable = true)
    protected List<String> policySetIds;

    // Each getter creates an empty list on first call and returns the live list. Neither list has
    // a setter, so ids are added through it.
    public List<String> getPolicyIds() {
        if (policyIds == null) {
        	policyIds = new ArrayList<String>();
        }
        return policyIds;
    }
    
    public List<String> getPolicySetIds() {
        if (policySetIds == null) {
        	policySetIds = new ArrayList<String>();
        }
        return policySetIds;
    }

}
