/*
 * Holds a list of CDA documents as byte arrays and nothing else beyond the base request. The
 * getter creates the list empty on the first call and returns it live; with no setter, that is the
 * only way to fill it.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaMetadataBindingRq", propOrder = {
    "documentList"
})
public class CdaMetadataBindingRq
    extends EhrRequestBase
{

    protected List<byte[]> documentList;

    public List<byte[]> getDocumentList() {
        if (documentList == null) {
            documentList = new ArrayList<byte[]>();
        }
        return this.documentList;
    }

}
