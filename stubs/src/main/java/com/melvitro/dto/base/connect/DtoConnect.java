// Stand-in for the maker's database DTO library (com.melvitro.dto): a JDBC connection to the archive
// database - here H2 (Maven Central), in process, in the file "archivedb" of the archive folder
// (DcmSrvCfgLoader.getArchiveDir). The first connection of a JVM runs the schema shipped with the
// program (classpath archive/archive-schema.sql; its tables are created if missing).
package com.melvitro.dto.base.connect;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;

import com.melvitro.archive.config.creator.DcmSrvCfgLoader;
import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.filter.Filter;

public class DtoConnect
{
   private static final HashSet<String> SCHEMA_RUN = new HashSet<String>();

   private Connection connection;

   /** opens the connection to database dbIndex (the archive has the one database 0) */
   public void create(int dbIndex) throws Exception
   {
      if (dbIndex != 0)
         throw new SQLException("no archive database " + dbIndex);
      String url = "jdbc:h2:" + new File(DcmSrvCfgLoader.getArchiveDir(), "archivedb").getAbsolutePath();
      connection = DriverManager.getConnection(url, "sa", "");
      synchronized (SCHEMA_RUN)
      {
         if (!SCHEMA_RUN.contains(url))
         {
            try (InputStream in = DtoConnect.class.getClassLoader().getResourceAsStream("archive/archive-schema.sql");
                 Statement st = connection.createStatement())
            {
               for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
                  if (sql.trim().length() > 0)
                     st.execute(sql);
            }
            SCHEMA_RUN.add(url);
         }
      }
   }

   public Connection getConnection()
   {
      return connection;
   }

   public static PreparedStatement prepare(Connection con, String sql, List<Object> params) throws SQLException
   {
      PreparedStatement ps = con.prepareStatement(sql);
      for (int i = 0; i < params.size(); i++)
         ps.setObject(i + 1, params.get(i));
      return ps;
   }

   /** runs the filter's statement (setExtSql) with its parameters; the first column of the row */
   public int count(Filter f, DTOBaseHandle handle) throws SQLException
   {
      try (PreparedStatement ps = prepare(connection, f.getExtSql(), f.getParams()); ResultSet rs = ps.executeQuery())
      {
         return rs.next() ? rs.getInt(1) : 0;
      }
   }

   public void remove() throws SQLException
   {
      if (connection != null)
         connection.close();
      connection = null;
   }
}
