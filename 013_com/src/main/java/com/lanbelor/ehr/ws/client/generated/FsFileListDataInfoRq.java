package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fsFileListDataInfoRq complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fsFileListDataInfoRq", propOrder = {
    "dbDataInfoRq",
    "usedUnit"
})
public class FsFileListDataInfoRq
    extends EhrRequestBase
{

    // Argument of getArchiveFsStoreInfoWithFileList. It nests a database query and a unit name,
    // and propOrder fixes the order in which they are written.
    protected DbDataInfoRq dbDataInfoRq;
    // A null unit is left out of the XML rather than sent as an empty element.
    protected String usedUnit;

    /**
     * Gets the value of the dbDataInfoRq property.
     * 
     * @return
     *     possible object is
     *     {@link DbDataInfoRq }
     *     
     */
    public DbDataInfoRq getDbDataInfoRq() {
        return dbDataInfoRq;
    }

    /**
     * Sets the value of the dbDataInfoRq property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbDataInfoRq }
     *     
     */
    public void setDbDataInfoRq(DbDataInfoRq value) {
        this.dbDataInfoRq = value;
    }

    /**
     * Gets the value of the usedUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedUnit() {
        return usedUnit;
    }

    /**
     * Sets the value of the usedUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedUnit(String value) {
        this.usedUnit = value;
    }

}
