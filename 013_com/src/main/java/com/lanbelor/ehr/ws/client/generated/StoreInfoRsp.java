package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storeInfoRsp complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeInfoRsp", propOrder = { "fsDataInfoRsp", "dbDataInfoRsp" })
public class StoreInfoRsp extends EhrResponseBase {

	// The element order here is fsDataInfoRsp, then dBDataInfoRsp, the reverse of StoreInfoRq's
	// order.
	protected FsDataInfoRsp fsDataInfoRsp;
	// The XML element is named dBDataInfoRsp, while propOrder refers to the field name
	// dbDataInfoRsp. With field access, the accessor name getDBDataInfoRsp has no effect on
	// binding.
	@XmlElement(name = "dBDataInfoRsp")
	protected DbDataInfoRsp dbDataInfoRsp;

	/**
	 * Gets the value of the fsDataInfoRsp property.
	 * 
	 * @return possible object is {@link FsDataInfoRsp }
	 * 
	 */
	public FsDataInfoRsp getFsDataInfoRsp() {
		return fsDataInfoRsp;
	}

	/**
	 * Sets the value of the fsDataInfoRsp property.
	 * 
	 * @param value
	 *            allowed object is {@link FsDataInfoRsp }
	 * 
	 */
	public void setFsDataInfoRsp(FsDataInfoRsp value) {
		this.fsDataInfoRsp = value;
	}

	/**
	 * Gets the value of the dbDataInfoRsp property.
	 * 
	 * @return possible object is {@link DbDataInfoRsp }
	 * 
	 */
	public DbDataInfoRsp getDBDataInfoRsp() {
		return dbDataInfoRsp;
	}

	/**
	 * Sets the value of the dbDataInfoRsp property.
	 * 
	 * @param value
	 *            allowed object is {@link DbDataInfoRsp }
	 * 
	 */
	public void setDBDataInfoRsp(DbDataInfoRsp value) {
		this.dbDataInfoRsp = value;
	}

}
