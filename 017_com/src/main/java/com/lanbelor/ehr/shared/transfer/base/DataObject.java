/*
 * Wraps a byte array so binary content can travel in a transfer object's data map. toString
 * reports only the length, or -1 when the array is null, and never the bytes.
 */
package com.lanbelor.ehr.shared.transfer.base;

import java.io.Serializable;

/**
 * <b>PURPOSE:</b>
 * <br>Entity Class used to to hold blob type data.
 */
public class DataObject implements Serializable{
	
	private static final long serialVersionUID = 1685188067644912728L;
	
	private byte[] data = null;
	
	public DataObject(){}

	public DataObject(byte[] data) {
		this.data = data;
	}
	
	@Override
	public String toString(){
		int length = (data!=null?data.length:-1);
		return "data.length= " + length;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

}
