package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for xdsSrcDeprecateReq complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdsSrcDeprecateReq", propOrder = {
	"association"
})
@XmlSeeAlso({ XdsSrcApproveReq.class })
public class XdsSrcDeprecateReq extends XdsSrcUpdateReq {

	// Document, folder and submission are inherited from XdsSrcUpdateReq, and this element is
	// written after them. XdsSrcApproveReq extends this type without adding fields.
	protected AssociationClientDto association;

	/**
	 * Gets the value of the association property.
	 * 
	 * @return possible object is {@link AssociationClientDto }
	 * 
	 */
	public AssociationClientDto getAssociation() {
		return association;
	}

	/**
	 * Sets the value of the association property.
	 * 
	 * @param value
	 *            allowed object is {@link AssociationClientDto }
	 * 
	 */
	public void setAssociation(AssociationClientDto value) {
		this.association = value;
	}

}
