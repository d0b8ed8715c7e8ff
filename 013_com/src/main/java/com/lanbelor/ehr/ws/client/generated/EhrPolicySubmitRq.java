package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ehrPolicySubmitRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPolicySubmitRq", propOrder = {
    "policyList"
})
public class EhrPolicySubmitRq
    extends EhrRequestBase
{

    // Each policy is sent as one raw byte array. Because the element is nillable, a null entry is
    // sent as an explicit nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<byte[]> policyList;

    /**
     * Gets the value of the policyList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the policyList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPolicyList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link byte[]}
     * 
     * 
     */
    public List<byte[]> getPolicyList() {
        // The list is created on first access, so this getter never returns null. A message that
        // carried no policies reads back as an empty list.
        if (policyList == null) {
            policyList = new ArrayList<byte[]>();
        }
        return this.policyList;
    }

}
