/*
 * Runs one background scheduler thread that wakes periodically and checks each registered
 * listener's wrapper. It launches a separate RunThread for every listener that is not still
 * running and whose desired interval has passed since its last run. Listeners live in
 * _listChildThreads, which is guarded by its own monitor. The static _isSleepingSync lock guards
 * the sleeping flag, the singleton creation and every interrupt. Adding a listener with a shorter
 * interval lowers _leastSecSleep and wakes a sleeping loop, so the new interval takes effect at
 * once. stop clears _running and td, which ends the loop.
 */
package com.lanbelor.ehr.base.session;

import com.lanbelor.ehr.base.monitor.EhrBaseMonitorThreadChild;
import com.lanbelor.ehr.base.monitor.EhrBaseMonitorThreadListener;
import com.lanbelor.ehr.base.tool.EhrLogTool;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

import java.util.ArrayList;
import java.util.logging.Level;

public class EhrBaseMonitorThread {
	/**
	 * The loop keeps running only while td still refers to itself, so clearing or replacing td
	 * lets an old thread exit after its current pass.
	 */
	private volatile Thread td=null;
	private boolean _running=false;
	private boolean _isSleeping=false;
	private static Object _isSleepingSync=new Object();
	/**
	 * Upper bound, in seconds, for one sleep of the loop; it is lowered to the shortest desired
	 * interval among added listeners.
	 */
	private int _leastSecSleep=30;
	private EhrLogTool _ehrLog = EhrLogTool.getInstance();
	private ArrayList<EhrBaseMonitorThreadChild> _listChildThreads=new ArrayList<EhrBaseMonitorThreadChild>();
	private static volatile EhrBaseMonitorThread _instance=null;
	private String _appName=null;  
	private int _mainSleepTime=1000;
	private boolean _writeDaemonLogs = false;
	

	/**
	 * returned instance CAN be null !!!
	 * @return
	 */
	public static EhrBaseMonitorThread getNullAbleInstance(){
		return _instance;
	}
	
	/**
	 * always returned non null instance
	 * @return
	 */
	public static EhrBaseMonitorThread getInstance(String appName, int mainMonitorThreadSleepSec, boolean writeDaemonLogs){
		// Double-checked creation on the volatile _instance. Only the first call's arguments are
		// used; later calls return the existing instance and ignore theirs.
		if (_instance == null){
			synchronized (_isSleepingSync) {
				if (_instance == null){
					_instance = new EhrBaseMonitorThread(appName, mainMonitorThreadSleepSec, writeDaemonLogs); 
				}
			}
		}
		return _instance;
	}
	
	/**
	 * initialize the ehr-base monitor-thread
	 * @param mainMonitorThreadSleepSec - the main sleep-time in seconds
	 * @param writeDaemonLogs - true to write the daemon logs
	 */
	public EhrBaseMonitorThread(String appName, int mainMonitorThreadSleepSec, boolean writeDaemonLogs){
		super();
		try{
			// The current loop bound and the reset value used by removeAllListener both start as
			// the given seconds value.
			_mainSleepTime=mainMonitorThreadSleepSec;
			_leastSecSleep = mainMonitorThreadSleepSec;
			_appName = appName;
			_writeDaemonLogs = writeDaemonLogs;
		}catch (Exception e) {
			ArchiveLogMessage log = new ArchiveLogMessage(new Action("ERROR_INIT_MONITOR_THREAD"),"unable to load mainMonitorThreadSleepSec from cfg", _appName);
			log.addError("ERROR_INIT_MONITOR_THREAD :" +e.getMessage(), e);
			log.log();
		}
	}
	
	/**
	 * gibt an ob daemon-logs geschrieben werden
	 */
	public boolean isWriteDaemonLogs(){
		return this._writeDaemonLogs;
	}
	
	/**
	 * set schreiben von daemon-logs
	 */
	public void setWriteDaemonLogs(boolean writeDaemonLogs){
		this._writeDaemonLogs = writeDaemonLogs;
	}
	
	public synchronized void start (){
		_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "start", "for application :" +_appName+ ", mainMonitorThreadSleepSec :" +_leastSecSleep+".sec");
		// Calling start while running, or before stop has cleared td, only logs a warning and
		// starts nothing.
		if (!_running && td==null){
			_running=true;
			td = new Thread(){			
				public void run() {	
					while (_running && td == this){
						
						// Each pass gets a fresh transaction that records its decisions; the
						// finally block below stops it.
						Transaction trans = new Transaction(new Action(EhrBaseMonitorThread.class.getSimpleName()), "run with listeners.size: "+ _listChildThreads.size(), _appName);
						trans.getLog().setWriteDaemonLogs(_writeDaemonLogs);
						
						if (trans.getLog().stl() != null)
							trans.getLog().stl().addProp("IgnoreUncommittedSTL", "TRUE");
						
						// Each pass starts from _leastSecSleep and can only shrink it, so the
						// sleep ends when the earliest waiting listener becomes due.
						long usedSleep=_leastSecSleep;						
						try{
							if(trans.shouldLog(Level.FINEST)){
								trans.addFinest("run for EhrApp '" +_appName+"', listeners.size :"+ _listChildThreads.size());
							}
							// Holding the list monitor keeps addListener and removeListener from
							// changing the list while it is walked by index; size is read once
							// under the same lock.
							synchronized (_listChildThreads) {
								int size = _listChildThreads.size();
								for (int i=0; i < size; i++){ 
									try{
										
										// Seconds since the listener last finished, truncated; for
										// example, 45,900 ms ago gives 45.
										long secRunAgo=(System.currentTimeMillis()-_listChildThreads.get(i).getLastSearchTime())/1000;
										int desSecSleep = _listChildThreads.get(i).getMonitorThreadListner().getDesiredSleepInSec();
										
										if (_listChildThreads.get(i).isRunning()==false){
											if (secRunAgo >= desSecSleep){
												if(trans.shouldLog(Level.FINEST)){
													trans.addFinest("RUN listener (" +i+ ") :" +_listChildThreads.get(i).getMonitorThreadListner().getName() + ", lastRunAgo :"+secRunAgo+", desiredSleep :"+desSecSleep);
												}
												// The flag is set before launching, so later passes
												// see the listener as busy and do not start it
												// again; RunThread clears the flag when done.
												_listChildThreads.get(i).setRunning(true);
												new RunThread(_listChildThreads.get(i));
											}else {
												// Example: desired 60 s, last run 45 s ago and
												// current bound 30 s give 15, so this pass sleeps 15
												// s instead of 30.
												long newUsedSleep=desSecSleep-secRunAgo;
												if (newUsedSleep<usedSleep){
													usedSleep=newUsedSleep;
												}
												
												if(trans.shouldLog(Level.FINEST)){
													trans.addFinest("DO NOT RUN listener (" +i+ ") (desiredSleep NOT reached) :" +_listChildThreads.get(i).getMonitorThreadListner().getName() + ", lastRunAgo :"+secRunAgo+", desiredSleep :" +desSecSleep+", ActUsed-SLEEP :"+usedSleep);
												}
											}
										}
										else{
											trans.addWarn("DO NOT RUN listener (" +i+ ") (still running) :" +_listChildThreads.get(i).getMonitorThreadListner().getName() + ", lastRunAgo :"+secRunAgo+", desiredSleep :" +desSecSleep+", ActUsed-SLEEP :"+usedSleep);
										}
									}
									catch (Exception e) {
										// An exception for one listener is logged and the loop
										// carries on with the next index.
										trans.addError("EhrBaseMonitorThread error running listener :"+_listChildThreads.get(i).getMonitorThreadListner().getName()+" msg ( " +e.getMessage()+" )", e);
									}
								}
							}
							
						} finally{							
							if(trans.shouldLog(Level.FINEST)){
								trans.addFinest("set NEW sleep to '" +usedSleep+".sec', listeners.size :"+ _listChildThreads.size()+", mainThread is running :" +_running);							
							}
							
							// Without daemon logging and without an STL, the pass's entries are
							// cleared before the transaction is stopped.
							if(!trans.getLog().shouldWriteDaemonLogs() && trans.getLog().stl() == null){
								trans.addFinest("EhrBaseMonitorThread: trans.getLog().shouldWriteDaemonLogs returned FALSE, DO not write log, clearLog");
								trans.getLog().clearLog();
							}
							trans.stop();
						}
												
						try {
							// The flag is set under the lock that stop, addListener and
							// removeListener take before interrupting, so they interrupt only a
							// thread that has reached the sleep phase.
							synchronized (_isSleepingSync) {
								setIsSleeping(true);	
							}
							
							// Rechecks _running, so a stop during the pass skips the sleep and the
							// loop condition then ends the thread.
							if (_running)
								sleep(usedSleep*1000);
							
						} catch (InterruptedException e) {
							// An interrupt from stop or from a listener change ends the sleep
							// early; the next pass then works with the current values.
							_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "sleep-interrupted", " sleep end ....... ");
						}
						synchronized (_isSleepingSync) {
							setIsSleeping(false);
						}
						
					}
				}
			};
			td.setPriority(Thread.NORM_PRIORITY);
			td.start();
			_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "start", "started for application :" +_appName);
		}else{
			_ehrLog.warn(EhrBaseMonitorThread.class.getSimpleName(), "start", "already running for application :" +_appName + ", running:" + _running + ", td :" + td);
		}
	}
	
	private void setIsSleeping(boolean b){
		_isSleeping=b;
	}
	
	private boolean isSleeping(){
		return _isSleeping;
	}

	/**
	 * A sleeping thread is interrupted so it need not wait out its sleep. Nulling td lets a later
	 * start create a new thread, while the old one exits because td no longer equals it.
	 */
	public synchronized void stop (ArchiveLogMessage log){
		log.addInfo("#EhrBaseMonitorThread# try to stop monitor thread");
		_running=false;
		
		synchronized (_isSleepingSync) {
			if (td!=null && isSleeping()){
				td.interrupt();
			}
		}
		td=null;
		log.addInfo("#EhrBaseMonitorThread# stopped, running:" + _running + ", td :" + td);
	}

	/**
	 * Listeners are compared with equals, so an equal listener is added only once. Example: with a
	 * bound of 30 s, a new listener of 5 s lowers the bound to 5 s and interrupts a sleeping loop.
	 */
	public void addListener(EhrBaseMonitorThreadListener listener){
		synchronized (_listChildThreads) {
			boolean contains=false;
			for(int i=0;i<_listChildThreads.size();i++){
				if(_listChildThreads.get(i).getMonitorThreadListner().equals(listener)){
					contains=true;
					break;
				}
			}
			if (contains==false){
				_listChildThreads.add(new EhrBaseMonitorThreadChild(listener));
				if(_leastSecSleep > listener.getDesiredSleepInSec()){
					_leastSecSleep = listener.getDesiredSleepInSec();
					synchronized (_isSleepingSync) {
						if (isSleeping()){
							td.interrupt();
						}
					}
				}
			}
		}
		_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "addListener", "addListener '" +listener+ "', actSize :" +_listChildThreads.size()+", new leastSecSleep '" +_leastSecSleep + "' ");
	}

	public void removeListener(EhrBaseMonitorThreadListener listener){
		synchronized (_listChildThreads) {
			int intNewLeastSleep = Integer.MAX_VALUE;
			// Decrementing i after a removal keeps the index on the element that slid down, so
			// every equal entry is removed.
			for(int i=0;i<_listChildThreads.size();i++){
				if(_listChildThreads.get(i).getMonitorThreadListner().equals(listener)){
					EhrBaseMonitorThreadListener listRem = _listChildThreads.remove(i).getMonitorThreadListner();
					i--;					
					if(intNewLeastSleep > listRem.getDesiredSleepInSec()){
						intNewLeastSleep = listRem.getDesiredSleepInSec();
					}
				}
			}
			
			// _leastSecSleep changes only when a removed listener's desired interval is below the
			// current bound; otherwise it stays as it was.
			if(_leastSecSleep > intNewLeastSleep){
				_leastSecSleep = intNewLeastSleep;
				synchronized (_isSleepingSync) {
					if (isSleeping()){
						td.interrupt();
					}
				}
			}
			_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "removeListener", "removeListener '"+listener+"', actSize :"+_listChildThreads.size()+", new leastSecSleep '"+_leastSecSleep+ "' ");
		}
		
	}

	public void removeAllListener(){
		synchronized (_listChildThreads) {
			_listChildThreads.clear();			
			// The bound returns to the constructor's value without an interrupt, so a sleep
			// already in progress ends at its old time.
			_leastSecSleep = _mainSleepTime;
			_ehrLog.info(EhrBaseMonitorThread.class.getSimpleName(), "removeAllListener", "', actSize :"+_listChildThreads.size()+", new leastSecSleep '"+_leastSecSleep+ "' ");
		}
	}
	
	/**
	 * Runs one listener on its own thread; the constructor starts the thread itself, so creating
	 * the object is enough.
	 */
	class RunThread extends Thread{
		private EhrBaseMonitorThreadChild childThread=null;
		public RunThread(EhrBaseMonitorThreadChild childThread){
			super();
			this.childThread=childThread;
			start();
		}
		
		public void run() {
			Transaction trans = new Transaction(new Action(EhrBaseMonitorThread.class.getSimpleName()), "execute child: "+childThread.getMonitorThreadListner().getName(), _appName);
			trans.getLog().setWriteDaemonLogs(_writeDaemonLogs);

			try{
				childThread.getMonitorThreadListner().run(trans);
			}catch (Exception e) {
				childThread.setRunning(false);				
				trans.addError("Error run EhrBaseMonitorThreadChild "+childThread.getMonitorThreadListner().getName(), e);
			} finally{
				// The finish time is recorded here, not the start, so the next eligibility is
				// counted from when this run ended, whether it returned or threw.
				childThread.setLastSearchTime(System.currentTimeMillis());	
				childThread.setRunning(false);
				
				// Same rule as the main loop: without daemon logging and without an STL, the
				// entries are cleared before stop.
				if(!trans.getLog().shouldWriteDaemonLogs() && trans.getLog().stl() == null){
					trans.addFinest("EhrBaseMonitorThread RunThread.run trans.getLog().shouldWriteDaemonLogs returned FALSE, DO not write log, clearLog");
					trans.getLog().clearLog();
				}
				else{
					trans.addFinest("EhrBaseMonitorThread RunThread.run trans.getLog().shouldWriteDaemonLogs returned TRUE, log to DB");
				}
								
				trans.stop();
			}
		}
	}
}
