package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storeInfoRq complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storeInfoRq", propOrder = { "dbDataInfoRq", "fsDataInfoRq" })
public class StoreInfoRq extends EhrRequestBase {

	// propOrder writes dbDataInfoRq before fsDataInfoRq. Either may be null, in which case its
	// element is left out.
	protected DbDataInfoRq dbDataInfoRq;
	// This is independent of dbDataInfoRq, so a request may carry one, both, or neither.
	protected FsDataInfoRq fsDataInfoRq;

	/**
	 * Gets the value of the dbDataInfoRq property.
	 * 
	 * @return possible object is {@link DbDataInfoRq }
	 * 
	 */
	public DbDataInfoRq getDbDataInfoRq() {
		return dbDataInfoRq;
	}

	/**
	 * Sets the value of the dbDataInfoRq property.
	 * 
	 * @param value
	 *            allowed object is {@link DbDataInfoRq }
	 * 
	 */
	public void setDbDataInfoRq(DbDataInfoRq value) {
		this.dbDataInfoRq = value;
	}

	/**
	 * Gets the value of the fsDataInfoRq property.
	 * 
	 * @return possible object is {@link FsDataInfoRq }
	 * 
	 */
	public FsDataInfoRq getFsDataInfoRq() {
		return fsDataInfoRq;
	}

	/**
	 * Sets the value of the fsDataInfoRq property.
	 * 
	 * @param value
	 *            allowed object is {@link FsDataInfoRq }
	 * 
	 */
	public void setFsDataInfoRq(FsDataInfoRq value) {
		this.fsDataInfoRq = value;
	}

}
