/*
 * An OutputStream that keeps every written value in memory, as a growing Vector of Integers read
 * back through getContent. Array writes store each byte as an int from 0 to 255.
 */
package com.lanbelor.ehr.base.plugin.cmedtoolbox.helper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class OutputStreamToIntVectorAdapter extends OutputStream {
	
	Vector<Integer> content = null;
	
	public OutputStreamToIntVectorAdapter(){
		content = new Vector<Integer>();
	}
	
	@Override
	public void write(int b) throws IOException {
		content.add(new Integer(b));
	}
	
	

	/**
	 * Returns the live vector, so writes made later still show up in it.
	 */
	public Vector<Integer> getContent() {
		return content;
	}

	/**
	 * Close does nothing, so writing after close keeps appending.
	 */
	@Override
	public void close() throws IOException {
		//noOp
		
	}

	@Override
	public void flush() throws IOException {
		//noOp
		
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		int end = off + len;
		for(int pos = off; pos < end; pos++){
			// The & 0xFF mask turns a signed byte into 0..255; for example, byte -1 becomes 255.
			content.add(new Integer(b[pos] & 0xFF));
		}
		
	}

	@Override
	public void write(byte[] b) throws IOException {
		int end =b.length;
		for(int pos = 0; pos < end; pos++){
			content.add(new Integer(b[pos] & 0xFF));
		}
		
	}
	
	
	
}
