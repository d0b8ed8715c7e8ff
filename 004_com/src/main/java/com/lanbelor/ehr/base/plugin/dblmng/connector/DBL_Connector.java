/*
 * Queries a patient index database for patients with potential duplicates, and builds the detail
 * view of one selected patient: the patient itself plus its linked, declared-different,
 * declared-same and potential-duplicate patients. The constructor stores the validator, the log
 * transaction and three flags, and registers export fields on the shared PixPatientDtoHandle,
 * which every filter built in _query uses. queryOverview builds a filter DTO with a date range on
 * its duplicate entry and runs _query. queryDetail loads one patient by key, then loads each
 * related list by joining the related keys into a ",|"-separated string for _queryWithPatPks.
 * Duplicates are filtered by identity domain according to the query mode, then mapped to client
 * DTOs with a match score and a local/index type.
 */
package com.lanbelor.ehr.base.plugin.dblmng.connector;

import com.lanbelor.configuration.hl7.dataobjects.HL7Device;
import com.lanbelor.ehr.base.mapper.patient.EhrPatientMapper;
import com.lanbelor.ehr.base.plugin.dblmng.data.DblMngQueryMode;
import com.lanbelor.ehr.base.plugin.dblmng.data.DetailPatient;
import com.lanbelor.ehr.base.plugin.pdqCons.mapper.EhrPatValidator;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldto.base.shared.DTOFieldDef;
import com.melvitro.cldtoehr.pat.EhrPIDClientDto;
import com.melvitro.cldtoehr.pat.EhrPatientClientDto;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.pix.DeclaredDifferentDto;
import com.melvitro.dto.pix.DeclaredSameDto;
import com.melvitro.dto.pix.IdentityDomainDto;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pix.PixPatientDtoHandle;
import com.melvitro.dto.pix.PotentialDuplicateDto;
import com.melvitro.hl7.command.DeclareDifferent;
import com.melvitro.hl7.util.DubletManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

public class DBL_Connector {

	/**
	 * Written as the duplicate type of each processed duplicate: local when it shares at least one
	 * identity domain with the selected patient, index otherwise.
	 */
	private static final String DUPL_TYPE_INDEX = "index";
	private static final String DUPL_TYPE_LOCAL = "local";

	/**
	 * Log transaction used for all logging of this instance and handed to the mappers and to
	 * DubletManager.execute; every instance method logs through it, so it must not be null.
	 */
	private Transaction t = null;
	/**
	 * Passed to every mapping of database patients to client DTOs.
	 */
	private EhrPatValidator patValidator = null;
	//
	private boolean expLnk = false;
	/**
	 * Together with expLnk, these flags decide whether queryDetail loads the linked,
	 * declared-different and declared-same patients; when a flag is false, that query is skipped
	 * and its list is never set on the DetailPatient.
	 */
	private boolean expDiff = false;
	private boolean expSame = false;
	//

	private PixPatientDtoHandle _patHandle = new PixPatientDtoHandle();

	public DBL_Connector(EhrPatValidator patValidator, HashMap<Integer, DTOFieldDef> mapPatExportFields,
			boolean expLnk, boolean expDiff, boolean expSame, Transaction t) throws Exception {

		this.patValidator = patValidator;
		// t is assigned before _setExportFields runs, because that method logs through t even when
		// the field map is empty.
		this.t = t;
		//
		this.expDiff = expDiff;
		this.expSame = expSame;
		this.expLnk = expLnk;
		//
		this._setExportFields(mapPatExportFields);

	}

	public ArrayList<EhrPatientClientDto> queryOverview(EhrPatientClientDto filter, Date dateStart, Date dateEnd,
			DblMngQueryMode queryMode) throws Exception {

		PixPatientDto filterDB = null;

		// A filter without PIDs is replaced by a blank patient holding one empty PIX, because
		// _query reads the first PIX of whatever filter it gets and get(0) on an empty list
		// throws.
		if (filter != null && filter.getPid() != null && filter.getPid().size() != 0) {

			filterDB = EhrPatientMapper.mapEhrPat(filter, t.getLog());

		} else {

			t.addInfo("DBL_Connector.queryOverview: No filter Arguments found --> creating empty filter");
			filterDB = _createPatPixDomDto(null, null, null, null);
		}

		PotentialDuplicateDto potDblDto = new PotentialDuplicateDto();

		// The date bounds are written as epoch-millisecond text into value 8 of the duplicate
		// entry. With start 1000 and end 2000 the value is ">=1000,&<=2000"; with only a start it
		// is ">=1000"; with neither, nothing is set and the entry stays blank.
		if (dateStart != null && dateEnd != null) {

			long start = dateStart.getTime();
			long end = dateEnd.getTime();

			potDblDto.setDtoValueFast(8, ">=" + start + ",&<=" + end);

		} else if (dateStart != null) {

			long start = dateStart.getTime();
			potDblDto.setDtoValueFast(8, ">=" + start);

		} else if (dateEnd != null) {

			long end = dateEnd.getTime();
			potDblDto.setDtoValueFast(8, "<=" + end);
		}

		ArrayList potDblDtos = new ArrayList<PotentialDuplicateDto>();
		potDblDtos.add(potDblDto);

		// The filter's duplicate list is set to this one entry, so the date condition, or a blank
		// entry, is the duplicate criterion _query receives.
		filterDB.setDuplicate(potDblDtos);

		t.addInfo("DBL_Connector.queryOverview: dbMngQueryMode= " + queryMode);

		// queryMode goes straight to _query, which throws a DBL_MNG EhrException for any mode its
		// switch does not handle.
		ArrayList<PixPatientDto> result = this._query(filterDB, queryMode);

		ArrayList<EhrPatientClientDto> clResult = EhrPatientMapper.mapPixPats(result, patValidator, t.getLog());

		t.addInfo("DBL_Connector.queryOverview: found " + result.size() + " Patients");

		return clResult;
	}

	/**
	 * Loads the selected patient by its key, always in ALL_PAT mode; queryMode and filterDomId
	 * only decide which potential duplicates are kept. Each related list is fetched with further
	 * queries, in the order linked, different, same, duplicates.
	 */
	public DetailPatient queryDetail(String patPk, String filterDomId, DblMngQueryMode queryMode) throws Exception {

		if (t.shouldLog(Level.FINE)) {

			t.addFine("DBL_Connector.queryDetail: Making Query to get all Data of selPat");
			t.addFine("DBL_Connector.queryDetail:  selPatPk= " + patPk);
			t.addFine("DBL_Connector.queryDetail:  filterDomId= " + filterDomId);
		}

		// Make Query to get all Data of selPat
		//
		PixPatientDto pat = _createPatPixDomDto(patPk, null, null, null);

		ArrayList<PixPatientDto> selPatList = _query(pat, DblMngQueryMode.DBLMNG_QUERY_MODE__ALL_PAT);

		// The key must match exactly one patient; none and several both abort with a DBL_MNG
		// EhrException before anything is mapped.
		if (selPatList.size() > 1) {

			t.addError("DBL_Connector.queryDetail: MORE_THEN_ONE_PAT_FOUND with patPk= " + patPk);
			throw new EhrException(EhrExceptionCode.DBL_MNG, "MORE_THEN_ONE_PAT_FOUND");

		} else if (selPatList.size() == 0) {

			t.addError("DBL_Connector.queryDetail: NO_PAT_FOUND with patPk= " + patPk);
			throw new EhrException(EhrExceptionCode.DBL_MNG, "NO_PAT_FOUND");
		}

		DetailPatient dp = new DetailPatient();

		// *selPixPat* received from DB
		PixPatientDto selPixPat = selPatList.get(0);

		// *selPixPat* transformed to client-DTO
		EhrPatientClientDto selPixPat_cl = EhrPatientMapper.mapPixPat(selPixPat, patValidator, t.getLog());
		// The mapped selected patient is also needed later, because _processDbls compares its PI
		// PIDs with each duplicate's PIDs to set the duplicate type.
		dp.setSelectedPatient(selPixPat_cl);

		// *if (expLnk)* ...set all related PatClList to DetailPatCl
		if (expLnk) {

			ArrayList<PixPatientDto> linkedList = _getLinkedPatients(selPixPat);
			dp.setLinkedPatients(EhrPatientMapper.mapPixPats(linkedList, patValidator, t.getLog()));
		}

		// *if (expDiff)* ...set all diffByDcl PatClList to DetailPatCl
		if (expDiff) {

			ArrayList<PixPatientDto> diffList = _getDiffPatients(selPixPat);
			dp.setDclDifferentPatients(EhrPatientMapper.mapPixPats(diffList, patValidator, t.getLog()));
		}

		// *if (expSame)* ...set all sameByDcl PatClList to DetailPatCl
		if (expSame) {

			ArrayList<PixPatientDto> sameList = _getSamePatients(selPixPat);
			dp.setDclSamePatients(EhrPatientMapper.mapPixPats(sameList, patValidator, t.getLog()));
		}
		// loading or breaking potDbls related to *selPixPat*
		ArrayList<PixPatientDto> duplList = _getDuplPatients(selPixPat, filterDomId, queryMode);
		// process dubls...
		// ...mapping into ClDto
		// ...finding MatchScore
		// ...local or index duplicate?
		dp.setDuplicatePatients(_processDbls(duplList, selPixPat, selPixPat_cl));

		// The duplicate list set on dp is null, not empty, when no duplicates remain, since
		// _processDbls returns null for an empty list.
		return dp;
	}

	/**
	 * Static and independent of instance state: both client patients are mapped back to
	 * PixPatientDto, and a DeclareDifferent command is built and executed with the given user,
	 * host and HL7 device, logging through the passed transaction.
	 */
	public static void dclDiff(EhrPatientClientDto selPat, EhrPatientClientDto diffPat, String loggedInUsr,
			String loggedInHostAdress, HL7Device hl7Dev, Transaction t) throws Exception {

		t.addInfo("SpiritDblMngUtil.dclDiff: !! DECLARING PATIENT AS DIFFERENT!!");
		t.addInfo("SpiritDblMngUtil.dclDiff:  with selPat.Pk= " + selPat.getPk() + " and diffPat.Pk= " + diffPat.getPk());

		if (t.shouldLog(Level.FINEST)) {

			t.addFinest("SpiritDblMngUtil.dclDiff:  selPat= " + selPat.toString());
			t.addFinest("SpiritDblMngUtil.dclDiff:  diffPat= " + diffPat.toString());
		}

		new DeclareDifferent(EhrPatientMapper.mapEhrPat(selPat, t.getLog()), EhrPatientMapper.mapEhrPat(diffPat, t.getLog()),
				loggedInUsr, loggedInHostAdress, hl7Dev, t.getLog()).execute();
	}

	/**
	 * Runs one DubletManager query for a filter patient. Every mode builds its filter with the
	 * shared _patHandle, so the export fields registered in the constructor apply to all queries.
	 */
	private ArrayList<PixPatientDto> _query(PixPatientDto filter, DblMngQueryMode queryMode) throws Exception {

		long start = System.currentTimeMillis();

		t.addFinest("DBL_Connector._query: queryMode= " + queryMode);

		ArrayList<PixPatientDto> result = new ArrayList<PixPatientDto>();
		DubletManager dplMng = new DubletManager();

		// Filter *for* Query
		Filter f = null;

		// *innerFilter* is additional *Filter* for crazy Case ½
		Filter fInner2 = null;

		// Precondition: the filter holds at least one PIX. The ID type is cleared on the caller's
		// own object, so only the ONLY modes put a type ("PI") back.
		PixDto filterPix = filter.getPix().get(0);
		filterPix.setPatientIDType(null);

		switch (queryMode) {

		// Used for the overview and for every key-based lookup in this class: one filter, no inner
		// filter, merge flag false.
		case DBLMNG_QUERY_MODE__ALL_PAT:

			t.addFinest("DBL_Connector._query: AllPat-OverviewQuery or DetailQuery for related Pats of selPat");

			// reaquest all *fields* related to *filter.PIX*
			f = dplMng.createFilter(filter, _patHandle, 1, 1, 3, 3, 1);

			// reaquest Pat-PK
			result = DubletManager.execute(f, null, false, t.getLog());
			break;

		// A single-filter query like ALL_PAT; it differs only in the second number passed to
		// createFilter.
		case DBLMNG_QUERY_MODE__DBL_AND_MRGPAT:

			t.addFinest("DBL_Connector._query: searching for Patients having any kind of Dbl's");

			// reaquest all *fields* related to *filter.PIX*
			f = dplMng.createFilter(filter, _patHandle, 1, 3, 3, 3, 1);

			// reaquest Pat-PK and PIX->IdDom(s)
			result = DubletManager.execute(f, null, false, t.getLog());
			break;

		// These two modes share one outer filter and differ only in the inner filter's domain and
		// in the merge flag handed to DubletManager.execute.
		case DBLMNG_QUERY_MODE__ONLY_DBLPAT:
		case DBLMNG_QUERY_MODE__ONLY_MRGPAT:

			boolean searchMrgCandidates = false;

			// no PatientID given -> restrict to PatientIDType PI
			if (filterPix.getPatientID() == null || filterPix.getPatientID().length() == 0) {

				t.addFinest("SpiritDblMng._query: filterPixDto.getPatientID()= null or empty -> setting PI");
				filterPix.setPatientIDType("PI");
			}

			// request all *fields* related to *filter.PIX*
			f = dplMng.createFilter(filter, _patHandle, 1, 3, 3, 3, 1);

			// Example: for a filter domain D1, ONLY_DBLPAT builds the inner domain "!=D1" and a
			// false merge flag, while ONLY_MRGPAT keeps "D1" and sets the flag to true; the inner
			// filter always asks for type PI.
			String innerPatDom = filterPix.getIdentityDom().getAuthUniversalID();

			if (queryMode.equals(DblMngQueryMode.DBLMNG_QUERY_MODE__ONLY_DBLPAT)) {

				t.addFine("DBL_Connector._query: searching for Patients having differentDom-Dbl's --> creating crazy Query");
				innerPatDom = "!=" + innerPatDom;
			} else {
				t.addFine("DBL_Connector._query: searching for Patients having sameDom-Dbl's (MergeCandidates) --> creating crazy Query");
				innerPatDom = "" + innerPatDom;
				searchMrgCandidates = true;
			}

			PixPatientDto innerPat = _createPatPixDomDto(null, null, innerPatDom, "PI");
			fInner2 = dplMng.createFilter(innerPat, _patHandle, 1, 3, 3, 3, 1);

			t.addFine("DBL_Connector._query: innerPatDom= " + innerPatDom);
			t.addFine("DBL_Connector._query: searchMrgCandidates= " + searchMrgCandidates);

			// reaquest Pat-PK and nec. PIX->IdDom(s)
			// searching in ½: Pats with extra DblDoms
			// searching in ½: Pats without extra DblDoms
			result = DubletManager.execute(f, fInner2, searchMrgCandidates, t.getLog());
			break;

		// Any other mode throws before a query runs.
		default:
			throw new EhrException(EhrExceptionCode.DBL_MNG, "UNKNOWN_QUERY_MODE");
		}

		t.addFine("DBL_Connector._query: found " + result.size() + " Patient(s) in " + (System.currentTimeMillis() - start)
				+ " millisec.");

		return result;
	}

	/**
	 * Loads patients from a key list built by the callers as "pk,|" pairs. The trailing two
	 * characters are cut, so "0,|1,|" becomes "0,|1", which becomes the filter's key. Callers only
	 * call this with at least one key. A result count that differs from amount_Pks is only logged
	 * as a warning; the result is returned as is.
	 */
	private ArrayList<PixPatientDto> _queryWithPatPks(String patPks, int amount_Pks) throws Exception {

		// removing last (",|")
		if (patPks.length() > 0) {

			patPks = patPks.substring(0, patPks.length() - 2);
		}

		t.addFine("DBL_Connector._queryWithPatPks: patPks= " + patPks);

		PixPatientDto pat = _createPatPixDomDto(patPks, null, null, null);
		ArrayList<PixPatientDto> result = _query(pat, DblMngQueryMode.DBLMNG_QUERY_MODE__ALL_PAT);

		if (result.size() != amount_Pks) {

			t.addWarn("DBL_Connector._queryWithPatPks: Amount of queryPks= " + amount_Pks
					+ " != Amount of resultPks= " + result.size() + " --> ??? DATA-INCONSISTENCE ???");
		}

		return result;
	}

	/**
	 * Finds the selected patient's PNT PIX, whose patient ID is the link group ID, and queries
	 * patients with that ID and a key other than the selected one (filter key "!=" plus its key).
	 * A second PNT PIX throws, and no PNT PIX returns an empty list. The hits are then loaded
	 * again by their keys through _queryWithPatPks.
	 */
	private ArrayList<PixPatientDto> _getLinkedPatients(PixPatientDto selPixPat) throws Exception {

		ArrayList<PixDto> pixe = selPixPat.getPix();
		//
		PixDto pix = null;
		String patIDType = null;
		String lnkGrpId = null;
		//
		PixPatientDto pat = null;
		boolean found = false;

		for (Iterator<PixDto> it = pixe.iterator(); it.hasNext();) {

			pix = it.next();

			patIDType = pix.getPatientIDType();

			if (patIDType.equals("PNT")) {

				if (t.shouldLog(Level.FINEST)) {
					t.addFinest("DBL_Connector._getLinkedPatients: found LinkGroupId: " + pix.toStringDto(true, false));
				}

				if (found) {

					throw new Exception("MORE_THEN_ONE_LINKGROUP_FOUND");
				}

				lnkGrpId = pix.getPatientID();
				t.addFine("DBL_Connector._getLinkedPatients: LinkGroup-PatientId= " + lnkGrpId);
				found = true;

				// creating *filter* for LnkGroupPat-Qry
				pat = _createPatPixDomDto("!=" + selPixPat.getPk(), lnkGrpId, null, null);
			}

		}

		if (pat == null) {

			t.addFine("DBL_Connector._getLinkedPatients: no LinkGroup found");
			return new ArrayList<PixPatientDto>();
		}

		ArrayList<PixPatientDto> linkedPats = _query(pat, DblMngQueryMode.DBLMNG_QUERY_MODE__ALL_PAT);
		t.addFine("DBL_Connector._getLinkedPatients: found " + linkedPats.size() + " other Patient(s) in LinkGroup");

		// The keys are joined as "pk,|" pairs; hits with keys 4 and 9 give "4,|9,|", and the
		// expected count passed on is the number of hits.
		if (linkedPats.size() != 0) {

			PixPatientDto dto = null;
			String lnkdPat_Pks = "";

			for (Iterator<PixPatientDto> it2 = linkedPats.iterator(); it2.hasNext();) {

				dto = it2.next();
				lnkdPat_Pks += (dto.getPk() + ",|");
			}

			// *lnkdPat_Pks* contains:
			// all *PatPKs* related to Patients in same LnGroup
			// e.g. "0,|1,|" or "1,|" or ",|"
			linkedPats = _queryWithPatPks(lnkdPat_Pks, linkedPats.size());
		}

		return linkedPats;
	}

	/**
	 * Each declaration names two patients, and the key that is not the selected patient's is
	 * collected. For selected key 7, declarations (7,9) and (3,7) give "9,|3,|". When the selected
	 * key matches neither, the first key is taken.
	 */
	private ArrayList<PixPatientDto> _getDiffPatients(PixPatientDto selPixPat) throws Exception {

		ArrayList<DeclaredDifferentDto> dclDiffs = selPixPat.getDifferent();

		if (dclDiffs != null && dclDiffs.size() != 0) {

			t.addFine("DBL_Connector._getDiffPatients: selPixPat has " + dclDiffs.size() + " dclDiff-Patient(s)");

			DeclaredDifferentDto dto = null;
			String diffPat_Pks = "";
			String pkFirst = null;
			String pkSecond = null;

			for (Iterator<DeclaredDifferentDto> it = dclDiffs.iterator(); it.hasNext();) {

				dto = it.next();
				pkFirst = dto.getFirstPatientPK();
				pkSecond = dto.getSecondPatientPK();

				if (t.shouldLog(Level.FINEST)) {
					t.addFinest("DBL_Connector._getDiffPatients: dclDiffDto= " + dto.toStringDto(false, false));
					t.addFinest("DBL_Connector._getDiffPatients:  first PK= " + pkFirst);
					t.addFinest("DBL_Connector._getDiffPatients:  second PK= " + pkSecond);
				}

				if (selPixPat.getPk().equals(pkFirst)) {

					diffPat_Pks += (pkSecond + ",|");

				} else {

					diffPat_Pks += (pkFirst + ",|");
				}

			}

			// The expected count is the number of declarations, so a count mismatch in
			// _queryWithPatPks only adds a warning.
			return _queryWithPatPks(diffPat_Pks, dclDiffs.size());

		} else {

			t.addFine("DBL_Connector._getDiffPatients: selPixPat has 0 dclDiff-Patient(s)");
			return new ArrayList<PixPatientDto>();
		}
	}

	/**
	 * Collects keys the same way as _getDiffPatients, applied to the declared-same entries; no
	 * entries returns an empty list without a query.
	 */
	private ArrayList<PixPatientDto> _getSamePatients(PixPatientDto selPixPat) throws Exception {

		ArrayList<DeclaredSameDto> dclSames = selPixPat.getSame();

		if (dclSames != null && dclSames.size() != 0) {

			t.addFine("DBL_Connector._getSamePatients: selPixPat has " + dclSames.size() + " dclSame-Patient(s)");

			DeclaredSameDto dto = null;
			String samePat_Pks = "";
			String pkFirst = null;
			String pkSecond = null;

			for (Iterator<DeclaredSameDto> it = dclSames.iterator(); it.hasNext();) {

				dto = it.next();
				pkFirst = dto.getFirstPatientPK();
				pkSecond = dto.getSecondPatientPK();

				if (t.shouldLog(Level.FINEST)) {

					t.addFinest("DBL_Connector._getSamePatients: dclDiffDto= " + dto.toStringDto(false, false));
					t.addFinest("DBL_Connector._getSamePatients:  first PK= " + pkFirst);
					t.addFinest("DBL_Connector._getSamePatients:  second PK= " + pkSecond);
				}

				if (selPixPat.getPk().equals(pkFirst)) {

					samePat_Pks += (pkSecond + ",|");

				} else {

					samePat_Pks += (pkFirst + ",|");
				}

			}

			return _queryWithPatPks(samePat_Pks, dclSames.size());

		} else {

			t.addFine("DBL_Connector._getSamePatients: selPixPat has 0 dclSame-Patient(s)");
			return new ArrayList<PixPatientDto>();
		}
	}

	/**
	 * Collects the potential key of each of the selected patient's duplicate entries, loads those
	 * patients by key, and lets _sortOutDuplPats filter them by mode. No entries gives an empty
	 * list without a query.
	 */
	private ArrayList<PixPatientDto> _getDuplPatients(PixPatientDto selPixPat, String filterDomId, DblMngQueryMode queryMode)
			throws Exception {

		ArrayList<PotentialDuplicateDto> potDbls = selPixPat.getDuplicate();

		if (potDbls != null && potDbls.size() != 0) {

			t.addFine("DBL_Connector._getDuplPatients: selPixPat has " + potDbls.size() + " potDbl-Patient(s)");

			PotentialDuplicateDto dblDto = null;
			String dblPat_Pks = "";

			for (Iterator<PotentialDuplicateDto> it = potDbls.iterator(); it.hasNext();) {

				dblDto = it.next();

				if (t.shouldLog(Level.FINEST)) {
					t.addFinest("DBL_Connector._getDuplPatients: duplDto= " + dblDto.toStringDto(false, false));
				}

				dblPat_Pks += (dblDto.getPotentialPK() + ",|");
			}

			// *all* dubls of *selPat* from DB
			ArrayList<PixPatientDto> result = _queryWithPatPks(dblPat_Pks, potDbls.size());

			// *selected* (by *queryMode*) dubls of *selPat*
			return _sortOutDuplPats(result, filterDomId, queryMode);

		} else {

			t.addFine("DBL_Connector._getDuplPatients: selPixPat has 0 potDbl-Patient(s)");
			return new ArrayList<PixPatientDto>();
		}
	}

	/**
	 * ALL_PAT and DBL_AND_MRGPAT return the list unchanged. The other modes need a non-blank
	 * filterDomId and keep a duplicate only if one of its PI PIXs passes the domain test.
	 */
	private ArrayList<PixPatientDto> _sortOutDuplPats(ArrayList<PixPatientDto> allDbls, String filterDomId,
			DblMngQueryMode queryMode) throws Exception {

		if (t.shouldLog(Level.FINEST)) {

			t.addFinest("DBL_Connector._sortOutDuplPats: queryMode= " + queryMode);
			t.addFinest("DBL_Connector._sortOutDuplPats: filterDomId= " + filterDomId);
		}

		// *if* dublicates already selected in DB -> return *allDbls*
		switch (queryMode) {

		case DBLMNG_QUERY_MODE__ALL_PAT:
			// and no filters
		case DBLMNG_QUERY_MODE__DBL_AND_MRGPAT:
			// and no sorting according to IdDoms...

			// adding all PotDbl's of *selPat*-Dublets
			//
			t.addFine("DBL_Connector._sortOutDuplPats: adding all PotDbl's");
			return allDbls;

		default:
			// else -> apply *filterDomId*
			//
			if (filterDomId == null || filterDomId.trim().length() == 0) {
				throw new EhrException(EhrExceptionCode.DBL_MNG, "NO_FILTER_DOMID_GIVEN");
			}
		}

		PixPatientDto dblPat = null;
		PixDto pix = null;
		String patIdType = null;
		String domId = null;
		//
		IdentityDomainDto domDto = null;
		//
		boolean removeThisDblPat = false;
		//
		ArrayList<PixDto> pixe = null;
		//
		ArrayList<PixPatientDto> resultDbls = new ArrayList<PixPatientDto>();

		int i = 1;

		for (Iterator<PixPatientDto> itAllDbls = allDbls.iterator(); itAllDbls.hasNext();) {

			t.addFinest("DBL_Connector._sortOutDuplPats: DblPat #" + (i));

			dblPat = itAllDbls.next();

			//
			// checking *dblPat* according to *queryMode*
			//

			pixe = dblPat.getPix();
			// Each duplicate starts as removed. The inner loop stops at the first PI PIX that
			// keeps it, and a duplicate without any PI PIX is dropped.
			removeThisDblPat = true;

			int j = 1;

			for (Iterator<PixDto> itPix = pixe.iterator(); itPix.hasNext() && removeThisDblPat;) {

				pix = itPix.next();
				domDto = pix.getIdentityDom();

				// *if* domId= null not possible
				domId = domDto.getAuthUniversalID();

				patIdType = pix.getPatientIDType();

				t.addFinest("DBL_Connector._sortOutDuplPats:  Pix #" + (j));
				t.addFinest("DBL_Connector._sortOutDuplPats:   domId= " + domId);

				// only process IDType= PI
				if (!patIdType.equals("PI")) {

					t.addFinest("DBL_Connector._sortOutDuplPats:   patIdType != 'PI' -> check next Pix ");

					j++;
					continue;
				}

				// Example with filterDomId D1 and PI PIXs in D1 then D2: ONLY_DBLPAT passes over
				// D1 and keeps the patient at D2, while ONLY_MRGPAT keeps it at D1. With only a D1
				// PIX, ONLY_DBLPAT drops the patient.
				switch (queryMode) {

				case DBLMNG_QUERY_MODE__ONLY_DBLPAT:

					if (!domId.equals(filterDomId)) {

						t.addFinest("DBL_Connector._sortOutDuplPats:   domId != filterDomId -> keep");

						removeThisDblPat = false;

					} else {

						t.addFinest("DBL_Connector._sortOutDuplPats:   domId == filterDomId -> check next Pix ");

					}
					break;

				case DBLMNG_QUERY_MODE__ONLY_MRGPAT:

					if (domId.equals(filterDomId)) {

						t.addFinest("DBL_Connector._sortOutDuplPats:   domId == filterDomId -> keep");

						removeThisDblPat = false;

					} else {

						t.addFinest("DBL_Connector._sortOutDuplPats:   domId != filterDomId -> check next Pix ");

					}
					break;

				// Only reached by a mode that the outer switch let through but that is neither
				// ONLY mode; such a mode throws here at its first PI PIX.
				default:
					throw new Exception("unknown queryMode detected: " + queryMode);
				}

				j++;
			}

			//
			// *removeThisDblPat* == false -> adding *dblPat*
			//

			if (!removeThisDblPat) {

				t.addFinest("DBL_Connector._sortOutDuplPats:  DblPat #" + (i) + " is added to DublPatList");

				resultDbls.add(dblPat);

			} else {

				t.addFinest("DBL_Connector._sortOutDuplPats:  DblPat #" + (i) + " is NOT added to DublPatList");
			}

			i++;
		}

		return resultDbls;
	}

	/**
	 * Maps each duplicate to a client DTO, sets its score from the selected patient's duplicate
	 * entries, and sets its type from shared domains. Null or empty input returns null, not an
	 * empty list.
	 */
	private ArrayList<EhrPatientClientDto> _processDbls(ArrayList<PixPatientDto> dbDubls, PixPatientDto selPixPat_db,
			EhrPatientClientDto selPixPat_cl) throws Exception {

		if (dbDubls != null && dbDubls.size() != 0) {

			EhrPatientClientDto dto = null;
			boolean isLocDbl = true;

			ArrayList<EhrPatientClientDto> clDubls = new ArrayList<EhrPatientClientDto>();

			for (PixPatientDto dbDubl : dbDubls) {

				dto = EhrPatientMapper.mapPixPat(dbDubl, patValidator, t.getLog());
				dto.setMatchScore(_findMatchScore2(dbDubl, selPixPat_db));
				isLocDbl = _isLocDbl(selPixPat_cl.getPIPIDs(), dto.getPIPIDs());
				dto.setDuplicateType(isLocDbl ? DUPL_TYPE_LOCAL : DUPL_TYPE_INDEX);

				clDubls.add(dto);
			}

			return clDubls;

		} else {

			return null;
		}

	}

	/**
	 * Returns true at the first pair of PIDs, one from each list, whose domain AuthUniversalIDs
	 * are equal. No shared domain, or an empty list, gives false, which makes the duplicate an
	 * index duplicate.
	 */
	private boolean _isLocDbl(ArrayList<EhrPIDClientDto> selPatPids, ArrayList<EhrPIDClientDto> dblPids) {

		Iterator<EhrPIDClientDto> selPatItPid = selPatPids.iterator();
		Iterator<EhrPIDClientDto> dblItPid = null;

		EhrPIDClientDto selPatPid, dblPid;

		String selPatDomId, dblDomId;

		while (selPatItPid.hasNext()) {

			selPatPid = selPatItPid.next();
			selPatDomId = selPatPid.getDomain().getAuthUniversalID();

			dblItPid = dblPids.iterator();

			while (dblItPid.hasNext()) {

				dblPid = dblItPid.next();
				dblDomId = dblPid.getDomain().getAuthUniversalID();

				if (selPatDomId.equals(dblDomId)) {

					return true;
				}
			}

		}

		return false;
	}

	/**
	 * Looks in the selected patient's duplicate entries for the one from selPat to dblPat and
	 * returns 100 minus its stored score: a stored 15 gives 85. Without a matching entry the
	 * result stays -0.0.
	 */
	private double _findMatchScore2(PixPatientDto dblPat, PixPatientDto selPat) {

		String dblPatPk = dblPat.getPk();
		String selPatPk = selPat.getPk();

		if (t.shouldLog(Level.FINEST)) {

			t.addFinest("DBL_Connector._findMatchScore2: ################## FIND MATCH SCORE ########################");
			t.addFinest("DBL_Connector._findMatchScore2: selPatPk= " + selPatPk);
			t.addFinest("DBL_Connector._findMatchScore2: dblPatPk= " + dblPatPk);
		}
		double retMs = -0.0;

		ArrayList<PotentialDuplicateDto> selPatDbls = selPat.getDuplicate();
		int size = selPatDbls != null ? selPatDbls.size() : 0;

		if (t.shouldLog(Level.FINEST)) {

			t.addFinest("DBL_Connector._findMatchScore2: selPat has " + size + " potDbl's");
		}

		PotentialDuplicateDto potDbl = null;
		double oriMs = 0;

		for (Iterator<PotentialDuplicateDto> it = selPatDbls.iterator(); it.hasNext();) {

			potDbl = it.next();

			if (t.shouldLog(Level.FINEST)) {

				t.addFinest("DBL_Connector._findMatchScore2: checking this potDbl= " + potDbl);
			}

			if (potDbl.getPatientPK().equals(selPatPk) && potDbl.getPotentialPK().equals(dblPatPk)) {

				// *potDblDto* for *selPatPk* and *dblPatPk* found
				oriMs = potDbl.getMatchScore();

				retMs = this._calcMatchScore(oriMs);

				if (t.shouldLog(Level.FINEST)) {

					t.addFinest("DBL_Connector._findMatchScore2: oriMs= " + oriMs + ", calcMs= " + retMs);
				}

				break;
			}

		}

		return retMs;
	}

	/**
	 * Mirror of _findMatchScore2, seen from the duplicate: it scans duplPat's own entries for the
	 * one pointing back to selPatPk, and logs its steps at info level.
	 */
	private double _findMatchScore(PixPatientDto duplPat, String selPatPk) {

		t.addInfo("DBL_Connector._findMatchScore: ################## FIND MATCH SCORE ########################");
		t.addInfo("DBL_Connector._findMatchScore: selPatPk= " + selPatPk);
		t.addInfo("DBL_Connector._findMatchScore: duplPat= " + duplPat.toStringDto(true, true));

		String duplPatPk = duplPat.getPk();

		double retMs = -0.0;

		ArrayList<PotentialDuplicateDto> duplPatPotDbls = duplPat.getDuplicate();
		int size = duplPatPotDbls != null ? duplPatPotDbls.size() : 0;

		t.addInfo("DBL_Connector._findMatchScore: duplPat has " + size + " potDblDto's");

		PotentialDuplicateDto potDbl = null;
		double oriMs = 0;

		for (Iterator<PotentialDuplicateDto> it = duplPatPotDbls.iterator(); it.hasNext();) {

			potDbl = it.next();
			t.addInfo("DBL_Connector._findMatchScore: potDbl= " + potDbl);

			if (potDbl.getPotentialPK().equals(selPatPk) && potDbl.getPatientPK().equals(duplPatPk)) {

				oriMs = potDbl.getMatchScore();

				retMs = this._calcMatchScore(oriMs);

				if (t.shouldLog(Level.FINEST)) {
					t.addFinest("DBL_Connector._findMatchScore: oriMs= " + oriMs + ", calcMs= " + retMs);
				}

				break;
			}

		}

		if (t.shouldLog(Level.FINEST)) {
			t.addFinest("DBL_Connector._findMatchScore: retMs= " + retMs);
		}

		return retMs;
	}

	/**
	 * Inverts the stored score against 100: 12.5 becomes 87.5, 0 becomes 100, and a stored score
	 * above 100 gives a negative value.
	 */
	private double _calcMatchScore(double ms) {

		return 100 - ms;
	}

	/**
	 * Builds a filter patient with exactly one PIX, an empty identity domain and one blank
	 * duplicate entry, setting only the non-null arguments. The single PIX meets _query's
	 * precondition, and callers pass key expressions such as "!=7" or "4,|9" as patPk.
	 */
	private PixPatientDto _createPatPixDomDto(String patPk, String linkGrpId, String domId, String patIdType)
			throws Exception {

		PixPatientDto pat = new PixPatientDto();
		PixDto pix = new PixDto();
		IdentityDomainDto idDom = new IdentityDomainDto();
		PotentialDuplicateDto potDblDto = new PotentialDuplicateDto();

		ArrayList potDblDtos = new ArrayList<PotentialDuplicateDto>();
		potDblDtos.add(potDblDto);

		pix.setIdentityDom(idDom);
		pat.addPix(pix);

		pat.setDuplicate(potDblDtos);

		if (domId != null) {

			idDom.setAuthUniversalID(domId);
		}

		if (patPk != null) {

			pat.setPk(patPk);
		}

		if (linkGrpId != null) {

			pix.setPatientID(linkGrpId);
		}

		if (patIdType != null) {

			pix.setPatientIDType(patIdType);
		}

		return pat;
	}

	/**
	 * Registers each key of the map as a return field on _patHandle; the DTOFieldDef values only
	 * supply names for the log. A null or empty map registers nothing, which the log reports as
	 * using all fields.
	 */
	private void _setExportFields(HashMap<Integer, DTOFieldDef> mapPatExportFields) throws Exception {

		if (mapPatExportFields == null || mapPatExportFields.size() == 0) {

			if (t.shouldLog(Level.FINEST)) {

				t.addFinest("DBL_Connector._setExportFields: no patExportFields given --> using all");
			}

			return;
		}

		int fieldIndex = -1;
		String fieldName = null;
		DTOFieldDef patField = null;

		for (Iterator<Integer> it = mapPatExportFields.keySet().iterator(); it.hasNext();) {

			fieldIndex = it.next();
			patField = mapPatExportFields.get(fieldIndex);
			fieldName = patField.getName();

			if (t.shouldLog(Level.FINEST)) {

				t.addFinest("DBL_Connector._setExportFields: PixPatientField[index: " + fieldIndex + ",name: "
						+ fieldName + "] is added as selectArg for Query");
			}

			_patHandle.addToTmpReturnFields(fieldIndex);
		}

	}

}
