package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for sessionPropRsp complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="sessionPropRsp"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ehrResponseBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="listProps" type="sessionProperty" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionPropRsp", propOrder = {
    "listProps"
})
public class SessionPropRsp
    extends EhrResponseBase
{

    // JAXB fills this field directly, so it is null until a listProps element is read or
    // getListProps is called. Null entries are kept and written as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<SessionProperty> listProps;

    /**
     * Gets the value of the listProps property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listProps property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListProps().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SessionProperty }
     * 
     * 
     */
    public List<SessionProperty> getListProps() {
        // Replacing null with an empty list means callers never see null. As a result, a response
        // without listProps and one with an empty list look the same here.
        if (listProps == null) {
            listProps = new ArrayList<SessionProperty>();
        }
        return this.listProps;
    }

}
