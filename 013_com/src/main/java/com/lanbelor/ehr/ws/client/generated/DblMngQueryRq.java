package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dblMngQueryRq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dblMngQueryRq", propOrder = {
    "dblMngEndtDate",
    "dblMngStartDate",
    "patientFilter",
    "pdqQueryOptions",
    "potentialDuplicateType"
})
public class DblMngQueryRq
    extends EhrRequestBase
{

    // Both date bounds are plain strings, unlike the xs:dateTime fields of DblMngRq. No format is
    // checked here, so the text is sent exactly as set.
    protected String dblMngEndtDate;
    protected String dblMngStartDate;
    protected EhrPatientClientDto patientFilter;
    // nillable lets a null entry in the list be written as an element marked xsi:nil rather than
    // dropped.
    @XmlElement(nillable = true)
    protected List<PdqQueryOption> pdqQueryOptions;
    // Serialized through the enum's XmlEnumValue text, so only the four DblMngQueryMode values can
    // be sent.
    protected DblMngQueryMode potentialDuplicateType;

    /**
     * Ruft den Wert der dblMngEndtDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDblMngEndtDate() {
        return dblMngEndtDate;
    }

    /**
     * Legt den Wert der dblMngEndtDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDblMngEndtDate(String value) {
        this.dblMngEndtDate = value;
    }

    /**
     * Ruft den Wert der dblMngStartDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDblMngStartDate() {
        return dblMngStartDate;
    }

    /**
     * Legt den Wert der dblMngStartDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDblMngStartDate(String value) {
        this.dblMngStartDate = value;
    }

    /**
     * Ruft den Wert der patientFilter-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public EhrPatientClientDto getPatientFilter() {
        return patientFilter;
    }

    /**
     * Legt den Wert der patientFilter-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link EhrPatientClientDto }
     *     
     */
    public void setPatientFilter(EhrPatientClientDto value) {
        this.patientFilter = value;
    }

    /**
     * Gets the value of the pdqQueryOptions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pdqQueryOptions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPdqQueryOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdqQueryOption }
     * 
     * 
     */
    public List<PdqQueryOption> getPdqQueryOptions() {
        // Created lazily so this getter never returns null. An unset list and an empty one look
        // and marshal the same.
        if (pdqQueryOptions == null) {
            pdqQueryOptions = new ArrayList<PdqQueryOption>();
        }
        // The live list is returned; adding to it is the only way to set options, since there is
        // no setter.
        return this.pdqQueryOptions;
    }

    /**
     * Ruft den Wert der potentialDuplicateType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DblMngQueryMode }
     *     
     */
    public DblMngQueryMode getPotentialDuplicateType() {
        return potentialDuplicateType;
    }

    /**
     * Legt den Wert der potentialDuplicateType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DblMngQueryMode }
     *     
     */
    public void setPotentialDuplicateType(DblMngQueryMode value) {
        this.potentialDuplicateType = value;
    }

}
