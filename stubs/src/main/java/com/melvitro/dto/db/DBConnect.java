// Stand-in for the maker's DTO library (com.melvitro.dto): a JDBC connection to a data source.
package com.melvitro.dto.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import com.lanbelor.translog.soap.STLSoap;
import com.melvitro.dto.susi.DtoDSService;

public class DBConnect
{
   private final Connection connection;

   public DBConnect(DtoDSService ds, STLSoap t) throws SQLException
   {
      if (t != null)
         t.info("DBConnect: " + ds.getUrl());
      connection = DriverManager.getConnection(ds.getUrl(), ds.getUser(), ds.getPassword());
   }

   public Connection getConnection()
   {
      return connection;
   }

   public void CloseConnection() throws SQLException
   {
      connection.close();
   }
}
