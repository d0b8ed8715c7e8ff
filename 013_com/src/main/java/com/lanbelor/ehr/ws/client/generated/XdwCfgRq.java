/*
 * Maps the XML type xdwCfgRq to a request class with no fields of its own; all content comes from
 * EhrRequestBase.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xdwCfgRq")
public class XdwCfgRq
    extends EhrRequestBase
{


}
