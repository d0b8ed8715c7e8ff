/*
 * Collects success, warning and error notes in three string lists and prints them as three headed
 * sections in that order.
 */
package com.lanbelor.ehr.shared.transfer.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class EhrResponseDetail implements Serializable {
	
	
	private static final long serialVersionUID = 1252656693399488641L;

	
	/**
	 * The lists start empty and the getters return the live lists, so callers add entries by
	 * mutating them directly; the setters can replace them with null.
	 */
	private ArrayList<String> _listSuccess = new ArrayList<String>();
	private ArrayList<String> _listWarning = new ArrayList<String>();
	private ArrayList<String> _listError = new ArrayList<String>();
	
	
	
	@Override
	public String toString() {
		
		StringBuffer sb = new StringBuffer();
		sb.append("SUCCESS DETAIL\n");
		_loopAddToSB(_listSuccess, sb);
		
		sb.append("WARN DETAIL\n");
		_loopAddToSB(_listWarning, sb);
		
		sb.append("ERROR DETAIL\n");
		_loopAddToSB(_listError, sb);
		
		return sb.toString();
	}




	public ArrayList<String> getListSuccess() {
		return _listSuccess;
	}


	public void setListSuccess(ArrayList<String> listSuccess) {
		_listSuccess = listSuccess;
	}


	public ArrayList<String> getListWarning() {
		return _listWarning;
	}


	public void setListWarning(ArrayList<String> listWarning) {
		_listWarning = listWarning;
	}


	public ArrayList<String> getListError() {
		return _listError;
	}


	public void setListError(ArrayList<String> listError) {
		_listError = listError;
	}
	
	
	// --------- CONVENIENCE METHODS -----------

	private void _loopAddToSB(ArrayList<String> list, StringBuffer sb){
		// A null list and an empty list both print the single line "no details", so no section is
		// ever left bare; one error "timeout" gives "ERROR DETAIL\ntimeout\n".
		if(list != null && list.size() > 0){
			Iterator<String> it = list.iterator();
			while(it.hasNext()){
				sb.append(it.next() + "\n");
			}
		} else {
			sb.append("no details\n");
		}
	}
	
	
}
