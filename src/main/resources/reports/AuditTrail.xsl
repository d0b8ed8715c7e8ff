<?xml version="1.0" encoding="UTF-8"?>
<!-- The audit trail of a patient: one row per DICOM audit message (time, event, transaction, outcome, participants) as XHTML. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns="http://www.w3.org/1999/xhtml">
  <xsl:template match="/AuditTrail">
    <html><head><title>AuditTrail</title></head><body>
      <h1>Audit trail of <xsl:value-of select="@patientId"/></h1>
      <table>
        <tr><th>Time</th><th>Event</th><th>Transaction</th><th>Outcome</th><th>Participants</th></tr>
        <xsl:for-each select="AuditMessage">
          <tr>
            <td><xsl:value-of select="EventIdentification/@EventDateTime"/></td>
            <td><xsl:value-of select="EventIdentification/EventID/@originalText"/></td>
            <td><xsl:value-of select="EventIdentification/EventTypeCode/@originalText"/></td>
            <td><xsl:value-of select="EventIdentification/@EventOutcomeIndicator"/></td>
            <td><xsl:for-each select="ActiveParticipant"><xsl:value-of select="@UserID"/><xsl:text> </xsl:text></xsl:for-each></td>
          </tr>
        </xsl:for-each>
      </table>
    </body></html>
  </xsl:template>
</xsl:stylesheet>
