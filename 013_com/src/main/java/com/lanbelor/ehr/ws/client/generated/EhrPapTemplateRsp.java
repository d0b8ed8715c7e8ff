package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The response type for a request to generate a template instance.
 * This response carries the following data back to the client:
 * <ul>  
 *   <li/> <code>templateInstance</code>: the template instance created as a <code>PolicySet</code>
 * </ul> 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapTemplateRsp", propOrder = {
    "templateInstance"
})
public class EhrPapTemplateRsp
    extends EhrResponseBase
{

    // Stays null when the response carries no template instance element. The getter creates
    // nothing, so callers must check for null.
    protected PolicySet templateInstance;

    public PolicySet getTemplateInstance() {
        return templateInstance;
    }

    public void setTemplateInstance(PolicySet value) {
        this.templateInstance = value;
    }

}
