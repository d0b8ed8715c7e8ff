package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dbDataInfoRsp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dbDataInfoRsp", propOrder = {
    "dbInfoCntInst",
    "dbInfoCntPat",
    "dbInfoCntSer",
    "dbInfoCntSty"
})
public class DbDataInfoRsp
    extends EhrResponseBase
{

    // The four counts arrive in propOrder (Inst, Pat, Ser, Sty) after the elements of
    // EhrResponseBase.
    protected DbInfoCnt dbInfoCntInst;
    // All four share the type DbInfoCnt, so only the field name tells them apart, and mixing up
    // the getters still compiles.
    protected DbInfoCnt dbInfoCntPat;
    protected DbInfoCnt dbInfoCntSer;
    protected DbInfoCnt dbInfoCntSty;

    /**
     * Ruft den Wert der dbInfoCntInst-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoCnt }
     *     
     */
    public DbInfoCnt getDbInfoCntInst() {
        // Each getter returns null when the service left that element out, so check for null
        // before reading a count.
        return dbInfoCntInst;
    }

    /**
     * Legt den Wert der dbInfoCntInst-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntInst(DbInfoCnt value) {
        // Stores the reference as given; the same DbInfoCnt may be set on several fields.
        this.dbInfoCntInst = value;
    }

    /**
     * Ruft den Wert der dbInfoCntPat-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoCnt }
     *     
     */
    public DbInfoCnt getDbInfoCntPat() {
        return dbInfoCntPat;
    }

    /**
     * Legt den Wert der dbInfoCntPat-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntPat(DbInfoCnt value) {
        this.dbInfoCntPat = value;
    }

    /**
     * Ruft den Wert der dbInfoCntSer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoCnt }
     *     
     */
    public DbInfoCnt getDbInfoCntSer() {
        return dbInfoCntSer;
    }

    /**
     * Legt den Wert der dbInfoCntSer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntSer(DbInfoCnt value) {
        this.dbInfoCntSer = value;
    }

    /**
     * Ruft den Wert der dbInfoCntSty-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoCnt }
     *     
     */
    public DbInfoCnt getDbInfoCntSty() {
        return dbInfoCntSty;
    }

    /**
     * Legt den Wert der dbInfoCntSty-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntSty(DbInfoCnt value) {
        this.dbInfoCntSty = value;
    }

}
