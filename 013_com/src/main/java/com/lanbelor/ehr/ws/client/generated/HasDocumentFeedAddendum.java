package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedAddendum complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedAddendum", propOrder = {
    "arg0"
})
public class HasDocumentFeedAddendum {

  // Field access binds this as element "arg0"; keep the field name and its propOrder entry in
  // step.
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
    // Null drops arg0 from the marshalled request.
    this.arg0 = value;
  }

}
