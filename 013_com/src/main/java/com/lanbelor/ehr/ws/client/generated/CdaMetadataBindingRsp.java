/*
 * Response paired by name with CdaMetadataBindingRq. Its single field beyond EhrResponseBase is a
 * source submission, read and written by reference and null until the setter or JAXB fills it.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaMetadataBindingRsp", propOrder = {
    "srcSubmission"
})
public class CdaMetadataBindingRsp
    extends EhrResponseBase
{

    protected SourceSubmissionClientDto srcSubmission;

    public SourceSubmissionClientDto getSrcSubmission() {
        return srcSubmission;
    }

    public void setSrcSubmission(SourceSubmissionClientDto value) {
        this.srcSubmission = value;
    }

}
