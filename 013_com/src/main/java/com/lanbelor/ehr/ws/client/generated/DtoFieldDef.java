package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This class encapsulates the metadata for a class attribute (field).
 *         
 * 
 * <p>Java class for dtoFieldDef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dtoFieldDef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dtoGroupIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="contains" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dbTable" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dbname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dbtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dcmgrp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="jtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="objTypeIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="parentWith" type="{http://remoting.ws.ehr.lanbelor.com/}dtoFieldDef" minOccurs="0"/>
 *         &lt;element name="referenceClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="relationType" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dtoFieldDef", propOrder = {
    "dtoGroupIndex",
    "contains",
    "dbTable",
    "dbname",
    "dbtype",
    "dcmgrp",
    "description",
    "jtype",
    "name",
    "objTypeIndex",
    "parentWith",
    "referenceClass",
    "relationType"
})
public class DtoFieldDef {

    // The three int fields (dtoGroupIndex, objTypeIndex, relationType) are required by the schema
    // and primitive. An absent element therefore reads as 0 and cannot be told apart from an
    // explicit 0. All String and object fields are optional and stay null when absent. Field names
    // are the element names, and propOrder fixes their order.
    protected int dtoGroupIndex;
    protected String contains;
    protected String dbTable;
    protected String dbname;
    protected String dbtype;
    protected String dcmgrp;
    protected String description;
    protected String jtype;
    protected String name;
    protected int objTypeIndex;
    // This field points to another definition of the same type, so definitions can form a chain of
    // any depth. Each link is written as a nested element, so a chain of three definitions gives
    // three nested levels. XML is a tree, so a chain that loops back to an earlier definition
    // cannot be written out.
    protected DtoFieldDef parentWith;
    protected String referenceClass;
    protected int relationType;

    /**
     * Gets the value of the dtoGroupIndex property.
     * 
     */
    public int getDtoGroupIndex() {
        return dtoGroupIndex;
    }

    /**
     * Sets the value of the dtoGroupIndex property.
     * 
     */
    public void setDtoGroupIndex(int value) {
        this.dtoGroupIndex = value;
    }

    /**
     * Gets the value of the contains property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContains() {
        return contains;
    }

    /**
     * Sets the value of the contains property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContains(String value) {
        this.contains = value;
    }

    /**
     * Gets the value of the dbTable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbTable() {
        return dbTable;
    }

    /**
     * Sets the value of the dbTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbTable(String value) {
        this.dbTable = value;
    }

    /**
     * Gets the value of the dbname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbname() {
        return dbname;
    }

    /**
     * Sets the value of the dbname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbname(String value) {
        this.dbname = value;
    }

    /**
     * Gets the value of the dbtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbtype() {
        return dbtype;
    }

    /**
     * Sets the value of the dbtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbtype(String value) {
        this.dbtype = value;
    }

    /**
     * Gets the value of the dcmgrp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcmgrp() {
        return dcmgrp;
    }

    /**
     * Sets the value of the dcmgrp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcmgrp(String value) {
        this.dcmgrp = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the jtype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJtype() {
        return jtype;
    }

    /**
     * Sets the value of the jtype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJtype(String value) {
        this.jtype = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the objTypeIndex property.
     * 
     */
    public int getObjTypeIndex() {
        return objTypeIndex;
    }

    /**
     * Sets the value of the objTypeIndex property.
     * 
     */
    public void setObjTypeIndex(int value) {
        this.objTypeIndex = value;
    }

    /**
     * Gets the value of the parentWith property.
     * 
     * @return
     *     possible object is
     *     {@link DtoFieldDef }
     *     
     */
    public DtoFieldDef getParentWith() {
        return parentWith;
    }

    /**
     * Sets the value of the parentWith property.
     * 
     * @param value
     *     allowed object is
     *     {@link DtoFieldDef }
     *     
     */
    public void setParentWith(DtoFieldDef value) {
        // The given definition is stored by reference, not copied. Later changes to it show
        // through every definition that points to it.
        this.parentWith = value;
    }

    /**
     * Gets the value of the referenceClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceClass() {
        return referenceClass;
    }

    /**
     * Sets the value of the referenceClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceClass(String value) {
        this.referenceClass = value;
    }

    /**
     * Gets the value of the relationType property.
     * 
     */
    public int getRelationType() {
        return relationType;
    }

    /**
     * Sets the value of the relationType property.
     * 
     */
    public void setRelationType(int value) {
        this.relationType = value;
    }

}
