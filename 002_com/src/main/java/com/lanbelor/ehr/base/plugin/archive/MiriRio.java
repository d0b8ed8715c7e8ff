/*
 * Serves as the archive plugin for one session and implements both the statistics and the DICOM
 * access interfaces. Every request method looks up a handler from the base plugin by a string key,
 * casts it to its concrete type and hands the request to an executor from that handler, passing
 * null as the second argument. The static block sets up DTO creation once, when the class loads.
 * setSession registers the plugin as a session listener, so destroying the session later runs
 * DcmSrvCfgLoader.clear.
 */
package com.lanbelor.ehr.base.plugin.archive;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePlugin;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DbDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.FsFileListDataInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuSimpleRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.StoreInfoRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.handler.DcmDeleteHandler;
import com.lanbelor.ehr.base.plugin.archive.stat.handler.DcmScuHandler;
import com.lanbelor.ehr.base.plugin.archive.stat.handler.HandlerGetAets;
import com.lanbelor.ehr.base.plugin.archive.stat.handler.HandlerGetStoreInfo;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.session.EhrSessionBaseListener;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.melvitro.archive.config.creator.DcmSrvCfgLoader;
import com.melvitro.dto.base.DtoGroupUtil;
import com.melvitro.dto.creator.DtoCreatorFacArchive;

import org.apache.log4j.Category;

/**
 * The class and its constructor are package-private, so instances come only from code in this
 * package, such as SArchivePluginCreator.createPlugin.
 */
final class MiriRio extends EhrBasePlugin<EhrConfigBase> implements SArchiveStatPluginAccess, SArchiveDcmPluginAccess, EhrSessionBaseListener
{
    private static Category sysLog = Category.getInstance("MiriRio");

    /**
     * Runs once per class load, before the first instance is built. A failure here is printed and
     * swallowed, so the class still loads and construction goes ahead.
     */
    static
    {
        try
        {
            DtoGroupUtil.init(new DtoCreatorFacArchive(), false );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    MiriRio(EhrSessionBase pEhrSession ) throws Exception
    {
        // Each plugin instance gets its own fresh SArchivePluginCfg, bound to the same plugin name
        // that getPluginName returns.
        super( new SArchivePluginCfg(), pEhrSession );
    }

    public String getPluginName()      { return SArchivePluginCreator.PLUGIN_NAME; }
    public String getPluginVendor()    { return "Tiani-Spirit"; }
    public String getPluginVersion()   { return "1.0"; }

    public NwcAetRsp getArchiveNetworkAetInfo() throws EhrException
    {
        // If the handler registered under "GetNetworkAets" is not a HandlerGetAets, the cast
        // throws ClassCastException. This executor takes no request object.
        final HandlerGetAets aetsHandler = (HandlerGetAets) this.getHandler("GetNetworkAets");
        return aetsHandler.getNetworkAetInfoExec().execBase( null );
    }

    /**
     * Looks the handler up again on every call, with no caching here, and is shared by the four
     * store-info methods below.
     */
    private HandlerGetStoreInfo getStoreInfoHandler() throws EhrException
    {
        return (HandlerGetStoreInfo) this.getHandler("GetStoreInfo");
    }

    public StoreInfoRsp getArchiveStoreInfo( StoreInfoRq pRq ) throws EhrException
    {
        return getStoreInfoHandler().getArchiveStoreInfoExec().execBase( pRq, null );
    }

    public DbDataInfoRsp getArchiveDbStoreInfo( DbDataInfoRq pRq ) throws EhrException
    {
        return getStoreInfoHandler().getArchiveDbStoreInfoExec().execBase( pRq, null );
    }

    public FsDataInfoRsp getArchiveFsStoreInfo( FsDataInfoRq pRq ) throws EhrException
    {
        return getStoreInfoHandler().getArchiveFsStoreInfoExec().execBase( pRq, null );
    }

    public FsFileListDataInfoRsp getArchiveFsStoreInfoWithFileList( FsFileListDataInfoRq pRq ) throws EhrException
    {
        return getStoreInfoHandler().getArchiveFsStoreInfoFileListExec().execBase( pRq, null );
    }



    public void clearArchiveCfg() throws EhrException
    {
        // This is a static call, so its effect is not tied to this plugin instance or its session.
        DcmSrvCfgLoader.clear();
    }

    public void afterDestroySession( EhrSessionBase pSession )
    {

        // Exceptions are printed and swallowed so that a failing clear does not break session
        // teardown.
        try
        {
            clearArchiveCfg();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty, because all cleanup waits until after the session is gone.
     */
    public void beforeDestroySession( EhrSessionBase pSession )
    {
    }

    @Override
    protected void setSession( EhrSessionBase pEhrSession )
    {
         // The base class must store the session first. Without the listener registration that
         // follows, afterDestroySession would never be called.
         super.setSession( pEhrSession );

        sysLog.info( "ehrSession.addSessionListener ..." );
        pEhrSession.addSessionListener(this);
    }


    /**
     * Both dcmMove overloads use the same move executor, whose execBase accepts either request
     * type.
     */
    public MoveScuRsp dcmMove( MoveScuSimpleRq pRq ) throws EhrException
    {
        return getDcmScuHandler().getDcmMoveScuExec().execBase( pRq, null );
    }

    public MoveScuRsp dcmMove( MoveScuRq pRq ) throws EhrException
    {
        return getDcmScuHandler().getDcmMoveScuExec().execBase( pRq, null );
    }

    private DcmScuHandler getDcmScuHandler() throws EhrException
    {
        return (DcmScuHandler) this.getHandler("DcmScuHandler");
    }


    public DcmDeleteRsp dcmDelete( DcmDeleteRq pRq ) throws EhrException
    {
        return this.getDcmDeleteHandler().getDcmDeleteExec().execBase( pRq, null );
    }

    /**
     * Public, unlike the other handler getters. It uses the handler's HANDLER_NAME constant as the
     * key instead of a literal.
     */
    public DcmDeleteHandler getDcmDeleteHandler() throws EhrException
    {
        return (DcmDeleteHandler) this.getHandler(DcmDeleteHandler.HANDLER_NAME);
    }
}
