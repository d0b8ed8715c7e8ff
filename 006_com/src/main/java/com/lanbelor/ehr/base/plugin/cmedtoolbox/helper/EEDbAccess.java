/*
 * Static JDBC reads of CDA viewer data: which viewers exist, and which versions of a viewer are
 * published (fPublishState 1) and valid now. Each method opens its own connection through the
 * inherited openConnection, runs one prepared query, and closes the statement and connection in a
 * finally block. A version counts as valid when fDateFrom <= now and either now < fDateTo or
 * fDateTo is null. getActiveCdaViewerVersionID takes "now" from the database's UTC_TIMESTAMP,
 * while getActivatedVersionsForSpecificCdaViewerId binds the JVM's current UTC time.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import cmed.globals.db.DbManager;
import cmed.globals.db.DbUtilities;
import cmed.globals.entities.CMedCdaViewer;
import cmed.globals.entities.CMedCdaViewerVersion;
import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;

public class EEDbAccess extends DbUtilities {
	
	/**
	 * Shared logger, used only to record the failures that getActiveCdaViewerVersionID swallows.
	 */
	private static CMedLogger cat = new CMedLogger(new CMedLoggingTarget[] { 
	        new CMedLog4JLoggingTargetImpl() });
	
	/**
	 * Returns the ID of the currently published and valid version of the given CDA viewer.
	 * @param strCdaViewerID
	 * @return the version ID, or an empty string if it could not be determined
	 * @throws Exception
	 */
    public static String getActiveCdaViewerVersionID(String strCdaViewerID) throws Exception {
        final String cnstMethod = "getActiveCdaViewerVersionID: ";
        
        Connection objConnection = openConnection();
        PreparedStatement objStat = null;
        ResultSet objResultSet = null;
        
        try {
            objStat = objConnection.prepareStatement(
                      "SELECT " + DbManager.EnumTableNames.cmed_ee_a_cdaviewerversion +".fID "
                    + "FROM " + DbManager.EnumTableNames.cmed_ee_a_cdaviewerversion + " "  
                    + "WHERE " + "fPublishState = 1 "
                    + "AND "
                    + "((fDateFrom <= UTC_TIMESTAMP AND UTC_TIMESTAMP < fDateTo) OR "
                    + "(fDateFrom <= UTC_TIMESTAMP AND fDateTo is null)) "
                    + "AND " + "frCdaViewerID = ?");
            objStat.setString(1, strCdaViewerID);
            objResultSet = objStat.executeQuery();
            // The return value of next() is not checked. With no matching row, getString throws,
            // and the catch below turns that into an empty-string result. With several matching
            // rows, only the first is returned.
            objResultSet.next();
            String strCdaViewerVersionID = objResultSet.getString("fID");
            
            
            return strCdaViewerVersionID;
            
        }catch(Exception e){
            // Any failure, including a missing row, is logged with the viewer ID and not rethrown,
            // so the caller sees "" instead of an exception.
            cat.error(cnstMethod + "Could not get active CdaViewerVersionID for CdaViewerID: " + strCdaViewerID + " ", e);
        }finally{
            if (objStat != null) objStat.close();
            if (objResultSet != null) objResultSet.close();
            // The connection is released on both the return path and the failure path.
            closeConnection(objConnection);
        }
        
        return "";
    }

    /**
     * Returns all CDA viewers known to the system, each with the XPath that decides whether it
     * shows a document.
     */
    public static ArrayList<CMedCdaViewer> getAllCdaViewers() throws Exception {
        Connection objConnection = openConnection();
        PreparedStatement objStat = null;
        try {
            objStat = objConnection.prepareStatement(
                      "SELECT fID, fUseViewerIfTrue FROM " + DbManager.EnumTableNames.cmed_ee_a_cdaviewer);
            ResultSet objResultSet = objStat.executeQuery();
            ArrayList<CMedCdaViewer> objViewers = new ArrayList<CMedCdaViewer>();
            // Each row becomes a viewer built from its fID and fUseViewerIfTrue. An empty table
            // yields an empty list, not null.
            while (objResultSet.next()) {
                objViewers.add(new CMedCdaViewer(objResultSet.getString("fID"), objResultSet.getString("fUseViewerIfTrue")));
            }
            return objViewers;
        } finally {
            // Cleanup runs whether or not the query throws. Unlike getActiveCdaViewerVersionID,
            // errors here reach the caller.
            if (objStat != null) objStat.close();
            closeConnection(objConnection);
        }
    }

    /**
     * Returns the published versions of the given CDA viewer that are valid now (UTC), under the
     * same rule as getActiveCdaViewerVersionID; the current time is passed as a parameter.
     */
    public static ArrayList<CMedCdaViewerVersion> getActivatedVersionsForSpecificCdaViewerId(String strCdaViewerID) throws Exception {
        Connection objConnection = openConnection();
        PreparedStatement objStat = null;
        try {
            objStat = objConnection.prepareStatement(
                      "SELECT " + DbManager.EnumTableNames.cmed_ee_a_cdaviewerversion + ".fID "
                    + "FROM " + DbManager.EnumTableNames.cmed_ee_a_cdaviewerversion + " "
                    + "WHERE fPublishState = 1 "
                    + "AND ((fDateFrom <= ? AND ? < fDateTo) OR (fDateFrom <= ? AND fDateTo is null)) "
                    + "AND frCdaViewerID = ?");
            // LocalDateTime.now(ZoneOffset.UTC) gives the UTC wall-clock time, and
            // Timestamp.valueOf keeps those date and time fields. For example, 12:00 UTC stays
            // 12:00 even when the JVM zone is UTC+2.
            Timestamp objNowUtc = Timestamp.valueOf(LocalDateTime.now(ZoneOffset.UTC));
            // One timestamp fills placeholders 1 to 3, so both validity branches compare against
            // the same moment.
            objStat.setTimestamp(1, objNowUtc);
            objStat.setTimestamp(2, objNowUtc);
            objStat.setTimestamp(3, objNowUtc);
            // Placeholder 4 restricts the results to the requested viewer.
            objStat.setString(4, strCdaViewerID);
            ResultSet objResultSet = objStat.executeQuery();
            ArrayList<CMedCdaViewerVersion> objVersions = new ArrayList<CMedCdaViewerVersion>();
            while (objResultSet.next()) {
                // Each version is tagged with the requested viewer ID. If nothing matches, the
                // list is empty.
                objVersions.add(new CMedCdaViewerVersion(objResultSet.getString("fID"), strCdaViewerID));
            }
            return objVersions;
        } finally {
            if (objStat != null) objStat.close();
            closeConnection(objConnection);
        }
    }

}
