package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request type for a request to generate a template instance.
 * The following data are expected:
 * <ul>  
 *   <li/> <code>policyTemplate</code>: the <code>PolicyTemplate</code> to instantiate
 * </ul>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ehrPapTemplateRq", propOrder = {
    "policyTemplate"
})
public class EhrPapTemplateRq
    extends EhrRequestBase
{

    // Bound by field, so the element name follows this field name. A null template is left out of
    // the request entirely.
    protected PolicyTemplate policyTemplate;

    public PolicyTemplate getPolicyTemplate() {
        return policyTemplate;
    }

    public void setPolicyTemplate(PolicyTemplate value) {
        this.policyTemplate = value;
    }

}
