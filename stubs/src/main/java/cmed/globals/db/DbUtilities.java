// Stand-in for the maker's cmed.globals library (database): opens and closes JDBC connections to
// the database that DbManager names.
package cmed.globals.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DbUtilities
{
   protected static Connection openConnection() throws SQLException
   {
      return DriverManager.getConnection(DbManager.getUrl());
   }

   protected static void closeConnection(Connection connection) throws SQLException
   {
      if (connection != null)
         connection.close();
   }
}
