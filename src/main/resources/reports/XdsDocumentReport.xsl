<?xml version="1.0" encoding="UTF-8"?>
<!-- The report of an XDS document (XdsConsPlugin createReport): the patient, the document's metadata and the
     retrieved CDA's title and text, as XHTML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:template match="/Report">
    <html><head><title>XdsDocumentReport</title></head><body>
      <h1><xsl:value-of select="concat(EhrPatientClientDto/familyName, ', ', EhrPatientClientDto/givenName)"/></h1>
      <h2><xsl:value-of select="DocumentClientDto/name"/></h2>
      <p><xsl:value-of select="concat(DocumentClientDto/mimeType, ' ', DocumentClientDto/uniqueId)"/></p>
      <h3><xsl:value-of select="ClinicalDocument/title"/></h3>
      <p><xsl:value-of select="normalize-space(ClinicalDocument/component)"/></p>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
