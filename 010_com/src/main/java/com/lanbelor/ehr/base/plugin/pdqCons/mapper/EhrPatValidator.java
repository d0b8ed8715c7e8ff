package com.lanbelor.ehr.base.plugin.pdqCons.mapper;

import com.lanbelor.codesystem.exception.CodeSystemException;
import com.lanbelor.config.interfaces.domain.Domain;
import com.lanbelor.ehr.base.mapper.patient.interfaces.EhrPatValidatorI;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Flags each PID against the configured local work domain, namespace and XDS domain and the domain
 * types in the code system. Remote-country flags are set only once a home community ID is present.
 */
public class EhrPatValidator implements EhrPatValidatorI
{
	private String 	_locWorkDom 		= null;
	private String 	_locNS 				= null;;
	private String 	_locXdsDom 			= null;
	private String	_homeCommunityID 	= null;
	private int 	subSetPatIdBehavior = -1;
	private boolean allowRemoteSubmit 	= false;
	private boolean isXCPD;
	
	public EhrPatValidator(String locWorkDom, String locNS, String locXdsDom, int subSetPatIdBehavior, boolean allowRemoteSubmit, boolean isXCPD)
	{
		_locWorkDom = locWorkDom;
		_locNS = locNS;
		_locXdsDom = locXdsDom;
		this.subSetPatIdBehavior = subSetPatIdBehavior;
		this.allowRemoteSubmit = allowRemoteSubmit;
		this.isXCPD = isXCPD;
	}
	

	public void flagPatient(EhrPatientClientDto pat, Transaction t) throws Exception
	{
		// A null patient or an empty PID list leaves nothing flagged and never reaches the XCPD
		// check.
		if (pat == null) return;
		ArrayList<EhrPIDClientDto> pids = pat.getPid();
		if (pids == null || pids.size() == 0) return; // no pids given
		for (EhrPIDClientDto pid : pids) flagEhrPidType(pid, t.getLog());
	}


	/**
	 * mark a ehr patient PID Object in a number of flags
	 * <br>- isFlagLocalPI() if it is the local PI of the ehr / admin
	 * <br>- isFlagLocalXDS() if it is the local XDS of the ehr / admin
	 * <br>- isFlagPI() if its domain is configured as a PI domain
	 * <br>- isFlagHC() if its domain is configured as a HC domain
	 * <br>- isFlagXDS() if its domain is configured as a XDS domain
	 * <br>- isFlagREG() if its domain is configured as a REG domain
	 * <br>- isFlagRemotePIPID() if it is the PI-PID of a patient of a different country
	 * <br>- isFlagRemoteXdsPID() if it is the XDS-PID of a patient of a different country
	 *
	 * @param pid the EhrDto PID to be checked and marked with flags
	 * @param t the log to write to
	 * @throws Exception if the home country or the patient's country cannot be resolved,
	 *                   or if no homeCommunityID is given for XCPD
	 */
	public void flagEhrPidType(EhrPIDClientDto pid, ArchiveLogMessage t) throws Exception
	{
		if (pid == null) return;
		// PNT-typed PIDs get no flags and skip the XCPD check, so they never throw even when
		// isXCPD is set without a home community ID.
		if (pid.getPatientIDType() != null && pid.getPatientIDType().equals("PNT"))
		{
			return; // no point checking anything - The name will do fine for us.
		}
		// getDomain() must not be null here.
		String domID = pid.getDomain().getAuthUniversalID();
		String nameSpace = pid.getDomain().getAuthNamespaceID();

		// ----
		if (_locWorkDom != null)
		{
			if (_locWorkDom.equals(domID))
				pid.setFlagLocalPI();
			else
				if (domID == null || domID.length() == 0)
					if (_locNS != null && _locNS.equals(nameSpace))
						pid.setFlagLocalPI();
		}
		// ----
		boolean nsMatch;
		// Unless the behavior is 2, _locNS must be non-null. Here the namespace match ignores
		// case, unlike the exact match for the local PI.
		if (subSetPatIdBehavior == 2) // SUBSETPATID_BEHAVIOR_LOCXDSPID_NO_NSCHECK
		{
			t.addFine("EhrPatValidator.flagEhrPidType: SUBSETPATID_BEHAVIOR_LOCXDSPID_NO_NSCHECK -> NS ignored for flagging locXDS");
			nsMatch = true;
		}
		else
		{
			nsMatch = _locNS.equalsIgnoreCase(nameSpace);
		}

		if (_locXdsDom != null && _locXdsDom.equalsIgnoreCase(domID) && nsMatch)
		{
			pid.setFlagLocalXDS();
		}

		// ----
		try
		{
			List<Domain.DomainType> pidTypes = EhrBaseCodeSystemTool.getDomain(domID).types();
			if (pidTypes != null)
			{
				t.addFinest("EhrPatValidator.flagEhrPidType: pidTypes="+pidTypes+", for domain :" + domID);
				if (pidTypes.contains(Domain.DomainType.PI))
				{
					pid.setFlagPI();
				}
				if (pidTypes.contains(Domain.DomainType.HC_ID))
				{
					pid.setFlagHC();
				}
				if (pidTypes.contains(Domain.DomainType.XDS))
				{
					pid.setFlagXDS();
				}
				if (pidTypes.contains(Domain.DomainType.LG_ID))
				{
					pid.setFlagREG();
				}
			}
			else
			{
				t.warn("EhrPatValidator.flagEhrPidType: coud not resove domainType for domain '"+domID+"' in the config --> pidType == UNKNOWN");
			}
		}
		catch (CodeSystemException e)
		{
			t.warn("EhrPatValidator.flagEhrPidType: coud not find domain '"+domID+"' in the config --> pidType == UNKNOWN", e);
		}

		// ----
		if (_homeCommunityID != null && _homeCommunityID.length() > 0) // called from XCPD
		{
			t.addFine("EhrPatValidator.flagEhrPidType: homeCommunityID= "+_homeCommunityID);
			String homeCountry = EhrBaseCodeSystemTool.getHomeCountry();
			t.addFine("EhrPatValidator.flagEhrPidType: homeCountry= "+homeCountry);
			if (homeCountry == null) throw new Exception("Home Country not found");
			String countryOfPat = EhrBaseCodeSystemTool.getCountry(_homeCommunityID);
			t.addFine("EhrPatValidator.flagEhrPidType: countryOfPat= "+countryOfPat);
			if (countryOfPat == null) throw new Exception ("Country of Patient not found with HomeCommunityID= "+_homeCommunityID);
			// A patient from the home country gets no remote flags.
			if (!countryOfPat.equals(homeCountry))
			{
				// check the PI and XDS domains of the patient's country
				String remoteSubmitPIDom = EhrBaseCodeSystemTool.getDomainIDForCountry(countryOfPat, Domain.DomainType.PI);
				t.addFine("EhrPatValidator.flagEhrPidType: remoteSubmitPIDom= "+remoteSubmitPIDom);

				String remoteSubmitXdsDom = EhrBaseCodeSystemTool.getDomainIDForCountry(countryOfPat, Domain.DomainType.XDS);
				t.addFine("EhrPatValidator.flagEhrPidType: remoteSubmitXdsDom= "+remoteSubmitXdsDom);

				// A PID with only a namespace, or a country with no PI or XDS domain, just leaves
				// that flag unset.
				if (domID != null && domID.equals(remoteSubmitPIDom))
				{
					pid.setFlagRemotePIPID();
				}
				if (domID != null && domID.equals(remoteSubmitXdsDom))
				{
					pid.setFlagRemoteXdsPID();
				}
			}
		}
		else
		{
			if (isXCPD)
			{
				t.addError("EhrPatValidator.flagEhrPidType: NO homeCommunityID given and isXCPD=true --> This may not be");
				// This is thrown per PID after its local flags are set, so flagPatient stops at
				// the first PID that reaches it.
				throw new Exception("isXCPD= true, but no homeCommunityID found");
			}
			else
			{
				t.addFine("EhrPatValidator.flagEhrPidType: NO homeCommunityID given and isXCPD=false --> NOT checking RemotePID-Flags");
			}
		}
		// ----
		if (t.shouldLogFinest()) t.addFinest("EhrPatValidator.flagEhrPidType: PIDDump: " + pid.toString());
	}
	/**
	 * This must be set before flagging for remote flags to apply. It stays in effect for all later
	 * calls.
	 */
	public void setHomeCommunityID(String homeCommunityID)
	{
		_homeCommunityID = homeCommunityID;
	}
	public int getSubSetPatIdBehavior() {
		return subSetPatIdBehavior;
	}
	public boolean isAllowRemoteSubmit() {
		return allowRemoteSubmit;
	}
}
