// Stand-in for the audit record repository (ATNA) that the maker's libraries send audit messages to:
// it receives the records of the applications' audit loggers (LogFactory.getAuditLogger connects
// them), keeps each DICOM audit message (<AuditMessage>, RFC 3881) in memory and answers the messages
// about a patient (ParticipantObjectIdentification of type code 1, role 1), oldest first. Other log
// records are not audit messages and are not kept.
package com.lanbelor.xds.audit;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class AuditRecordRepository extends Handler
{
   private static final AuditRecordRepository INSTANCE = new AuditRecordRepository();

   private final List<Element> messages = new CopyOnWriteArrayList<Element>();

   private AuditRecordRepository()
   {
   }

   public static AuditRecordRepository getInstance()
   {
      return INSTANCE;
   }

   /** the audit records of this logger are sent to the repository (once per logger, not again through
    *  a parent audit logger such as "audit." of an application without name) */
   public static void connect(Logger auditLogger)
   {
      synchronized (auditLogger)
      {
         auditLogger.setUseParentHandlers(false);
         for (Handler h : auditLogger.getHandlers())
            if (h == INSTANCE)
               return;
         auditLogger.addHandler(INSTANCE);
      }
   }

   @Override
   public void publish(LogRecord record)
   {
      String msg = record.getMessage();
      if (msg == null || !msg.trim().startsWith("<AuditMessage"))
         return;
      try
      {
         messages.add(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(msg))).getDocumentElement());
      }
      catch (Exception e)
      {
         reportError("audit message not kept: " + e.getMessage(), e, 0);
      }
   }

   /** the audit messages about the patient (its id as the messages name it) */
   public List<Element> messagesOfPatient(String patientId)
   {
      List<Element> found = new ArrayList<Element>();
      for (Element m : messages)
      {
         NodeList objects = m.getElementsByTagName("ParticipantObjectIdentification");
         for (int i = 0; i < objects.getLength(); i++)
         {
            Element o = (Element) objects.item(i);
            if ("1".equals(o.getAttribute("ParticipantObjectTypeCode")) && "1".equals(o.getAttribute("ParticipantObjectTypeCodeRole"))
                && patientId.equals(o.getAttribute("ParticipantObjectID")))
            {
               found.add(m);
               break;
            }
         }
      }
      return found;
   }

   @Override
   public void flush()
   {
   }

   @Override
   public void close()
   {
   }
}
