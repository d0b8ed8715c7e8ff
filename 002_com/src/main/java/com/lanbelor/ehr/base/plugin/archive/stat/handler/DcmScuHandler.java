/*
 * Runs a DICOM C-MOVE of the requested UIDs to a move destination and returns its status with the
 * failed SOP instance UIDs. dcmMove first takes the move UID, the default called and calling AETs
 * and two flags from the plugin config, and a MoveScuRq can replace either AET. If UseWadoMove is
 * set, the move is sent as a WADO_MOVE HTTP request to the called AE's WADO base URL, and the
 * comma-separated reply is parsed. Otherwise a MoveScu association performs the move directly,
 * with the log's transaction timer swapped for the duration of the call.
 */
package com.lanbelor.ehr.base.plugin.archive.stat.handler;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.archive.SArchivePluginCfg;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuRsp;
import com.lanbelor.ehr.base.plugin.archive.stat.data.MoveScuSimpleRq;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.license.values.Component;
import com.melvitro.archive.dicom.dcmsrv.DcmSrvSocketFac;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;
import com.melvitro.forward.send.MoveScu;

import config.AEData;
import config.AeDataMap;
import config.WadoSSLParameter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * This handler performs a c-move to move data to a target.
 * The handler can be configured if
 * A) command is send over ordinary association or 
 * B) whether it is send in exec wado-mimetype-url.
 */
public class DcmScuHandler extends EhrBasePluginHandler<EhrConfigBase>
{
	public static final String HANDLER_NAME = "DcmScuHandler";

	@Override
	protected String getHandlerName()
	{
		return HANDLER_NAME;
	}
	@Override
	protected Component getLicenseProfile()
	{
		return Component.SWF;
	}
	/**
	 * The exec wrapper registered under HANDLER_NAME; it only forwards each request and its
	 * transaction to dcmMove.
	 */
	private SHandlerExecRspRq<MoveScuRsp, MoveScuSimpleRq> dcmMoveScuExec= 
		new SHandlerExecRspRq<MoveScuRsp, MoveScuSimpleRq>(this, HANDLER_NAME)
	{
		protected MoveScuRsp exec(MoveScuSimpleRq rq, Transaction trans) throws Exception
		{
			return dcmMove(rq, trans);
		}
	};		
	public SHandlerExecRspRq<MoveScuRsp, MoveScuSimpleRq> getDcmMoveScuExec() 
	{
		return dcmMoveScuExec;
	}
	
	private MoveScuRsp dcmMove(MoveScuSimpleRq rq, Transaction trans) throws Exception 
	{
		String uid=this.getCfg().getStringValueFor(SArchivePluginCfg.MoveUID);
		String called=this.getCfg().getStringValueFor(SArchivePluginCfg.DefaultCalledAet);
		String calling=this.getCfg().getStringValueFor(SArchivePluginCfg.DefaultCallingAet);
		boolean useWadoMove =this.getCfg().getBooleanValueFor(SArchivePluginCfg.UseWadoMove);
		boolean useFetchToLocal= this.getCfg().getBooleanValueFor(SArchivePluginCfg.UseFetchToLocal);
		// Only the MoveScuRq subtype carries its own AETs. A null AET in it keeps the configured
		// default, and a plain MoveScuSimpleRq always uses both defaults.
		if (rq instanceof MoveScuRq)
		{
			if (((MoveScuRq)rq).getCalledAet()!=null)
				called=((MoveScuRq)rq).getCalledAet();
			else
				trans.getLog().
				fine("DcmScuHandler.dcmMove: received MoveScuRq but called AET of request is null, use called from CFG :"+called);
			if (((MoveScuRq)rq).getCallingAet()!=null)
				calling=((MoveScuRq)rq).getCallingAet();
			else
				trans.getLog().
				fine("DcmScuHandler.dcmMove: received MoveScuRq but calling AET of request is null, use clling from CFG :"+calling);
		}
		else
		{
			trans.getLog().
			fine("DcmScuHandler.dcmMove: received MoveScuSimpleRq, use called and calling AET from CFG ");
		}
		trans.getLog().
		info("DcmScuHandler.dcmMove: qrLevel :"+rq.getQrLevel()+
				", called :"+called+
				", calling :"+calling+
				", moveDst :"+rq.getMoveDst()+
				", MoveUid :"+uid+
				", useWadoMove :"+useWadoMove);
		// The check avoids building the UID list string when fine logging is off.
		if (trans.getLog().shouldLogFine()) 
			trans.getLog().
			fine		("DcmScuHandler.dcmMove: uuids :"+rq.getUids());
		
		if (useWadoMove){
			String uids="";
			// Each UID is encoded on its own and then comma-joined, so the separating commas stay
			// literal. For example, UIDs 1.2 and 3.4 give "1.2,3.4,", and the last character is
			// then cut to leave "1.2,3.4".
			for (int i = 0 ; i < rq.getUids().size();i++)
				uids=uids+urlParam(rq.getUids().get(i))+",";
			uids=uids.substring(0,uids.length()-1);//cut last komma
			// The WADO endpoint is resolved from the called AET's settings, with STR_defWadoUrl
			// from the config passed to getWadoSSLParameter.
			AEData aeData=AeDataMap.getAeData(called);
			//create query
			WadoSSLParameter wadoSSLParam =aeData.getWadoSSLParameter(
					this.getCfg().getStringValueFor(
							SArchivePluginCfg.STR_defWadoUrl),trans);
			// Every parameter except uuids goes through urlParam here. uuids was already encoded
			// per element above.
			String wadoURL=wadoSSLParam.getWadoBaseURL()+
				"?requestType=WADO_MOVE"+
				"&useFetchToLocal="+useFetchToLocal+
				"&qrLevel="+urlParam(rq.getQrLevel())+
				"&calledAet="+urlParam(called)+
				"&callingAet="+urlParam(calling)+
				"&moveDst="+urlParam(rq.getMoveDst())+
				"&moveUid="+urlParam(uid)+
				"&uuids="+uids;
			trans.getLog().
				info("DcmScuHandler.dcmMove: with WADO from URL :"+wadoURL);
			// The URL is built through aeData, so its WADO SSL settings are used to open the
			// connection. The whole response body is read into memory before parsing.
			URL url = aeData.createURL(wadoURL);
			InputStream wadoStream =url.openConnection().getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			FileSystemUtil.copyInOut(wadoStream, out);
			String s=new String(out.toByteArray());

			// The reply is expected as "status,failedUid,...". For example, "0,1.2.3" gives status
			// 0 and one failed UID, 1.2.3. A non-numeric first field makes parseInt throw
			// NumberFormatException.
			String[] rsp=s.split(",");
			if (rsp.length==0)
				throw new Exception ("No response received :"+s);
			MoveScuRsp rrsp=new MoveScuRsp();
			rrsp.setStatus(Integer.parseInt(rsp[0]));
			for (int i =1; i<rsp.length;i++)
				rrsp.getFailedSOPInstanceUIDList().add(rsp[i]);				
			return rrsp;
			
		}
		else
		{
			trans.getLog().
				info("DcmScuHandler move with DICOM from calledAET :"+called);
			// The log's own timer is saved and replaced by the transaction's timer for the move.
			// The finally block puts it back even when simpleMove throws.
			TransactionTimer orgTimer = trans.getLog().getTransactionTimer();
			trans.getLog().setTransactionTimer(trans.getTimer());
			try
			{
			MoveScu move=new MoveScu(new DcmSrvSocketFac(),
					uid,null,trans.getLog());

			MoveScu.SimpleMoveRsp rsp=move.simpleMove(called, calling, 
				rq.getMoveDst(), rq.getUids(), rq.getQrLevel(), null);
			MoveScuRsp rrsp=new MoveScuRsp();
			rrsp.setFailedSOPInstanceUIDList(rsp.getFailedUIDs());
			rrsp.setStatus(rsp.getStatus());
			return rrsp;
			}
			finally
			{
			trans.getLog().setTransactionTimer(orgTimer);
			}
		}
	}

	/**
	 * String.valueOf turns a null into the text "null" before UTF-8 form encoding, so it never
	 * fails on null.
	 */
	private static String urlParam(Object value) throws UnsupportedEncodingException
	{
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
}
