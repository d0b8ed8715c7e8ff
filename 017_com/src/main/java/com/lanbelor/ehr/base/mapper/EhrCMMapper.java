package com.lanbelor.ehr.base.mapper;

import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMap;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.xds.codes.mapping.CodeItem;
import com.lanbelor.xds.codes.mapping.CodeMap;
import com.lanbelor.xds.codes.mapping.CodeMapper;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.util.Collection;
import java.util.Iterator;

public abstract class EhrCMMapper {
	
	// static methods
	
	/**
	 * Maps a com.lanbelor.xds.codes.mapping.CodeMapper to a com.lanbelor.ehr.base.common.codemap.EhrCodeMapper.
	 * 
	 * @param cmer the given com.lanbelor.xds.codes.mapping.CodeMapper
	 * @param t the Transaction used for timing
	 * 
	 * @return the mapped com.lanbelor.ehr.base.common.codemap.EhrCodeMapper
	 * 
	 * @throws Exception if a CodeMap cannot be mapped
	 */
	public static EhrCodeMapper mapCodeMapper(CodeMapper cmer, Transaction t) throws Exception {
		TransactionTimer tt = t.addTimerChild("EhrCMMapper.mapCodeMapper");
		EhrCodeMapper ecmer = new EhrCodeMapper();
		
		// Every key in the source yields one mapped map. An exception from any map stops the loop
		// and propagates.
		Iterator<String> it = cmer.getKeySetIterator();
		String mapKey;
		while(it.hasNext())  {
			mapKey = it.next();
			ecmer.addCodeMap( mapCodeMap(cmer.getCodeMap(mapKey)));
		}
		tt.stopTimer();
		return ecmer;
	}
	
	/**
	 * Maps a com.lanbelor.xds.codes.mapping.CodeMap to a com.lanbelor.ehr.base.common.codemap.EhrCodeMap.
	 * 
	 * @param cm the com.lanbelor.xds.codes.mapping.CodeMap to be mapped
	 * @return the mapped com.lanbelor.ehr.base.common.codemap.EhrCodeMap
	 */
	public static EhrCodeMap mapCodeMap(CodeMap cm) throws Exception{
		EhrCodeMap ecm = new EhrCodeMap();
		ecm.setName(cm.getName()); 		// set basic info
		ecm.setGroup(cm.getGroup());
		ecm.setClassScheme(cm.getClassScheme());
		ecm.setCodeSystem(cm.getCodeSystem());
		ecm.setCodeSystemName(cm.getCodeSystemName());
		
		// Every item in the source map is converted; none are filtered or deduplicated here.
		Collection<CodeItem> cis = cm.values();		// map each CodeItem
		Iterator<CodeItem> it = cis.iterator();
		while(it.hasNext()) ecm.addCodeItem(mapCodeItem(it.next()));
		
		return ecm;
		
	}
	
	/**
	 * Maps a com.lanbelor.xds.codes.mapping.CodeItem to a com.lanbelor.ehr.base.common.codemap.EhrCodeItem.
	 * 
	 * @param ci the com.lanbelor.xds.codes.mapping.CodeItem to be mapped
	 * @return the mapped com.lanbelor.ehr.base.common.codemap.EhrCodeItem
	 */
	public static EhrCodeItem mapCodeItem(CodeItem ci) {
		// The constructor is positional, so the argument order must match the EhrCodeItem
		// constructor.
		return new EhrCodeItem(ci.getCode(), ci.getDisplay(), ci.getCodingScheme(), ci.getClassCode(), ci.getClassification(), ci.getCodeVariable(), ci.getCodeSystem(), ci.getCodeSystemName());
	}
	
	
	/**
	 * Checks for new CodeMaps in the given CodeMapper:
	 * If the EhrCodeMapper does not contain a com.lanbelor.ehr.base.common.codemap.EhrCodeMap with the specified key a 
	 * new com.lanbelor.ehr.base.common.codemap.EhrCodeMap is mapped from the CodeMapper and added. 
	 * 
	 * @param ecmer the EhrCodeMapper to be updated
	 * @param cmer the CodeMapper providing the CodeMaps
	 * @param t the Transaction for info messaging
	 * 
	 * @return the updated EhrCodeMapper
	 */
	public static EhrCodeMapper updateNewCodeMap(EhrCodeMapper ecmer, CodeMapper cmer, Transaction t) throws Exception {
		
		
		Iterator<String> it = cmer.getKeySetIterator();
		String key;
		while(it.hasNext())  {
			key = it.next();
			// if not EhrCodeMapper contains EhrCodeMap for specified key, add it
			if(!ecmer.containsKey(key))  {
				t.addInfo("EhrCMMapper.updateNewCodeMap: adding CodeMap '"+key+"' to EhrCodeMapper");
				ecmer.addCodeMap(mapCodeMap(cmer.getCodeMap(key)));
			}
		}
		
		return ecmer;
	}
	
}
