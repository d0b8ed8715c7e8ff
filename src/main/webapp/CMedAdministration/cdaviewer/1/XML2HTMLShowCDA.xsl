<?xml version="1.0" encoding="UTF-8"?>
<!-- CDA viewer, version 1: title, patient, author and the sections' narrative of a CDA (names without
     namespace, see toolRemoveNamespaces.xsl). ${runtime:...} is filled in when the viewer is read. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:template match="/ClinicalDocument">
    <html lang="${runtime:getParameterLanguage}">
      <head>
        <base href="${runtime:getParameterBaseUri}"/>
        <title><xsl:value-of select="title"/></title>
      </head>
      <body>
        <h1><xsl:value-of select="title"/></h1>
        <xsl:for-each select="recordTarget/patientRole">
          <p>Patient: <xsl:apply-templates select="patient/name[1]"/>
            <xsl:for-each select="id[1]"> (<xsl:value-of select="@extension"/>)</xsl:for-each>
            <xsl:if test="patient/birthTime/@value">, born <xsl:value-of select="patient/birthTime/@value"/></xsl:if>
          </p>
        </xsl:for-each>
        <xsl:for-each select="author/assignedAuthor/assignedPerson">
          <p>Author: <xsl:apply-templates select="name[1]"/></p>
        </xsl:for-each>
        <xsl:for-each select="component/structuredBody/component/section">
          <h2><xsl:value-of select="title"/></h2>
          <div><xsl:apply-templates select="text"/></div>
        </xsl:for-each>
      </body>
    </html>
  </xsl:template>
  <xsl:template match="name">
    <xsl:for-each select="prefix|given|family|suffix">
      <xsl:if test="position() &gt; 1"><xsl:text> </xsl:text></xsl:if>
      <xsl:value-of select="."/>
    </xsl:for-each>
  </xsl:template>
  <xsl:template match="text">
    <xsl:value-of select="."/>
  </xsl:template>
</xsl:stylesheet>
