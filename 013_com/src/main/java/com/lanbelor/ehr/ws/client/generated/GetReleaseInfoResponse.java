package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getReleaseInfoResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getReleaseInfoResponse", propOrder = {
    "_return"
})
public class GetReleaseInfoResponse {

  // A plain String bound to element "return"; the underscore avoids the Java keyword, and an
  // absent element leaves it null.
  @XmlElement(name = "return")
  protected String _return;

  /**
   * Gets the value of the return property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getReturn() {
    // Null is not replaced by a default.
    return _return;
  }

  /**
   * Sets the value of the return property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setReturn(String value) {
    _return = value;
  }

}
