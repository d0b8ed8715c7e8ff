<?xml version="1.0" encoding="UTF-8"?>
<!-- Duplicate details (DblDetailList of the duplicate management) as XHTML: each selected patient with its
     duplicates, linked and declared-different patients. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:param name="ReportType"/>
  <xsl:template match="/DblDetailList">
    <html><head><title><xsl:value-of select="$ReportType"/></title></head><body>
      <xsl:for-each select="DetailPatient">
        <h2><xsl:apply-templates select="SelectedPatient/*"/></h2>
        <p>Duplicates:</p><ul><xsl:for-each select="DuplicatePatients/*"><li><xsl:apply-templates select="."/></li></xsl:for-each></ul>
        <p>Linked:</p><ul><xsl:for-each select="LinkedPatients/*"><li><xsl:apply-templates select="."/></li></xsl:for-each></ul>
        <p>Declared different:</p><ul><xsl:for-each select="DecalaredDiffernetPatients/*"><li><xsl:apply-templates select="."/></li></xsl:for-each></ul>
      </xsl:for-each>
    </body></html>
  </xsl:template>
  <xsl:template match="EhrPatientClientDto">
    <xsl:value-of select="concat(familyName, ', ', givenName, ' ', birthdate)"/>
  </xsl:template>
</xsl:stylesheet>
