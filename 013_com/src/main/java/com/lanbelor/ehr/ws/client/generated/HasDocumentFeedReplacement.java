package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hasDocumentFeedReplacement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hasDocumentFeedReplacement", propOrder = {
    "arg0"
})
public class HasDocumentFeedReplacement {

  // Element name "arg0" follows the field name under field access; propOrder lists it by the same
  // name.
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
    // Null leaves arg0 out of the request.
    this.arg0 = value;
  }

}
