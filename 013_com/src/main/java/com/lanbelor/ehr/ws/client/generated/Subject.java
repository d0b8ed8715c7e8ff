/*
 * Maps the XML type "subject" onto TargetBase's attribute list and description, adding no fields
 * of its own.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * TargetBase names this class in its XmlSeeAlso list, so a JAXB context built from TargetBase also
 * binds it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subject")
public class Subject
    extends TargetBase
{


}
