package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class represents the input message of the demographics method.
 *         
 * 
 * <p>Java class for ehrAdtPidReq complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ehrAdtPidReq">
 *   &lt;complexContent>
 *     &lt;extension base="{http://remoting.ws.ehr.lanbelor.com/}ehrRequestBase">
 *       &lt;sequence>
 *         &lt;element name="pidReqDoms" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrAdtPidReq", propOrder = {
    "pidReqDoms"
})
public class EhrAdtPidReq
    extends EhrRequestBase
{

    // With nillable set, a null string is sent as a nil element rather than dropped, so positions
    // in the list are kept. An empty list writes no pidReqDoms element at all.
    @XmlElement(nillable = true)
    protected List<String> pidReqDoms;

    /**
     * Gets the value of the pidReqDoms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pidReqDoms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPidReqDoms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPidReqDoms() {
        // This getter never returns null. The returned list is the stored one, so strings added to
        // it go into the request.
        if (pidReqDoms == null) {
            pidReqDoms = new ArrayList<String>();
        }
        return this.pidReqDoms;
    }

}
