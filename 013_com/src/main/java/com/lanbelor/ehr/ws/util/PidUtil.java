/*
 * Reads and edits the bit flags packed into a PID DTO's integer type field, with a set, test and
 * remove method per flag and a text dump of all of them. Each flag is its own power of two, so
 * tests mask and compare; setters add the value only when its bit is clear and removers subtract
 * it only when set, which keeps each bit at zero or one and makes the arithmetic act like bitwise
 * set and clear. Every change is written straight into the wrapped DTO, so PatientUtil and any
 * other holder of that DTO see it at once.
 */
package com.lanbelor.ehr.ws.util;

import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;

/**
 * PID helper
 *
 */
public class PidUtil {
	
	/**
	 * The DTO whose type field holds the flags; all edits go directly to this object.
	 */
	private EhrPIDClientDto _pid = null;
	
	/*
	 *  PID Flags
	 */
	private static final int EhrPID_Flag_unknown = 			0;
	private static final int EhrPID_Flag_PI	=  				2;
	private static final int EhrPID_Flag_localPI =  		4;  // PID is from this domain of trust
	private static final int EhrPID_Flag_XDS =  			8;
	private static final int EhrPID_Flag_localXDS = 		16;
	private static final int EhrPID_Flag_HC = 				32;
	private static final int EhrPID_Flag_ADTREMOVE = 		64;  // remove pat. with this pid from db
	private static final int EhrPID_Flag_ADTADD = 			128;   // add pat. with this pid to db
	private static final int EhrPID_Flag_REMOTE_PIPID = 	256; // pid of type EhrPID_Flag_PI exists on remote system 
	private static final int EhrPID_Flag_REMOTE_XDSPID = 	512; // pid exists on remote system 
	
	public PidUtil( EhrPIDClientDto pid ) {
		_pid = pid;
	}

	public void setFlagUnknown() {			
		// Overwrites the whole type value with zero, which clears every other flag at the same
		// time, not just one bit.
		_pid.setEhrPIDType(EhrPID_Flag_unknown);
	}
	
	/**
	 * The guard matters because adding to a value that already has the bit would carry into the
	 * next bit: 2 plus 2 gives 4, which reads as localPI instead of PI.
	 */
	public void setFlagPI() {
		if ( ! isFlagPISet() ) {
			//	PI
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_PI);
		}
	}
	
	public boolean isFlagPISet() {
		// Masking isolates one bit so other flags do not affect the answer; a type of 14 (2 plus 4
		// plus 8) reports PI, localPI and XDS all set.
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_PI ) == EhrPID_Flag_PI) 
			return true;
		
		return false;
	}
	
	/**
	 * Subtracting only when the bit is set leaves the other bits intact; for example 6 minus 2
	 * leaves 4, the localPI flag alone.
	 */
	public void removeFlagPI() {
		if ( isFlagPISet() ) {
			//	PI
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_PI );
		}
	}
	
	
	
	/**
	 * set local PID Flag
	 */
	public void setFlagLocalPI() {
		if ( ! isFlagLocalPISet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_localPI);
		}
	}
	
	/**
	 * is local PID Flag set
	 * @return
	 */
	public boolean isFlagLocalPISet() {
		if ( ( _pid.getEhrPIDType() &  EhrPID_Flag_localPI ) == EhrPID_Flag_localPI) 
			return true;
		
		return false;
	}
	
	
	/**
	 * remove localPI Flag
	 */
	public void removeFlagLocalPI() {
		if ( isFlagLocalPISet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_localPI );
		}
	}
	
	
	//	 XDS
	public void setFlagXDS() {
		if ( ! isFlagXDSSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_XDS);
		}
	}
	
	public boolean isFlagXDSSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_XDS ) == EhrPID_Flag_XDS) 
			return true;
		
		return false;
	}
	
	public void removeFlagXDS() {
		if ( isFlagXDSSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_XDS );
		}
	}
	
	
	
	public void setFlagLocalXDS() {
		if ( ! isFlagLocalXDSSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_localXDS);
		}
	}
	
	public boolean isFlagLocalXDSSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_localXDS ) == EhrPID_Flag_localXDS) 
			return true;
		
		return false;
	}
	
	public void removelocalXDSFlag() {
		if ( isFlagLocalXDSSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_localXDS );
		}
	}
	
	
	// HC
	public void setFlagHC() {
		if ( ! isFlagHCSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_HC);
		}
	}
	
	public boolean isFlagHCSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_HC ) == EhrPID_Flag_HC) 
			return true;
		
		return false;
	}
	
	public void removeFlagHC() {
		if ( isFlagHCSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_HC );
		}
	}
	
	
	/**
	 * ADT/REMOVE
	 */
	public void setFlagADTREMOVE() {
		if ( ! isFlagADTREMOVESet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_ADTREMOVE);
		}
	}
	
	/**
	 * ADT/REMOVE
	 * @return
	 */
	public boolean isFlagADTREMOVESet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_ADTREMOVE ) == EhrPID_Flag_ADTREMOVE) 
			return true;
		
		return false;
	}
	
	/**
	 * ADT/REMOVE
	 */
	public void removeFlagADTREMOVE() {
		if ( isFlagADTREMOVESet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_ADTREMOVE );
		}
	}
	
	/**
	 * ADT/ADD
	 */
	public void setFlagADTADD() {
		if ( ! isFlagADTADDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_ADTADD);
		}
	}
	
	/**
	 * ADT/ADD
	 * @return
	 */
	public boolean isFlagADTADDSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_ADTADD ) == EhrPID_Flag_ADTADD) 
			return true;
		
		return false;
	}
	
	/**
	 * ADT/ADD
	 */
	public void removeFlagADTADD() {
		if ( isFlagADTADDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_ADTADD );
		}
	}
	
	
	// REMOTE_PIPID
	public void setFlagRemotePIPID() {
		if ( ! isFlagRemotePIPIDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_REMOTE_PIPID);
		}
	}
	
	public boolean isFlagRemotePIPIDSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_REMOTE_PIPID ) == EhrPID_Flag_REMOTE_PIPID) 
			return true;
		
		return false;
	}
	
	public void removeFlagRemotePIPID() {
		if ( isFlagRemotePIPIDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_REMOTE_PIPID );
		}
	}
	
	
	
	// REMOTE_XDSPID
	public void setFlagRemoteXdsPID() {
		if ( ! isFlagRemoteXdsPIDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() + EhrPID_Flag_REMOTE_XDSPID );
		}
	}
	
	public boolean isFlagRemoteXdsPIDSet() {
		if ( (_pid.getEhrPIDType() &  EhrPID_Flag_REMOTE_XDSPID ) == EhrPID_Flag_REMOTE_XDSPID) 
			return true;
		
		return false;
	}
	
	public void removeFlagRemoteXdsPID() {
		if ( isFlagRemoteXdsPIDSet() ) {
			_pid.setEhrPIDType( _pid.getEhrPIDType() - EhrPID_Flag_REMOTE_XDSPID );
		}
	}
	
	public String flagsToString() {
		StringBuffer sb = new StringBuffer();
		// Prints the raw value and its binary form before the per-flag lines; for example 20
		// prints as 10100, meaning localPI (4) and localXDS (16).
		sb.append("\n***EhrPIDType*** " + _pid.getEhrPIDType() + " (" + Integer.toBinaryString(_pid.getEhrPIDType()) + ")\n" );	
		sb.append(" PI           : " + isFlagPISet() + "\n" );
		sb.append(" localPI      : " + isFlagLocalPISet() + "\n" );
		sb.append(" XDS          : " + isFlagXDSSet() + "\n" );
		sb.append(" localXDS     : " + isFlagLocalXDSSet() + "\n" );
		sb.append(" HC           : " + isFlagHCSet() + "\n" );
		sb.append(" ADT_REM      : " + isFlagADTREMOVESet() + "\n" );
		sb.append(" ADT_ADD      : " + isFlagADTADDSet() + "\n" );		
		sb.append(" remotePIPID  : " + isFlagRemotePIPIDSet() + "\n" );
		sb.append(" remoteXdsPID : " + isFlagRemoteXdsPIDSet() + "\n" );
		
		return sb.toString();
	}
}
