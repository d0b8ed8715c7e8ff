/*
 * Returns four DbInfoCnt results, one each at patient, study, series and instance level. The
 * four-argument constructor fills all of them at once, while the no-argument constructor leaves
 * them null for the setters to fill. toString prints the four values in that fixed order, one per
 * line.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.data;

import com.lanbelor.ehr.shared.transfer.base.EhrResponseBase;

public class DbDataInfoRsp extends EhrResponseBase
{
    private static final long serialVersionUID = 8101678854034726521L;

    public DbDataInfoRsp()
    {
    }

    public DbDataInfoRsp( DbInfoCnt pDbInfoCntPat, DbInfoCnt pDbInfoCntSty, DbInfoCnt pDbInfoCntSer, DbInfoCnt pDbInfoCntInst )
    {
        super();
        dbInfoCntPat   = pDbInfoCntPat;
        dbInfoCntSty   = pDbInfoCntSty;
        dbInfoCntSer   = pDbInfoCntSer;
        dbInfoCntInst  = pDbInfoCntInst;
    }
    /**
     * Each of the four counts stays null until it is set by the constructor or its setter.
     */
    private DbInfoCnt dbInfoCntPat = null;
    private DbInfoCnt dbInfoCntSty = null;
    private DbInfoCnt dbInfoCntSer = null;
    private DbInfoCnt dbInfoCntInst = null;

    public DbInfoCnt getDbInfoCntPat()
    {
        return dbInfoCntPat;
    }

    public DbInfoCnt getDbInfoCntSty()
    {
        return dbInfoCntSty;
    }

    public DbInfoCnt getDbInfoCntSer()
    {
        return dbInfoCntSer;
    }

    public DbInfoCnt getDbInfoCntInst()
    {
        return dbInfoCntInst;
    }

    /**
     * A null count prints as "null", so an unset level is visible in the output.
     */
    public String toString()
    {
        StringBuffer sb = toStringBaseResponse( this.getClass() );
        sb.append( dbInfoCntPat + "\n" );
        sb.append( dbInfoCntSty + "\n" );
        sb.append( dbInfoCntSer + "\n" );
        sb.append( dbInfoCntInst + "\n" );
        sb.append( "\n" );
        return sb.toString();
    }

    public void setDbInfoCntPat( DbInfoCnt pDbInfoCntPat )
    {
        dbInfoCntPat = pDbInfoCntPat;
    }

    public void setDbInfoCntSty( DbInfoCnt pDbInfoCntSty )
    {
        dbInfoCntSty = pDbInfoCntSty;
    }

    public void setDbInfoCntSer( DbInfoCnt pDbInfoCntSer )
    {
        dbInfoCntSer = pDbInfoCntSer;
    }

    public void setDbInfoCntInst( DbInfoCnt pDbInfoCntInst )
    {
        dbInfoCntInst = pDbInfoCntInst;
    }
}
