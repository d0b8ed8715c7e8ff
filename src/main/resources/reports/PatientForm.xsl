<?xml version="1.0" encoding="UTF-8"?>
<!-- The patient of the ADT print form: demographics and ids as XHTML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:template match="/EhrPatientClientDto">
    <html><head><title>PatientForm</title></head><body>
      <h1><xsl:value-of select="concat(familyName, ', ', givenName)"/></h1>
      <p><xsl:value-of select="concat(birthdate, ' ', sex)"/></p>
      <p><xsl:value-of select="concat(streetAddress, ', ', zip, ' ', city)"/></p>
      <xsl:for-each select="pid"><p><xsl:value-of select="@patientID"/> (<xsl:value-of select="@display"/><xsl:if test="not(@display)"><xsl:value-of select="@domain"/></xsl:if>)</p></xsl:for-each>
      <xsl:for-each select="*[local-name() != 'familyName' and local-name() != 'givenName' and *]"><p><xsl:value-of select="normalize-space(.)"/></p></xsl:for-each>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
