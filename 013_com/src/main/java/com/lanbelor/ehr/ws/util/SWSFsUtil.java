/*
 * Writes and reads whole byte arrays to and from files, builds a per-day storage path for a .dcm
 * file, and copies one stream into another. The two file methods turn each Java I/O exception into
 * an EhrException_Exception whose message keeps the original text, and both close their stream in
 * a finally block.
 */
package com.lanbelor.ehr.ws.util;

import com.lanbelor.ehr.ws.client.generated.EhrException;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

import org.apache.log4j.Category;

public class SWSFsUtil {

	// logger
	private static final Category sysLog = Category.getInstance( SWSFsUtil.class.getName() );
	
	/**
	 * A relative path, so it resolves against the working directory of the running process.
	 */
	public static final File TEST_DATA_DIR = new File("SpiritEhrWsServer"+ File.separatorChar + "data"+ File.separatorChar);
	  
	/**
	 * @param f
	 * @param bytes
	 * @throws EhrException_Exception 
	 */
	public static void writeToFile(File f, byte[] bytes) throws EhrException_Exception {
		sysLog.info("writeToFile start :" + f.getAbsolutePath() +", bytes :" + bytes.length );	
		// Missing parent directories are created first, so opening the stream works on a fresh
		// path such as those built by getStoreFile.
		f.getParentFile().mkdirs();
		
		OutputStream out = null;
		try {
			try {
				out = new FileOutputStream(f);
			} catch (FileNotFoundException e) {
				throw new EhrException_Exception("FileNotFoundException :" + e.getMessage(),  new EhrException());
			}			
			try {
				out.write(bytes);
			} catch (IOException e) {
				throw new EhrException_Exception("IOException :" + e.getMessage(),  new EhrException());
			}
		} finally {
			//  close stream
			try {
				// out is still null when opening failed, so there is nothing to close in that
				// case.
				if (out != null)
					out.close();
			} catch (IOException e) {
				throw new EhrException_Exception("IOException :" + e.getMessage(),  new EhrException());
			}
		}
		
		sysLog.debug("writeToFile end :" + f.getAbsolutePath() );
	}

	/**
	 * read from file
	 * 
	 * @param f
	 * @return
	 * @throws EhrException_Exception 
	 */
	public static byte[] readFromFile(File f) throws EhrException_Exception {
		sysLog.debug("readFromFile start :" + f.getAbsolutePath() );
		
		FileInputStream in = null;
		try {
			in = new FileInputStream(f);
		} catch (FileNotFoundException e1) {
			throw new EhrException_Exception("FileNotFoundException :" + e1.getMessage(),  new EhrException());
		}
		
		// The buffer is sized from the file length; the loop repeats because one read may return
		// fewer bytes than asked, and it stops early at end of stream, leaving any remaining array
		// slots at zero.
		final long len = f.length();
		byte[] bytes = new byte[(int) len];		

		try {
			int off = 0;
			int n;
			while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) != -1) {
				off += n;
			}
		} catch (IOException e) {
			throw new EhrException_Exception("IOException :" + e.getMessage(),  new EhrException());
		} finally {
			//  close stream
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				throw new EhrException_Exception("IOException :" + e.getMessage(),  new EhrException());
			}
		}
		sysLog.info("readFromFile end :" + f.getAbsolutePath()  + ", bytes :" + bytes.length );
		return bytes;
	}

	/**
	 * get the datafile
	 * 
	 * @param baseDir
	 * @param seriesUID
	 * @param instUid
	 * @return
	 */
	public static File getStoreFile(String baseDir, String seriesUID, String instUid) {
		
		// Builds baseDir/year/month/day/seriesUID/instUid.dcm from the current time; Calendar
		// months count from zero, hence the +1, and _toDateStr pads single digits, so month 3 and
		// day 7 become 03 and 07.
		Calendar today = Calendar.getInstance();	
		final String path = baseDir + File.separatorChar +  
						   today.get(Calendar.YEAR) + File.separator +
						   _toDateStr( today.get(Calendar.MONTH)+1 )  + File.separator +
						   _toDateStr( today.get(Calendar.DAY_OF_MONTH) ) + File.separator +
						   seriesUID	+ File.separator +
						   instUid + ".dcm" ;		
		
		return new File(path);
	}

	/**
	 * @param val
	 * @return
	 */
	private static String _toDateStr(int val) {
		if ( val < 10 ) {
			return "0" + val;
		}
		return "" + val;
	}
	
	
    /**
     * Copies in 2048-byte chunks until end of stream, writing only as many bytes as each read
     * returned; neither stream is flushed or closed here.
     */
    public static void copyInOut(InputStream in, OutputStream out) throws IOException {
       
        byte [] b = new byte[2048];
        int readL = 0;
        while ( ( readL = in.read(b) ) != -1 ) {
        	out.write(b, 0, readL);
        }
    }


}
