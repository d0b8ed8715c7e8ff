// Stand-in for the maker's DSUB broker library (com.lanbelor.xds.dsub): the broker's subscriptions
// (table ihesubs) and notification queue (table ihesubsorder) over JDBC; schema: dsub/dsub-schema.sql.
// The "skipLarge" queries leave out the large columns (ad-hoc query, notification data).
package com.lanbelor.xds.dsub;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.lanbelor.translog.soap.STLSoap;
import com.lanbelor.xds.dsub.dto.DsubOverviewDto;
import com.lanbelor.xds.dsub.dto.IhesubsDto;
import com.lanbelor.xds.dsub.dto.IhesubsorderDto;
import com.melvitro.dto.db.DBConnect;

public class XdsDsubDatabaseAccess
{
   /** from this error status on a notification is not retried any more */
   public static final int FAILED = 3;

   private static final String SUBS = "subid, patid, sdatetime, curl, stopdt, changeurl, subpol";
   private static final String ORDERS = "id, subid, odatetime, curl, errtxt, errstat, changeurl, subpol, terminationdt, ptime";

   private final DBConnect db;

   public XdsDsubDatabaseAccess(DBConnect db)
   {
      this.db = db;
   }

   public void close() throws SQLException
   {
      db.CloseConnection();
   }

   private Connection con()
   {
      return db.getConnection();
   }

   private static String marks(int n)
   {
      return String.join(",", Collections.nCopies(n, "?"));
   }

   private int count(String sql) throws SQLException
   {
      try (PreparedStatement ps = con().prepareStatement(sql); ResultSet rs = ps.executeQuery())
      {
         rs.next();
         return rs.getInt(1);
      }
   }

   public DsubOverviewDto queryOverview(STLSoap t) throws SQLException
   {
      DsubOverviewDto o = new DsubOverviewDto();
      o.setTotalSubscriptions(count("SELECT COUNT(*) FROM ihesubs"));
      o.setTotalNotifications(count("SELECT COUNT(*) FROM ihesubsorder"));
      o.setTotalNotificationsOpen(count("SELECT COUNT(*) FROM ihesubsorder WHERE errstat = 0"));
      o.setTotalNotificationsRetrying(count("SELECT COUNT(*) FROM ihesubsorder WHERE errstat > 0 AND errstat < " + FAILED));
      o.setTotalNotificationsFailed(count("SELECT COUNT(*) FROM ihesubsorder WHERE errstat >= " + FAILED));
      return o;
   }

   private List<IhesubsDto> subscriptions(String where, List<String> args, boolean skipLarge) throws SQLException
   {
      List<IhesubsDto> l = new ArrayList<IhesubsDto>();
      try (PreparedStatement ps = con().prepareStatement("SELECT " + SUBS + (skipLarge ? "" : ", adquery") + " FROM ihesubs" + where
            + " ORDER BY sdatetime, subid"))
      {
         for (int i = 0; i < args.size(); i++)
            ps.setString(i + 1, args.get(i));
         try (ResultSet rs = ps.executeQuery())
         {
            while (rs.next())
               l.add(new IhesubsDto(rs.getString("patid"), rs.getString("sdatetime"), rs.getString("curl"),
                     skipLarge ? null : rs.getString("adquery"), rs.getString("stopdt"), rs.getString("subid"),
                     rs.getString("changeurl"), rs.getString("subpol")));
         }
      }
      return l;
   }

   private List<IhesubsorderDto> notifications(String where, List<String> args, boolean skipLarge) throws SQLException
   {
      List<IhesubsorderDto> l = new ArrayList<IhesubsorderDto>();
      try (PreparedStatement ps = con().prepareStatement("SELECT " + ORDERS + (skipLarge ? "" : ", reso, adquery")
            + " FROM ihesubsorder" + where + " ORDER BY odatetime, id"))
      {
         for (int i = 0; i < args.size(); i++)
            ps.setString(i + 1, args.get(i));
         try (ResultSet rs = ps.executeQuery())
         {
            while (rs.next())
               l.add(new IhesubsorderDto(rs.getString("odatetime"), rs.getString("curl"), rs.getString("id"),
                     skipLarge ? null : rs.getString("reso"), skipLarge ? null : rs.getString("adquery"), rs.getString("errtxt"),
                     rs.getInt("errstat"), rs.getString("changeurl"), rs.getString("subpol"), rs.getString("subid"),
                     rs.getString("terminationdt"), rs.getString("ptime")));
         }
      }
      return l;
   }

   public List<IhesubsDto> querySubscriptionsAll(boolean skipLarge, STLSoap t) throws SQLException
   {
      return subscriptions("", Collections.<String>emptyList(), skipLarge);
   }

   public List<IhesubsDto> querySubscriptionAdhocQueryForIds(List<String> ids, STLSoap t) throws SQLException
   {
      return subscriptions(" WHERE subid IN (" + marks(ids.size()) + ")", ids, false);
   }

   public List<IhesubsorderDto> queryNotificationsAll(boolean skipLarge, STLSoap t) throws SQLException
   {
      return notifications("", Collections.<String>emptyList(), skipLarge);
   }

   public List<IhesubsorderDto> queryNotificationsForSubscription(String subid, boolean skipLarge, STLSoap t) throws SQLException
   {
      return notifications(" WHERE subid = ?", Collections.singletonList(subid), skipLarge);
   }

   public List<IhesubsorderDto> queryNotificationsOpen(boolean skipLarge, STLSoap t) throws SQLException
   {
      return notifications(" WHERE errstat = 0", Collections.<String>emptyList(), skipLarge);
   }

   public List<IhesubsorderDto> queryNotificationsRetrying(boolean skipLarge, STLSoap t) throws SQLException
   {
      return notifications(" WHERE errstat > 0 AND errstat < " + FAILED, Collections.<String>emptyList(), skipLarge);
   }

   public List<IhesubsorderDto> queryNotificationsFailed(boolean skipLarge, STLSoap t) throws SQLException
   {
      return notifications(" WHERE errstat >= " + FAILED, Collections.<String>emptyList(), skipLarge);
   }

   public List<IhesubsorderDto> queryNotificationDataForIds(List<String> ids, STLSoap t) throws SQLException
   {
      return notifications(" WHERE id IN (" + marks(ids.size()) + ")", ids, false);
   }

   /** queues the notifications again: the broker sends them on its next run */
   public int retryNotificationsForIds(List<String> ids, String errtxt, int errstat, STLSoap t) throws SQLException
   {
      try (PreparedStatement ps = con().prepareStatement("UPDATE ihesubsorder SET errtxt = ?, errstat = ?, ptime = NULL WHERE id IN ("
            + marks(ids.size()) + ")"))
      {
         ps.setString(1, errtxt);
         ps.setInt(2, errstat);
         for (int i = 0; i < ids.size(); i++)
            ps.setString(i + 3, ids.get(i));
         return ps.executeUpdate();
      }
   }

   public int deleteNotificationsForIds(List<String> ids, STLSoap t) throws SQLException
   {
      try (PreparedStatement ps = con().prepareStatement("DELETE FROM ihesubsorder WHERE id IN (" + marks(ids.size()) + ")"))
      {
         for (int i = 0; i < ids.size(); i++)
            ps.setString(i + 1, ids.get(i));
         return ps.executeUpdate();
      }
   }

   /** queues amount open notifications to the subscription's recipient, a test text as their data */
   public void insertTestNotifications(int amount, String subid, STLSoap t) throws SQLException
   {
      List<IhesubsDto> subs = querySubscriptionAdhocQueryForIds(Collections.singletonList(subid), t);
      if (subs.isEmpty())
         throw new SQLException("no subscription " + subid);
      IhesubsDto s = subs.get(0);
      String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
      try (PreparedStatement ps = con().prepareStatement("INSERT INTO ihesubsorder (id, subid, odatetime, curl, reso, adquery, errtxt,"
            + " errstat, changeurl, subpol, terminationdt) VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?)"))
      {
         for (int i = 0; i < amount; i++)
         {
            ps.setString(1, UUID.randomUUID().toString());
            ps.setString(2, subid);
            ps.setString(3, now);
            ps.setString(4, s.getCurl());
            ps.setString(5, "Test notification " + (i + 1) + " of subscription " + subid);
            ps.setString(6, s.getAdquery());
            ps.setString(7, null);
            ps.setString(8, s.getChangeurl());
            ps.setString(9, s.getSubpol());
            ps.setString(10, s.getStopdt());
            ps.executeUpdate();
         }
      }
   }
}
