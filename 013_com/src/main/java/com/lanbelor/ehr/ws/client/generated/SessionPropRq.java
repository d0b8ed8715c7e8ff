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
 * <p>Java class for sessionPropRq complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="sessionPropRq"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ehrRequestBase"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="listPropsCustomAddSet" type="sessionProperty" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="listPropsCustomRemove" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="listPropsDefinedAddSet" type="sessionPropertyDefined" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="listPropsDefinedRemove" type="sessionPropKey" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sessionPropRq", propOrder = {
    "listPropsCustomAddSet",
    "listPropsCustomRemove",
    "listPropsDefinedAddSet",
    "listPropsDefinedRemove"
})
public class SessionPropRq
    extends EhrRequestBase
{

    // Each list is bound as a field, so unmarshalling fills it directly without calling the
    // getter. It stays null when the message has no such element. Element order on the wire
    // follows propOrder, not field order, so a new field must be listed there too. A null entry is
    // written as an element marked xsi:nil rather than dropped.
    @XmlElement(nillable = true)
    protected List<SessionProperty> listPropsCustomAddSet;
    // Plain strings, unlike listPropsDefinedRemove, whose entries are SessionPropKey values.
    @XmlElement(nillable = true)
    protected List<String> listPropsCustomRemove;
    // Entries are SessionPropertyDefined, a subtype of SessionProperty that adds an optional
    // definedKey.
    @XmlElement(nillable = true)
    protected List<SessionPropertyDefined> listPropsDefinedAddSet;
    // Keys of the same type as definedKey in SessionPropertyDefined.
    @XmlElement(nillable = true)
    protected List<SessionPropKey> listPropsDefinedRemove;

    /**
     * Gets the value of the listPropsCustomAddSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listPropsCustomAddSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListPropsCustomAddSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SessionProperty }
     * 
     * 
     */
    public List<SessionProperty> getListPropsCustomAddSet() {
        // The getter never returns null, because the first call stores an empty list in the field.
        // Callers can add without a null check. An empty list marshals to no elements at all, so
        // the receiver cannot tell it from an absent list.
        if (listPropsCustomAddSet == null) {
            listPropsCustomAddSet = new ArrayList<SessionProperty>();
        }
        return this.listPropsCustomAddSet;
    }

    /**
     * Gets the value of the listPropsCustomRemove property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listPropsCustomRemove property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListPropsCustomRemove().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getListPropsCustomRemove() {
        if (listPropsCustomRemove == null) {
            listPropsCustomRemove = new ArrayList<String>();
        }
        return this.listPropsCustomRemove;
    }

    /**
     * Gets the value of the listPropsDefinedAddSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listPropsDefinedAddSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListPropsDefinedAddSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SessionPropertyDefined }
     * 
     * 
     */
    public List<SessionPropertyDefined> getListPropsDefinedAddSet() {
        if (listPropsDefinedAddSet == null) {
            listPropsDefinedAddSet = new ArrayList<SessionPropertyDefined>();
        }
        return this.listPropsDefinedAddSet;
    }

    /**
     * Gets the value of the listPropsDefinedRemove property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the listPropsDefinedRemove property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getListPropsDefinedRemove().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SessionPropKey }
     * 
     * 
     */
    public List<SessionPropKey> getListPropsDefinedRemove() {
        if (listPropsDefinedRemove == null) {
            listPropsDefinedRemove = new ArrayList<SessionPropKey>();
        }
        return this.listPropsDefinedRemove;
    }

}
