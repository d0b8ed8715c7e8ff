package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentExport complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentExport", propOrder = {
    "arg0"
})
public class HasDocumentExport {

  // Bound by field as element "arg0"; JAXB reads the field directly and does not call getArg0 or
  // setArg0.
  protected SpiritEhrAuthorizationRequest arg0;

  /**
   * Gets the value of the arg0 property.
   *
   *
   * @return
   *     possible object is
   *     {@link SpiritEhrAuthorizationRequest }
   *
   */
  public SpiritEhrAuthorizationRequest getArg0() {
    return arg0;
  }

  /**
   * Sets the value of the arg0 property.
   *
   * @param value
   *     allowed object is
   *     {@link SpiritEhrAuthorizationRequest }
   *
   */
  public void setArg0(SpiritEhrAuthorizationRequest value) {
    // A null value is not written to the request.
    this.arg0 = value;
  }

}
