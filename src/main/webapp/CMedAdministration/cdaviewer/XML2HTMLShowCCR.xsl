<?xml version="1.0" encoding="UTF-8"?>
<!-- CCR viewer: patient and the descriptions of each section of the body of a Continuity of Care
     Record (names without namespace, see toolRemoveNamespaces.xsl). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8"/>
  <xsl:template match="/ContinuityOfCareRecord">
    <xsl:variable name="patient" select="Actors/Actor[ActorObjectID = current()/Patient/ActorID]/Person/Name/CurrentName"/>
    <html lang="${runtime:getParameterLanguage}">
      <head>
        <base href="${runtime:getParameterBaseUri}"/>
        <title>Continuity of Care Record</title>
      </head>
      <body>
        <h1>Continuity of Care Record</h1>
        <p>Patient: <xsl:value-of select="$patient/Given"/><xsl:text> </xsl:text><xsl:value-of select="$patient/Family"/></p>
        <xsl:for-each select="Body/*">
          <h2><xsl:value-of select="local-name()"/></h2>
          <ul>
            <xsl:for-each select="*">
              <li><xsl:value-of select="Description/Text"/></li>
            </xsl:for-each>
          </ul>
        </xsl:for-each>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
