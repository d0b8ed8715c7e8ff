package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for usrLogoutResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usrLogoutResponse")
public class UsrLogoutResponse {


}
