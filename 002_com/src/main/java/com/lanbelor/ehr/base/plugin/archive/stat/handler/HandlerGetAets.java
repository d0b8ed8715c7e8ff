/*
 * Builds a response with two AET lists. The first holds the AETs of every configured DICOM server,
 * each with its service names. The second holds every AET from the network AE configuration,
 * without services. The DICOM service config is loaded on first use. Each list drops repeated AET
 * names, keeping the first seen. Child transactions of the caller's transaction time the loading
 * and the collecting steps, and the outer one logs the result.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.handler;

import com.lanbelor.configuration.dicom.dataobjects.DicomNetworkAE;
import com.lanbelor.configuration.dicom.manager.DicomNetworkAEManager;
import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmNetworkAetInfo;
import com.lanbelor.ehr.base.plugin.archive.stat.data.NwcAetRsp;
import com.melvitro.archive.config.aesettings.DcmSrvNetworkAeCfg;
import com.melvitro.archive.config.creator.DcmSrvCfgLoader;
import com.melvitro.archive.config.device.DcmDeviceCfg;
import com.melvitro.archive.config.srv.DcmSrvCfg;
import com.melvitro.archive.log.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 *<br>
 * loads all aets of the dicom archive and of the network AE configuration.
 *<br><br>
 */
public class HandlerGetAets extends EhrBasePluginHandler<EhrConfigBase>
{
	public static final String HANDLER_NAME = "GetNetworkAets";

	protected String getHandlerName()
	{
		return HANDLER_NAME;
	}
	private SHandlerExecRsp<NwcAetRsp> networkAetInfoExec= 
		new SHandlerExecRsp<NwcAetRsp>(this,"getNetworkAets")
	{
		protected NwcAetRsp exec(Transaction trans) throws Exception
		{
			return getNeworkAets(trans);
		}
	};		

	
	public SHandlerExecRsp<NwcAetRsp> getNetworkAetInfoExec() 
	{
		return networkAetInfoExec;
	}
	/**
	 * Collects the AETs of all configured dicom servers (with their services)
	 * and all AETs of the network AE configuration.
	 * @param trans
	 * @return the response with archive AETs and all AETs
	 * @throws Exception
	 */
	private NwcAetRsp getNeworkAets(Transaction trans) throws Exception
	{
		// tt spans the whole call, while t is reused for each timed step and must be stopped
		// before it is reassigned.
		Transaction tt=trans.addChild("GetNetworkAets.GetNetworkAets");
		Transaction t=tt.addChild("GetNetworkAets.loadDcmServiceCfg");
		// The service config is loaded only when not yet loaded, so later calls reuse the static
		// DcmDeviceCfg state.
		if (!DcmSrvCfgLoader.isCfgLoaded())
			DcmSrvCfgLoader.loadDcmServiceCfg(false);
		t.stop();

		t=tt.addChild("GetNetworkAets.GetNetworkAets-INTERN");
		HashMap<String,DcmSrvCfg> mapDcmSrv=DcmDeviceCfg.getInstance().getListDcmSrv();
		ArrayList<DcmNetworkAetInfo> archAts= new ArrayList<DcmNetworkAetInfo>();
		HashSet<String> archAetNames= new HashSet<String>();
		
		for (Iterator it = mapDcmSrv.keySet().iterator();it.hasNext();)
		{
			DcmSrvCfg srv=mapDcmSrv.get(it.next());
			HashMap<String,DcmSrvNetworkAeCfg> mapAets=srv.getMapNetworkAE();
			for (Iterator itA = mapAets.keySet().iterator();itA.hasNext();)
			{
				// The map key is turned into a String by concatenation, and the same value is then
				// used to look up its AE config.
				String aet=itA.next()+"";
				DcmSrvNetworkAeCfg nwcAet=mapAets.get(aet);
				Iterator itS=nwcAet.getMapServiceCfg().keySet().iterator();
				ArrayList<String> lsitServices= new ArrayList<String>();
				while (itS.hasNext())
					lsitServices.add(itS.next()+"");
				// HashSet.add returns false for a name already seen. So an AET defined on several
				// servers is listed once, with the description and services of whichever server
				// HashMap iteration reaches first.
				if (archAetNames.add(aet))
					archAts.add(new DcmNetworkAetInfo(aet,nwcAet.getDescription(),lsitServices));
			}
		}
		ArrayList<DcmNetworkAetInfo> allAets= new ArrayList<DcmNetworkAetInfo>();
		HashSet<String> allAetNames= new HashSet<String>();
		DicomNetworkAEManager nwcAetmanag= new DicomNetworkAEManager();
		DicomNetworkAE[] nwcAet=nwcAetmanag.getNetworkAEList();
		for (int i = 0 ;i <nwcAet.length;i++)
		{
			// The names are deduplicated the same way. Entries from the network AE configuration
			// get null instead of a service list.
			if (allAetNames.add(nwcAet[i].getDicomAETitle()))
				allAets.add(new DcmNetworkAetInfo(nwcAet[i].getDicomAETitle(),nwcAet[i].getDicomDescription(),null));
		}
		NwcAetRsp rsp=new NwcAetRsp(archAts,allAets);
		// The response's string form is written to the outer transaction, and then the inner and
		// outer transactions are stopped.
		tt.addInfo(rsp+"");
		t.stop();
		tt.stop();
		return rsp;
	}

}
