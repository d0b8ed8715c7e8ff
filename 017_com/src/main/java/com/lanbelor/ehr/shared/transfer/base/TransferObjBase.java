package com.lanbelor.ehr.shared.transfer.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <b>PURPOSE:</b>
 * <br>Base class to enabled the ability to attach data to a specific transfer objects. which both 
 * <br> request and response classes will have.
 */
public abstract class TransferObjBase implements Serializable {
		
	private static final long serialVersionUID = -4935907474896657374L;
	
	private String stateID                      = null;
	private HashMap<String,DataObject> dataMap  = new HashMap<String,DataObject>();
	
	
	
	// CONSTRUCTOR
	public TransferObjBase(){
		
	}
		
	/**
	 * have the ability to be able to print what the 'DataMap holds'
	 * @return the data map keys and the state id
	 */
	public String toStringDataMapKeys(){
		
		// Each key gets a trailing comma, so keys a and b give "DataMapKeys= a, b,". The order
		// follows HashMap iteration and is unspecified.
		String s = "DataMapKeys=";
		// A null or empty map leaves just "DataMapKeys=".
		if(dataMap != null && dataMap.size() >0){
			StringBuffer sb = new StringBuffer(s);
			Iterator<String> it = dataMap.keySet().iterator();
			while(it.hasNext()){
				sb.append(" " + it.next() + ",");
			}
			s = sb.toString();
		}
		
		s += "\n\n";
		// A null stateID prints as "null".
		s += "stateID= " + stateID + "\n";
		
		return s;
	}

	
	public String getStateID() {
    	return stateID;
    }

	public void setStateID(String stateID) {
    	this.stateID = stateID;
    }

	public void setDataMap(HashMap<String, DataObject> dataMap) {
		this.dataMap = dataMap;
	}

	public HashMap<String, DataObject> getDataMap() {
		return dataMap;
	}
	
}
