package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedInsert complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedInsert", propOrder = {
    "arg0"
})
public class HasDocumentFeedInsert {

  // Bound directly as element "arg0"; with field access JAXB bypasses these accessors.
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
    // A null value is omitted when marshalled.
    this.arg0 = value;
  }

}
