// Stand-in for the maker's archive delete library (com.melvitro.delete): deletes the rows of a table
// whose field (given index) has the DTO's value, with all rows below them (tables of the registered
// DTO groups, DtoGroupUtil), in one database transaction; with files, also the instance files in the
// file locations of their series.
package com.melvitro.delete;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.base.DTOBaseHandle;
import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.base.connect.DtoConnect;
import com.melvitro.dto.instance.InstanceDtoHandle;

public class DtoAndFsDelete
{
   private final ArchiveLogMessage log;
   private final int fieldIndex;

   public DtoAndFsDelete(ArchiveLogMessage log, int fieldIndex)
   {
      this.log = log;
      this.fieldIndex = fieldIndex;
   }

   public void deleteTree(DtoBase dto, boolean withFiles) throws Exception
   {
      DTOBaseHandle h = dto.getHandle();
      DtoConnect c = new DtoConnect();
      c.create(0);
      Connection con = c.getConnection();
      try
      {
         con.setAutoCommit(false);
         ArrayList<File> files = new ArrayList<File>();
         int rows = delete(con, h, h.getColumn(fieldIndex), dto.getDtoValue(fieldIndex), withFiles, files);
         con.commit();
         for (File f : files)
            if (f.isFile() && !f.delete())
               log.addWarn("DtoAndFsDelete: unable to delete " + f);
         log.addInfo("DtoAndFsDelete: " + rows + " rows and " + files.size() + " files deleted below " + dto);
      }
      catch (Exception e)
      {
         con.rollback();
         throw e;
      }
      finally
      {
         c.remove();
      }
   }

   private int delete(Connection con, DTOBaseHandle h, String column, Object value, boolean withFiles, ArrayList<File> files) throws Exception
   {
      ArrayList<Object> pks = new ArrayList<Object>();
      try (PreparedStatement ps = DtoConnect.prepare(con, "SELECT pk FROM " + h.getTable() + " WHERE " + column + " = ?", Collections.singletonList(value));
           ResultSet rs = ps.executeQuery())
      {
         while (rs.next())
            pks.add(rs.getObject(1));
      }
      int rows = 0;
      for (Object pk : pks)
      {
         if (withFiles && InstanceDtoHandle.NAME.equals(h.getName()))
            try (PreparedStatement ps = DtoConnect.prepare(con, "SELECT f.container_path, i.file_name FROM instance i"
                    + " JOIN filelocation f ON f.series_fk = i.series_fk WHERE i.pk = ?", Collections.singletonList(pk));
                 ResultSet rs = ps.executeQuery())
            {
               while (rs.next())
                  files.add(new File(rs.getString(1), rs.getString(2)));
            }
         for (DTOBaseHandle child : DtoGroupUtil.getChildHandles(h))
            rows += delete(con, child, child.getColumn(DTOBaseHandle.FK), pk, withFiles, files);
         try (PreparedStatement ps = DtoConnect.prepare(con, "DELETE FROM " + h.getTable() + " WHERE pk = ?", Collections.singletonList(pk)))
         {
            rows += ps.executeUpdate();
         }
      }
      return rows;
   }
}
