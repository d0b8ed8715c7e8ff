/*
 * Abstract request base with no fields beyond EhrRequestBase; XmlSeeAlso makes JAXB also bind
 * AtPatRq whenever this type is bound.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atBaseRq")
@XmlSeeAlso({
    AtPatRq.class
})
public abstract class AtBaseRq
    extends EhrRequestBase
{

}
