package com.lanbelor.ehr.base.plugin.archive.stat.handler;

import com.lanbelor.ehr.base.config.EhrConfigBase;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRq;
import com.lanbelor.ehr.base.plugin.archive.stat.data.DcmDeleteRsp;
import com.lanbelor.generalpurpose.utils.time.TimeTool;
import com.lanbelor.license.values.Component;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.delete.DtoAndFsDelete;
import com.melvitro.dto.base.DtoBase;
import com.melvitro.dto.base.creator.BaseDtoCreator;
import com.melvitro.dto.creator.DtoCreatorFacArchive;

import java.util.ArrayList;

/**
 *
 * A handler to remove a virtual objectTree (i.e. without images) from the database according to the dictIndex and fieldIndex.<br>
 * Attention: as the DtoAndFsDelete is used, all Contentimages of the virtual Objecttree will be deleted entirely !!! <br>
 * @see DtoAndFsDelete
 * <p>
 *
 */
public class DcmDeleteHandler extends EhrBasePluginHandler<EhrConfigBase>
{
	// Fields ===================================================================
	
	/** HANDLER_NAME is used to register this handler within the plugin*/
	public static final String HANDLER_NAME=DcmDeleteHandler.class.getSimpleName();
	
	// EhrBasePluginHandler =====================================================
	
	protected String getHandlerName() 
	{
		return HANDLER_NAME;
	}
	
	protected Component getLicenseProfile() 
	{
		return Component.SWF;
	}
	
	// internals ================================================================
	
	private SHandlerExecRspRq<DcmDeleteRsp, DcmDeleteRq> dcmDeleteExec = 
		new SHandlerExecRspRq<DcmDeleteRsp, DcmDeleteRq>(this, HANDLER_NAME)
	{
		// Delegates to the static worker so that the transaction of the plugin call is the one
		// used for logging and deletion.
		protected DcmDeleteRsp exec(DcmDeleteRq rq,Transaction t) throws Exception 
		{
			return dcmDelete(rq,t);
		}
	};		
	
	/**
	 * Returns the executor for dcmDelete requests<br>
	 * @return the rsp/rq
	 */
	public SHandlerExecRspRq<DcmDeleteRsp, DcmDeleteRq> getDcmDeleteExec() 
	{
		return dcmDeleteExec;
	}
	
	/**
	 * Executes the dcmDelete<br>
	 * @param rq
	 * @param t
	 * @return the dcmDeleteRsp
	 * @throws Exception
	 */
	@SuppressWarnings({"unchecked", "unused" })
	private static DcmDeleteRsp dcmDelete(DcmDeleteRq rq, Transaction t) throws Exception
	{
		int dtoDictIndex=rq.getDtoDictIndex();
		int dtoFieldIndex=rq.getDtoFieldIndex();

		// create new DTO
		DtoCreatorFacArchive archiveDtoFac=new DtoCreatorFacArchive();
		BaseDtoCreator baseDtoCreator=archiveDtoFac.getDtoCreator(dtoDictIndex);
		DtoBase dto=baseDtoCreator.getNewDto();
		
		//inspect the DTO for field   
    	DTOFieldDef dtoFieldDef=baseDtoCreator.getNewDtoHandle().getFieldDef(dtoFieldIndex);
    	
    	// get jtype of requested field
    	String jType=dtoFieldDef.getJtype();

    	// call deleteTree to remove all objects and content files under the startingPoint objectTree
    	DtoAndFsDelete deleter=new DtoAndFsDelete(t.getLog(),rq.getDtoFieldIndex());
    	
    	// One DTO and one deleter serve every value. Only the field at dtoFieldIndex is
    	// overwritten on each pass.
    	Object oValue;
    	ArrayList<String> values = rq.getValueList();
    	// A null or empty value list deletes nothing and still returns an empty response.
    	if (values!=null && values.size()>0)
    	{
    		for (int j=0;j< values.size();j++)
    		{
    			String value=(String)rq.getValueList().get(j);
    			// Null and empty strings are skipped, so they never select a tree.
    			if (value!=null && value.length()>0)
    			{
    				oValue=new String(value);
    				// The type is matched by substring, in the order Integer, Date, Boolean. Any
    				// other jtype keeps the raw string. A value that fails to convert throws,
    				// which stops the loop; trees deleted for earlier values stay deleted.
    				if (jType.indexOf("Integer")!=-1) 	oValue=Integer.valueOf(value);
    				else if (jType.indexOf("Date")!=-1) oValue=TimeTool.toDate(value);
    				else if (jType.indexOf("Boolean")!=-1) oValue=Boolean.valueOf(value);

					// set the Value of the DTO field 
    				dto.setDtoValueFast(dtoFieldIndex, oValue);
					
		    		// The log line shows the DTO after the field is set, so it records the exact
		    		// starting point handed to deleteTree.
		    		t.addInfo("DcmDeleteHandler.dcmDelete: objectTree-startingpoint:\n"+dto.toString());
					// now delete the objectTree through the dto for fieldIndex and value
					// attention: deleteTree will remove also all contened images from the starting point and downwards  
			    	deleter.deleteTree(dto, true);       		
    			}
    		}
    	}
		// The response holds no data. Success is signalled only by the absence of an exception.
		return new DcmDeleteRsp();
	}

	/**
	 * For Testing only
	 * To delete an study objectTree enter dtoIndex for CtiStudyDto -> 04 dtoFieldIndex is studyInstanceUID -> 37 and add one value f.e. 20130726064513<br>
	 * see CtiStudyDto.getDtoIndexFromCfgInfo()
	 * @param args
	 * @throws Exception
	 */
	public static void main(String args[]) throws Exception
	{
		DcmDeleteRq rq=new DcmDeleteRq();
		rq.setDtoDictIndex(4);
		rq.setDtoFieldIndex(37);
		rq.addValue("20130726064513");
		
		dcmDelete(rq,null);
	}

}
