<?xml version="1.0" encoding="UTF-8"?>
<!-- Duplicate pairs (DblPairList of the duplicate management) as an XHTML table. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:param name="ReportType"/>
  <xsl:template match="/DblPairList">
    <html><head><title><xsl:value-of select="$ReportType"/></title></head><body>
      <h1>Potential duplicates</h1>
      <table border="1">
        <tr><th>Pair</th><th>Patient</th><th>Duplicate</th><th>Type</th></tr>
        <xsl:for-each select="Pair">
          <tr><td><xsl:value-of select="@pairId"/></td>
            <td><xsl:apply-templates select="Patient/*"/></td>
            <td><xsl:apply-templates select="Duplicate/*"/></td>
            <td><xsl:value-of select="Duplicate/*/@duplicateType"/></td></tr>
        </xsl:for-each>
      </table>
    </body></html>
  </xsl:template>
  <xsl:template match="EhrPatientClientDto">
    <xsl:value-of select="concat(familyName, ', ', givenName, ' ', birthdate)"/>
    <xsl:for-each select="EhrPIDClientDto"><br/><xsl:value-of select="concat(patientID, ' (', EhrDomainClientDto/authUniversalID, ')')"/></xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
