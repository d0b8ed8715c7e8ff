/*
 * JAXB-bound request that adds three strings, country, language and theme, to EhrRequestBase and
 * writes them in that alphabetical order.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spiritThemeLanguageRequest", propOrder = {
    "country",
    "language",
    "theme"
})
public class SpiritThemeLanguageRequest
    extends EhrRequestBase
{

    // No field is validated or defaulted here. A null one is simply omitted from the marshalled
    // XML.
    protected String country;
    protected String language;
    protected String theme;

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String value) {
        this.theme = value;
    }

}
