/*
 * Stand-in for the PIX manager and PDQ supplier (HL7 v2 over MLLP, served by HAPI): keeps the patients
 * it is fed, each with its demographics (the PID segment) and its ids in the assigning domains (PID-3);
 * the ids fed together are linked. It answers
 *  - ADT A28 (add), A31 (update: an id with an empty value removes the domain's id), A40 (merge: the
 *    ids of MRG-1's patient move to the PID's patient), A23 (delete) with ACK AA, or AE for an unknown
 *    patient;
 *  - QBP^Q23 (PIX): the other ids of the patient of QPD-3, restricted to the domains of QPD-4;
 *  - QBP^Q22 (PDQ): the patients matching every @PID.x^value of QPD-3 (case-insensitive, a trailing *
 *    matches any rest), their ids restricted to the domains of QPD-8, at most RCP-2 of them.
 * Duplicate management (the algorithm of QPD-5, its options _SOUNDEX and _PIX ignored): two patients
 * with the same family name, given name and birth date are potential duplicates, found when the later
 * one was fed (within QPD-6 .. QPD-7 when given, HL7 time stamps); POT_DUP answers the matching
 * patients that have a later potential duplicate (RVR_POT_DUP: an earlier one), POT_LNK_GR those
 * duplicates of the matching patients; LOCAL only duplicates sharing a domain (regional ids aside),
 * REMOTE only those sharing none; DEC_DIFF answers the matching patients declared different from
 * another, DEC_DIFF_CP those others. ADT A40 with the event reason (EVN-4) DEC_DIFF declares the
 * patients of PID-3 and MRG-1 different, UNDEC_DIFF undoes it; ADT A43 moves the ids of PID-3 from the
 * patient of MRG-1 to the patient of PID-3's regional id (REGIONAL_DOMAIN), to a new patient when it
 * has none, or, when that is the patient of MRG-1, takes it out of the potential duplicates.
 * Start: java stubs.pixpdq.PixPdqStandIn <port> (the port the configuration's ehr.pixpdq.port names).
 * store() reads the patients of the stand-in running in this program (the duplicate manager's database).
 */
package stubs.pixpdq;

import ca.uhn.hl7v2.DefaultHapiContext;
import ca.uhn.hl7v2.HL7Exception;
import ca.uhn.hl7v2.HapiContext;
import ca.uhn.hl7v2.app.HL7Service;
import ca.uhn.hl7v2.model.Message;
import ca.uhn.hl7v2.parser.GenericModelClassFactory;
import ca.uhn.hl7v2.protocol.ReceivingApplication;
import ca.uhn.hl7v2.validation.impl.ValidationContextFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PixPdqStandIn implements ReceivingApplication<Message>
{
   /** a patient: its PID fields and its ids (CX values) by domain key */
   private static final class Patient
   {
      String[] pid;
      final Map<String, String> ids = new LinkedHashMap<String, String>();
      final long fed = System.currentTimeMillis();
      final String pk = String.valueOf(++lastPk);
      final List<Patient> different = new ArrayList<Patient>();
      boolean noDuplicate;
   }

   /** the domain of the regional (link group) ids */
   public static final String REGIONAL_DOMAIN = "1.2.3.4.5.3";

   /** a kept patient as read by store(): the CX ids, the keys of its later potential duplicates and of the patients declared different */
   public static final class Row
   {
      public final String pk, familyName, givenName, birthdate, sex;
      public final long fed;
      public final List<String> ids = new ArrayList<String>(), duplicates = new ArrayList<String>(), different = new ArrayList<String>();

      Row(Patient p)
      {
         pk = p.pk;
         familyName = comp(field(p.pid, 5), 0);
         givenName = comp(field(p.pid, 5), 1);
         birthdate = comp(field(p.pid, 7), 0);
         sex = field(p.pid, 8);
         fed = p.fed;
         ids.addAll(p.ids.values());
         for (Patient q : p.different)
            different.add(q.pk);
      }
   }

   private static int lastPk;
   private static volatile PixPdqStandIn running;
   private final List<Patient> patients = new ArrayList<Patient>();
   private final HapiContext ctx;
   private final HL7Service server;

   public PixPdqStandIn(int port) throws InterruptedException
   {
      ctx = new DefaultHapiContext(new GenericModelClassFactory());
      ctx.setValidationContext(ValidationContextFactory.noValidation());
      // its own threads: closing the context on stop must not stop HAPI's shared executor
      ctx.setExecutorService(java.util.concurrent.Executors.newCachedThreadPool());
      server = ctx.newServer(port, false);
      server.registerApplication(this);
      server.startAndWait();
      running = this;
   }

   /** the patients of the stand-in running in this program, null when none runs */
   public static List<Row> store()
   {
      PixPdqStandIn s = running;
      if (s == null)
         return null;
      synchronized (s)
      {
         List<Row> rows = new ArrayList<Row>();
         for (Patient p : s.patients)
         {
            Row r = new Row(p);
            for (Patient q : s.duplicates(p, "POT_DUP", false, Long.MIN_VALUE, Long.MAX_VALUE))
               r.duplicates.add(q.pk);
            rows.add(r);
         }
         return rows;
      }
   }

   public static void main(String[] args) throws Exception
   {
      new PixPdqStandIn(Integer.parseInt(args[0]));
      System.out.println("PIX manager / PDQ supplier stand-in on port " + args[0]);
   }

   public void stop() throws Exception
   {
      if (running == this)
         running = null;
      server.stopAndWait();
      ctx.close();
   }

   public boolean canProcess(Message in)
   {
      return true;
   }

   public synchronized Message processMessage(Message in, Map<String, Object> meta) throws HL7Exception
   {
      List<String[]> segs = new ArrayList<String[]>();
      for (String s : in.encode().split("[\r\n]+"))
         if (s.length() > 0)
            segs.add(s.split("\\|", -1));
      String[] msh = segs.get(0);
      String[] type = field(msh, 8).split("\\^");
      StringBuilder rsp = new StringBuilder("MSH|^~\\&|").append(field(msh, 4)).append('|').append(field(msh, 5)).append('|')
            .append(field(msh, 2)).append('|').append(field(msh, 3)).append('|')
            .append(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())).append("||");
      String ctrl = field(msh, 9);
      String error;
      if ("ADT".equals(type[0]))
      {
         rsp.append("ACK^").append(type[1]).append("^ACK|");
         String reason = field(seg(segs, "EVN"), 4);
         if ("A43".equals(type[1]))
            error = move(cxList(field(seg(segs, "PID"), 3)), seg(segs, "MRG"));
         else if ("A40".equals(type[1]) && reason.endsWith("DEC_DIFF"))
            error = declareDifferent(reason.equals("DEC_DIFF"), seg(segs, "PID"), seg(segs, "MRG"));
         else
            error = feed(type[1], seg(segs, "PID"), seg(segs, "MRG"));
      }
      else if ("QBP".equals(type[0]) && "Q23".equals(type[1]))
      {
         rsp.append("RSP^K23^RSP_K23|");
         error = pix(seg(segs, "QPD"), rsp, ctrl);
         if (error == null)
            return ctx.getPipeParser().parse(rsp.toString());
      }
      else if ("QBP".equals(type[0]) && "Q22".equals(type[1]))
      {
         rsp.append("RSP^K22^RSP_K21|");
         pdq(seg(segs, "QPD"), seg(segs, "RCP"), rsp, ctrl);
         return ctx.getPipeParser().parse(rsp.toString());
      }
      else
      {
         rsp.append("ACK|");
         error = "200^Unsupported message type " + field(msh, 8);
      }
      if (error == null)
         rsp.append(ctrl).append("|P|2.5\rMSA|AA|").append(ctrl).append('\r');
      else
         rsp.append(ctrl).append("|P|2.5\rMSA|AE|").append(ctrl).append("\rERR|||").append(error).append("|E\r");
      return ctx.getPipeParser().parse(rsp.toString());
   }

   // ------------------------------------------------------------------ feed

   private String feed(String event, String[] pid, String[] mrg)
   {
      if (pid == null)
         return "100^PID segment missing";
      List<String> ids = cxList(field(pid, 3));
      Patient pat = find(ids);
      if ("A28".equals(event) || ("A31".equals(event) && pat == null))
      {
         pat = new Patient();
         patients.add(pat);
      }
      else if (pat == null)
         return "204^Unknown patient " + field(pid, 3);
      if ("A23".equals(event))
      {
         patients.remove(pat);
         return null;
      }
      if ("A40".equals(event))
      {
         Patient donor = mrg == null ? null : find(cxList(field(mrg, 1)));
         if (donor == null || donor == pat)
            return "204^Unknown donor patient " + (mrg == null ? "" : field(mrg, 1));
         for (Map.Entry<String, String> e : donor.ids.entrySet())
            if (!pat.ids.containsKey(e.getKey()))
               pat.ids.put(e.getKey(), e.getValue());
         patients.remove(donor);
      }
      for (String cx : ids)
      {
         if (comp(cx, 0).length() == 0)
            pat.ids.remove(domain(cx));
         else
            pat.ids.put(domain(cx), cx);
      }
      pat.pid = pid;
      return null;
   }

   // ------------------------------------------------------------------ PIX

   private String pix(String[] qpd, StringBuilder rsp, String ctrl)
   {
      String cx = field(qpd, 3);
      Patient pat = find(cxList(cx));
      if (pat == null)
         return "204^Unknown Key Identifier " + cx;
      List<String> wanted = domains(field(qpd, 4));
      List<String> out = new ArrayList<String>();
      for (Map.Entry<String, String> e : pat.ids.entrySet())
         if (!e.getKey().equals(domain(cx)) && (wanted.isEmpty() || wanted.contains(e.getKey())))
            out.add(e.getValue());
      rsp.append(ctrl).append("|P|2.5\rMSA|AA|").append(ctrl).append("\rQAK|").append(field(qpd, 2)).append(out.isEmpty() ? "|NF" : "|OK")
            .append("\rQPD|").append(join(qpd, 1)).append('\r');
      if (!out.isEmpty())
         rsp.append("PID|||").append(String.join("~", out)).append('\r');
      return null;
   }

   // ------------------------------------------------------------------ PDQ

   private void pdq(String[] qpd, String[] rcp, StringBuilder rsp, String ctrl)
   {
      String max = rcp == null ? "" : comp(field(rcp, 2), 0);
      int limit = max.length() == 0 ? Integer.MAX_VALUE : Integer.parseInt(max);
      List<String> wanted = domains(field(qpd, 8));
      List<String> found = new ArrayList<String>();
      for (Iterator<Patient> it = select(qpd).iterator(); it.hasNext() && found.size() < limit;)
      {
         Patient p = it.next();
         List<String> ids = new ArrayList<String>();
         for (Map.Entry<String, String> e : p.ids.entrySet())
            if (wanted.isEmpty() || wanted.contains(e.getKey()))
               ids.add(e.getValue());
         if (ids.isEmpty())
            continue;
         String[] pid = p.pid.clone();
         pid[3] = String.join("~", ids);
         found.add(String.join("|", pid));
      }
      rsp.append(ctrl).append("|P|2.5\rMSA|AA|").append(ctrl).append("\rQAK|").append(field(qpd, 2)).append(found.isEmpty() ? "|NF" : "|OK")
            .append("\rQPD|").append(join(qpd, 1)).append('\r');
      for (String pid : found)
         rsp.append(pid).append('\r');
   }

   // ------------------------------------------------------------------ duplicate management

   private String move(List<String> ids, String[] mrg)
   {
      Patient from = mrg == null ? null : find(cxList(field(mrg, 1)));
      if (from == null)
         return "204^Unknown patient " + field(mrg, 1);
      Patient to = null;
      List<String> moved = new ArrayList<String>();
      for (String cx : ids)
         if (comp(cx, 0).length() > 0 && REGIONAL_DOMAIN.equals(domain(cx)))
            to = find(List.of(cx));
         else if (comp(cx, 0).length() > 0)
            moved.add(cx);
      if (to == from)
      {
         from.noDuplicate = true;
         return null;
      }
      if (to == null)
      {
         to = new Patient();
         to.pid = from.pid;
         patients.add(to);
      }
      for (String cx : moved)
      {
         from.ids.remove(domain(cx));
         to.ids.put(domain(cx), cx);
      }
      if (from.ids.isEmpty() || from.ids.keySet().equals(Set.of(REGIONAL_DOMAIN)))
         patients.remove(from);
      return null;
   }

   private String declareDifferent(boolean declare, String[] pid, String[] mrg)
   {
      Patient a = pid == null ? null : find(cxList(field(pid, 3)));
      Patient b = mrg == null ? null : find(cxList(field(mrg, 1)));
      if (a == null || b == null || a == b)
         return "204^Unknown patients " + field(pid, 3) + " / " + field(mrg, 1);
      a.different.remove(b);
      b.different.remove(a);
      if (declare)
      {
         a.different.add(b);
         b.different.add(a);
      }
      return null;
   }

   /** the patients the query asks for: those matching QPD-3, or as its algorithm says */
   private List<Patient> select(String[] qpd)
   {
      List<Patient> hits = new ArrayList<Patient>();
      for (Patient p : patients)
         if (matches(p, field(qpd, 3)))
            hits.add(p);
      String algo = field(qpd, 5).replace("_SOUNDEX", "").replace("_PIX", "");
      boolean reverse = algo.startsWith("RVR_");
      algo = algo.replace("RVR_", "");
      long from = time(field(qpd, 6), Long.MIN_VALUE), to = time(field(qpd, 7), Long.MAX_VALUE);
      Set<Patient> out = new LinkedHashSet<Patient>();
      for (Patient p : hits)
      {
         if (algo.startsWith("POT_") && algo.endsWith("_DUP") && !duplicates(p, algo, reverse, from, to).isEmpty())
            out.add(p);
         else if (algo.startsWith("POT_") && algo.endsWith("_LNK_GR"))
            out.addAll(duplicates(p, algo, reverse, from, to));
         else if (algo.equals("DEC_DIFF") && !p.different.isEmpty())
            out.add(p);
         else if (algo.equals("DEC_DIFF_CP"))
            out.addAll(p.different);
      }
      return algo.startsWith("POT_") || algo.startsWith("DEC_DIFF") ? new ArrayList<Patient>(out) : hits;
   }

   private List<Patient> duplicates(Patient p, String algo, boolean reverse, long from, long to)
   {
      List<Patient> dups = new ArrayList<Patient>();
      for (Patient q : patients)
      {
         if (q == p || p.noDuplicate || q.noDuplicate || p.different.contains(q) || (reverse ? q.fed >= p.fed : q.fed < p.fed))
            continue;
         long found = Math.max(p.fed, q.fed);
         if (found < from || found > to || !same(p, q, 5, 0) || !same(p, q, 5, 1) || !same(p, q, 7, 0))
            continue;
         Set<String> shared = new HashSet<String>(p.ids.keySet());
         shared.retainAll(q.ids.keySet());
         shared.remove(REGIONAL_DOMAIN);
         if (algo.contains("LOCAL") ? !shared.isEmpty() : algo.contains("REMOTE") ? shared.isEmpty() : true)
            dups.add(q);
      }
      return dups;
   }

   private static boolean same(Patient p, Patient q, int field, int component)
   {
      return comp(field(p.pid, field), component).equalsIgnoreCase(comp(field(q.pid, field), component));
   }

   /** an HL7 time stamp (yyyyMMddHHmmss[.SSS], as long as given) in ms, dflt when empty */
   private static long time(String ts, long dflt)
   {
      if (ts.length() == 0)
         return dflt;
      try
      {
         String digits = (ts.replace(".", "") + "00000000000000000").substring(0, 17);
         return new SimpleDateFormat("yyyyMMddHHmmssSSS").parse(digits).getTime();
      }
      catch (java.text.ParseException e)
      {
         return dflt;
      }
   }

   /** every @PID.field[.comp[.sub]]^value of the query matches */
   private static boolean matches(Patient p, String params)
   {
      for (String param : params.split("~"))
      {
         if (param.length() == 0)
            continue;
         String[] path = comp(param, 0).replace("@PID.", "").split("\\.");
         String value = comp(param, 1).toLowerCase();
         int f = Integer.parseInt(path[0]);
         boolean any = false;
         for (String rep : (f == 3 ? new ArrayList<String>(p.ids.values()) : java.util.Arrays.asList(field(p.pid, f).split("~", -1))))
         {
            String v = rep;
            if (path.length > 1)
               v = comp(v, Integer.parseInt(path[1]) - 1);
            if (path.length > 2)
               v = v.split("&", -1).length >= Integer.parseInt(path[2]) ? v.split("&", -1)[Integer.parseInt(path[2]) - 1] : "";
            v = v.toLowerCase();
            any |= value.endsWith("*") ? v.startsWith(value.substring(0, value.length() - 1)) : v.equals(value);
         }
         if (!any)
            return false;
      }
      return true;
   }

   // ------------------------------------------------------------------ helpers

   private Patient find(List<String> cxs)
   {
      for (Patient p : patients)
         for (String cx : cxs)
            if (comp(cx, 0).length() > 0 && cx.equals(p.ids.get(domain(cx))))
               return p;
      return null;
   }

   /** a CX value reduced to id^^^namespace&universalId&type */
   private static List<String> cxList(String value)
   {
      List<String> l = new ArrayList<String>();
      for (String cx : value.split("~"))
         if (cx.length() > 0)
            l.add(comp(cx, 0) + "^^^" + comp(cx, 3) + (comp(cx, 4).length() == 0 ? "" : "^" + comp(cx, 4)));
      return l;
   }

   /** the key of the assigning authority: its universal id, else its namespace */
   private static String domain(String cx)
   {
      String[] auth = comp(cx, 3).split("&", -1);
      return auth.length > 1 && auth[1].length() > 0 ? auth[1] : auth[0];
   }

   private static List<String> domains(String value)
   {
      List<String> l = new ArrayList<String>();
      for (String cx : value.split("~"))
         if (cx.length() > 0)
            l.add(domain(cx));
      return l;
   }

   private static String[] seg(List<String[]> segs, String name)
   {
      for (String[] s : segs)
         if (name.equals(s[0]))
            return s;
      return null;
   }

   /** field n of a segment (MSH counted from MSH-2 at index 1), "" when absent */
   private static String field(String[] seg, int n)
   {
      return seg != null && n < seg.length ? seg[n] : "";
   }

   private static String comp(String value, int n)
   {
      String[] c = value.split("\\^", -1);
      return n < c.length ? c[n] : "";
   }

   private static String join(String[] seg, int from)
   {
      StringBuilder sb = new StringBuilder();
      for (int i = from; i < seg.length; i++)
         sb.append(i > from ? "|" : "").append(seg[i]);
      return sb.toString();
   }
}
