package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response type for a request to submit a PolicySet to the PAP.
 * This response carries the following data back to the client:
 * <ul> 
 *   <li/> <code>consentList</code>: a list of consents, each as a byte array
 *   <li/> <code>groupList</code>: a list of <code>PolicyGroup</code> instances
 *   <li/> <code>policySetDescription</code>: optional description of the <code>PolicySet</code>. 
 * </ul>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapSubmitRsp", propOrder = {
    "consentList",
    "groupList",
    "policySetDescription"
})
public class EhrPapSubmitRsp
    extends EhrResponseBase
{
	
	// With field access JAXB fills this list directly. Each byte array is sent as base64, and a
	// null entry is written as a nil element rather than dropped.
	@XmlElement(nillable = true)
	protected List<byte[]> consentList;

	@XmlElement(nillable = true)
	protected List<PolicyGroup> groupList;

    // Not marked nillable, so a null description is left out of the XML.
    protected String policySetDescription;
    
    // Never returns null: an absent list becomes an empty live list. There is no setter, so
    // consents are added through the returned list.
    public List<byte[]> getConsentList() {
        if (consentList == null) {
        	consentList = new ArrayList<byte[]>();
        }
        return consentList;
    }

    public List<PolicyGroup> getGroupList() {
        if (groupList == null) {
        	groupList = new ArrayList<PolicyGroup>();
        }
        return groupList;
    }
    
	public String getPolicySetDescription() {
		return policySetDescription;
	}

	public void setPolicySetDescription(String policySetDescription) {
		this.policySetDescription = policySetDescription;
	}
	
}
