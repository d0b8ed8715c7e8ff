package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import cmed.globals.db.DbManager;
import cmed.globals.db.DbUtilities;
import cmed.globals.logging.CMedLog4JLoggingTargetImpl;
import cmed.globals.logging.CMedLogger;
import cmed.globals.logging.CMedLoggingTarget;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class EEDbAccess extends DbUtilities {
	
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
            // A version counts as active only when fPublishState is 1 and the current UTC time
            // falls in [fDateFrom, fDateTo). The end bound is exclusive, and a null fDateTo means
            // no end.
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
            // Only the first row is read. With no matching row, reading fID fails and the catch
            // below turns that into an empty string.
            objResultSet.next();
            String strCdaViewerVersionID = objResultSet.getString("fID");
            
            
            return strCdaViewerVersionID;
            
        }catch(Exception e){
            // Any failure is logged and swallowed, so callers get "" rather than an exception.
            cat.error(cnstMethod + "Could not get active CdaViewerVersionID for CdaViewerID: " + strCdaViewerID + " ", e);
        }finally{
            if (objStat != null) objStat.close();
            if (objResultSet != null) objResultSet.close();
            closeConnection(objConnection);
        }
        
        return "";
    }

}
