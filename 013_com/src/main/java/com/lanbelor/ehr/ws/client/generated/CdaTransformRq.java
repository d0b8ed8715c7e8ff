/*
 * Asks for a CDA, given as bytes, to be rendered. Three booleans pick level 1 CDA, HTML and PDF
 * output. Strings give a base style URL, a separate PDF base style URL, a style theme, a class
 * code and a locale. The paired response type holds HTML as a string and PDF as bytes.
 */
package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cdaTransformRq", propOrder = {
    "baseStyleUrl",
    "cda",
    "classCode",
    "locale",
    "pdfBaseStyleUrl",
    "renderCdaLevel1",
    "renderHtml",
    "renderPdf",
    "styleTheme"
})
public class CdaTransformRq
    extends EhrRequestBase
{

    // There are two URL fields, this one and pdfBaseStyleUrl. They are set separately, and neither
    // falls back to the other here.
    protected String baseStyleUrl;
    protected byte[] cda;
    protected String classCode;
    protected String locale;
    protected String pdfBaseStyleUrl;
    // The three flags are primitives, so unlike the string fields they default to false and can
    // never be null. A request that sets none of them has all three false.
    protected boolean renderCdaLevel1;
    protected boolean renderHtml;
    protected boolean renderPdf;
    protected String styleTheme;

    public String getBaseStyleUrl() {
        return baseStyleUrl;
    }

    public void setBaseStyleUrl(String value) {
        this.baseStyleUrl = value;
    }

    public byte[] getCda() {
        return cda;
    }

    public void setCda(byte[] value) {
        this.cda = value;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String value) {
        this.classCode = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String value) {
        this.locale = value;
    }

    public String getPdfBaseStyleUrl() {
        return pdfBaseStyleUrl;
    }

    public void setPdfBaseStyleUrl(String value) {
        this.pdfBaseStyleUrl = value;
    }

    public boolean isRenderCdaLevel1() {
        return renderCdaLevel1;
    }

    public void setRenderCdaLevel1(boolean value) {
        this.renderCdaLevel1 = value;
    }

    public boolean isRenderHtml() {
        return renderHtml;
    }

    public void setRenderHtml(boolean value) {
        this.renderHtml = value;
    }

    public boolean isRenderPdf() {
        return renderPdf;
    }

    public void setRenderPdf(boolean value) {
        this.renderPdf = value;
    }

    public String getStyleTheme() {
        return styleTheme;
    }

    public void setStyleTheme(String value) {
        this.styleTheme = value;
    }

}
