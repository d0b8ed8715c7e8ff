package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fsFileListDataInfoRsp complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fsFileListDataInfoRsp", propOrder = {
    "dbInfoCntInst",
    "dbInfoCntSer",
    "dbInfoCntSty",
    "fileSystemUsage",
    "usedUnit"
})
public class FsFileListDataInfoRsp
    extends EhrResponseBase
{

    // Reply payload of getArchiveFsStoreInfoWithFileList: three count blocks, the usage figure and
    // its unit, written in propOrder sequence. Renaming a field renames its element, because
    // fields are bound directly.
    protected DbInfoCnt dbInfoCntInst;
    // The three DbInfoCnt fields are independent. Any of them may be null if its element is
    // absent.
    protected DbInfoCnt dbInfoCntSer;
    protected DbInfoCnt dbInfoCntSty;
    // This is a primitive float, so it is never null. A missing element leaves 0.0, which cannot
    // be told apart from a reported usage of zero.
    protected float fileSystemUsage;
    protected String usedUnit;

    /**
     * Gets the value of the dbInfoCntInst property.
     * 
     * @return
     *     possible object is
     *     {@link DbInfoCnt }
     *     
     */
    public DbInfoCnt getDbInfoCntInst() {
        return dbInfoCntInst;
    }

    /**
     * Sets the value of the dbInfoCntInst property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntInst(DbInfoCnt value) {
        this.dbInfoCntInst = value;
    }

    /**
     * Gets the value of the dbInfoCntSer property.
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
     * Sets the value of the dbInfoCntSer property.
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
     * Gets the value of the dbInfoCntSty property.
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
     * Sets the value of the dbInfoCntSty property.
     * 
     * @param value
     *     allowed object is
     *     {@link DbInfoCnt }
     *     
     */
    public void setDbInfoCntSty(DbInfoCnt value) {
        this.dbInfoCntSty = value;
    }

    /**
     * Gets the value of the fileSystemUsage property.
     * 
     */
    public float getFileSystemUsage() {
        return fileSystemUsage;
    }

    /**
     * Sets the value of the fileSystemUsage property.
     * 
     */
    public void setFileSystemUsage(float value) {
        this.fileSystemUsage = value;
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
