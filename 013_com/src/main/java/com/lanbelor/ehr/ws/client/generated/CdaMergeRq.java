/*
 * Asks for several CDA documents, each one a byte array in documentList, to be merged. The request
 * also carries a language code and a mergeConfig string.
 */
package com.lanbelor.ehr.ws.client.generated;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaMergeRq", propOrder = {
    "documentList",
    "languageCode",
    "mergeConfig"
})
public class CdaMergeRq
    extends EhrRequestBase
{

    protected List<byte[]> documentList;
    protected String languageCode;
    protected String mergeConfig;

    // The list is created empty on the first call and returned live. There is no setter, so
    // documents are added to the returned list, and the list order is the order of the elements in
    // XML.
    public List<byte[]> getDocumentList() {
        if (documentList == null) {
            documentList = new ArrayList<byte[]>();
        }
        return this.documentList;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    public String getMergeConfig() {
        return mergeConfig;
    }

    public void setMergeConfig(String value) {
        this.mergeConfig = value;
    }

}
