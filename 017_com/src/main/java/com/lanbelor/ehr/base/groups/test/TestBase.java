/*
 * Static helpers for tests. setupLog4j routes log4j output to the console with a level for each
 * package. startTimer and stopTimer measure elapsed time through one shared static start value, so
 * startTimer must run first, and timings that overlap overwrite each other. The memory methods
 * report Runtime figures, and openFile passes a file to /usr/bin/open on Mac OS X only.
 */
package com.lanbelor.ehr.base.groups.test;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class TestBase {

	/**
	 * Both levels are read only when setupLog4j runs, so change them before calling it. This one
	 * goes to "com.lanbelor.test" and the other to "com.lanbelor".
	 */
	public static Level LEVEL_FOR_TESTCLASS = Level.DEBUG;
	public static Level LEVEL_FOR_COM_SPIRIT = Level.DEBUG;
	
	
	private static long startNamoSec = 0;
	
	public static void setupLog4j() {
		// Prints the level padded to five characters, then the last part of the logger name, then
		// the message, e.g. "INFO  [TestBase] done".
		PatternLayout layout = new PatternLayout("%-5p [%c{1}] %m%n");
		ConsoleAppender cAp = new ConsoleAppender(layout);

		//set com.lanbelor
		Logger cat_com_lanbelor = Logger.getLogger("com.lanbelor");
		cat_com_lanbelor.setLevel(LEVEL_FOR_COM_SPIRIT);
		//set com.lanbelor.test
		Logger cat_com_lanbelor_test = Logger.getLogger("com.lanbelor.test");
		cat_com_lanbelor_test.setLevel(LEVEL_FOR_TESTCLASS);

		// Threshold ALL leaves all filtering to the logger levels. configure adds the appender to
		// the root logger, so a second call would print every line twice.
		cAp.setThreshold(Level.ALL);
		BasicConfigurator.configure(cAp);
	}

	public static void startTimer() {
		startNamoSec = System.nanoTime();
	}
	
	public static void stopTimer(Logger logger, String info) {
		stopTimer(logger, info, false);
	}

	public static void stopTimer(Logger logger, String info, boolean logMB) {
		long nanos = System.nanoTime()-startNamoSec;
		// Nanos divided by 10^6 give millis, e.g. 1,500,000 ns becomes 1.5 ms and 0.0015 s.
		double millis = ((double)nanos/(double)1000)/(double)1000;
		double secs = ((double)millis/(double)1000);
		logger.info("stopTimer: "+nanos+" nanos, "+millis+" millis, "+secs+" secs ("+info+")");
		if (logMB) logger.info("stopTimer: "+usedMemoryShortMB());
	}
	
	public static String usedMemoryShortMB() {
		Runtime run = Runtime.getRuntime();
		double usedMemory = (double)(run.totalMemory()) - (double)(run.freeMemory());
		return (usedMemory/1024.0/1024.0)+" MB";
	}
	
	public static String usedMemoryDetail() {
		Runtime run = Runtime.getRuntime();
		long usedMemory = run.totalMemory() - run.freeMemory();
		StringBuilder sb = new StringBuilder();
		sb.append("\r\n-------------- usedMemory --------------");
		sb.append("\r\n----usedMemory  > "+usedMemory+"  ("+(usedMemory/1024/1024)+" MB)");
		sb.append("\r\n----totalMemory > "+run.totalMemory()+"  ("+(run.totalMemory()/1024/1024)+" MB)");
		sb.append("\r\n----freeMemory  > "+run.freeMemory()+"  ("+(run.freeMemory()/1024/1024)+" MB)");
		sb.append("\r\n----maxMemory   > "+run.maxMemory()+"  ("+(run.maxMemory()/1024/1024)+" MB)");
		sb.append("\r\n---------------------------------------\r\n");
		return sb.toString();
	}
	
	/**
	 * open the given File 
	 * Note: currently only supported under Mac OS X
	 */
	public static void openFile(File f, Logger logger) throws IOException{
		if ("Mac OS X".equals(System.getProperty("os.name"))) {
			Runtime.getRuntime().exec(new String[] {"/usr/bin/open", f.getAbsolutePath()});
		} else {
			logger.warn("openFile: only supported under Mac OS X");
		}
	}
}
