/*
 * Stand-in for the maker's duplicate manager (com.melvitro.hl7.util): in production it turns query
 * filters into SQL over the PIX manager's patient database. Here that database is the patient store of
 * the PIX manager stand-in running in this program (stubs.pixpdq.PixPdqStandIn.store()). A filter keeps
 * the conditions set on its PixPatientDto: key, family and given name, birth date, sex and the first
 * PixDto's patient id, id type and domain ("!=" before a value negates it, ",|" separates
 * alternatives), and the depths of the relations; a second depth of 3 asks for patients with a
 * potential duplicate found within the first duplicate's slot 8 (e.g. ">=1000,&<=2000", epoch ms). An
 * inner filter asks for a potential duplicate with an id that meets it; searching merge candidates
 * (duplicates in the patient's own domain), the patient's ids must meet it too. A row holds the
 * patient's demographics, its ids (type PI when fed without one; the ids fed together are one link
 * group, whose id, type PNT, is the patient's key), its later potential duplicates
 * (stored match score 0) and the patients declared different from it.
 */
package com.melvitro.hl7.util;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.dto.filter.Filter;
import com.melvitro.dto.pix.DeclaredDifferentDto;
import com.melvitro.dto.pix.IdentityDomainDto;
import com.melvitro.dto.pix.PixDto;
import com.melvitro.dto.pix.PixPatientDto;
import com.melvitro.dto.pix.PixPatientDtoHandle;
import com.melvitro.dto.pix.PotentialDuplicateDto;

import stubs.pixpdq.PixPdqStandIn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DubletManager {

	/** a filter with the conditions of its PixPatientDto */
	private static class PixFilter extends Filter {
		final PixPatientDto conditions;
		final int[] depths;

		PixFilter(PixPatientDto conditions, int[] depths) {
			this.conditions = conditions;
			this.depths = depths;
		}
	}

	public Filter createFilter(PixPatientDto conditions, PixPatientDtoHandle handle, int... depths) {
		return new PixFilter(conditions, depths);
	}

	public static ArrayList<PixPatientDto> execute(Filter filter, Filter innerFilter, boolean searchMrgCandidates, ArchiveLogMessage log) throws Exception {
		List<PixPdqStandIn.Row> store = PixPdqStandIn.store();
		if (store == null)
			throw new Exception("PIX manager database not available: no PIX manager runs in this program");
		Map<String, PixPdqStandIn.Row> rows = new HashMap<String, PixPdqStandIn.Row>();
		for (PixPdqStandIn.Row r : store)
			rows.put(r.pk, r);
		Map<String, PixPatientDto> pats = new LinkedHashMap<String, PixPatientDto>();
		for (PixPdqStandIn.Row r : store)
			pats.put(r.pk, _patient(r, rows));
		PixFilter f = (PixFilter) filter, inner = (PixFilter) innerFilter;
		ArrayList<PixPatientDto> result = new ArrayList<PixPatientDto>();
		for (PixPatientDto p : pats.values()) {
			if (!_meets(f.conditions, p) || (inner != null && searchMrgCandidates && !_meetsIds(inner.conditions, p)))
				continue;
			boolean dupWanted = f.depths.length > 1 && f.depths[1] >= 3, found = !dupWanted && inner == null;
			Object when = f.conditions.getDuplicate() == null || f.conditions.getDuplicate().isEmpty() ? null
					: f.conditions.getDuplicate().get(0).getDtoValue(8);
			for (PotentialDuplicateDto d : p.getDuplicate())
				found |= (!dupWanted || _inRange(when, (Long) d.getDtoValue(8)))
						&& (inner == null || _meetsIds(inner.conditions, pats.get(d.getPotentialPK())));
			if (found)
				result.add(p);
		}
		log.addFine("DubletManager.execute: " + result.size() + " of " + store.size() + " patient(s)");
		return result;
	}

	private static boolean _meets(PixPatientDto c, PixPatientDto p) {
		return _is(c.getPk(), p.getPk()) && _is(c.getFamilyName(), p.getFamilyName()) && _is(c.getGivenName(), p.getGivenName())
				&& _is(c.getSex(), p.getSex()) && _is(_dob(c), _dob(p)) && _meetsIds(c, p);
	}

	private static String _dob(PixPatientDto p) {
		return p.getExtObj2() instanceof Map ? (String) ((Map<?, ?>) p.getExtObj2()).get("DOB") : null;
	}

	/** one of the patient's ids meets the first PixDto of the conditions */
	private static boolean _meetsIds(PixPatientDto c, PixPatientDto p) {
		if (c.getPix() == null || c.getPix().isEmpty())
			return true;
		PixDto cond = c.getPix().get(0);
		String dom = cond.getIdentityDom() == null ? null : cond.getIdentityDom().getAuthUniversalID();
		for (PixDto id : p.getPix())
			if (_is(cond.getPatientID(), id.getPatientID()) && _is(cond.getPatientIDType(), id.getPatientIDType())
					&& _is(dom, id.getIdentityDom().getAuthUniversalID()))
				return true;
		return false;
	}

	/** no condition, or the value is one of its alternatives ("!=": none of them) */
	private static boolean _is(String cond, String value) {
		if (cond == null || cond.length() == 0)
			return true;
		if (cond.startsWith("!="))
			return !_is(cond.substring(2), value);
		for (String alt : cond.split(",\\|"))
			if (alt.equalsIgnoreCase(value))
				return true;
		return false;
	}

	/** time meets every part of e.g. ">=1000,&<=2000" */
	private static boolean _inRange(Object cond, long time) {
		if (cond == null)
			return true;
		for (String part : cond.toString().split(",&")) {
			long v = Long.parseLong(part.replaceAll("[<>=]", ""));
			if (part.startsWith(">=") ? time < v : part.startsWith("<=") ? time > v : time != v)
				return false;
		}
		return true;
	}

	private static PixPatientDto _patient(PixPdqStandIn.Row r, Map<String, PixPdqStandIn.Row> rows) throws Exception {
		PixPatientDto p = new PixPatientDto();
		p.setPk(r.pk);
		p.setFamilyName(_value(r.familyName));
		p.setGivenName(_value(r.givenName));
		p.setSex(_value(r.sex));
		HashMap<String, String> dates = new HashMap<String, String>();
		if (r.birthdate.length() >= 8) {
			p.setBirthdate(new SimpleDateFormat("yyyyMMdd").parse(r.birthdate.substring(0, 8)));
			dates.put("DOB", r.birthdate);
		}
		p.setExtObj2(dates);
		for (String cx : r.ids) {
			String[] c = cx.split("\\^", -1);
			String[] auth = (c.length > 3 ? c[3] : "").split("&", -1);
			IdentityDomainDto dom = new IdentityDomainDto();
			dom.setAuthNamespaceID(_value(auth[0]));
			dom.setAuthUniversalID(auth.length > 1 ? _value(auth[1]) : null);
			dom.setAuthUniversalIDType(auth.length > 2 ? _value(auth[2]) : null);
			PixDto id = new PixDto();
			id.setPatientID(c[0]);
			id.setPatientIDType(c.length > 4 && c[4].length() > 0 ? c[4] : "PI");
			id.setIdentityDom(dom);
			p.addPix(id);
		}
		PixDto group = new PixDto();
		group.setPatientID(r.pk);
		group.setPatientIDType("PNT");
		group.setIdentityDom(new IdentityDomainDto());
		p.addPix(group);
		ArrayList<PotentialDuplicateDto> dups = new ArrayList<PotentialDuplicateDto>();
		for (String pk : r.duplicates) {
			PotentialDuplicateDto d = new PotentialDuplicateDto();
			d.setPatientPK(r.pk);
			d.setPotentialPK(pk);
			d.setMatchScore(0);
			d.setDtoValueFast(8, Math.max(r.fed, rows.get(pk).fed));
			dups.add(d);
		}
		p.setDuplicate(dups);
		ArrayList<DeclaredDifferentDto> diffs = new ArrayList<DeclaredDifferentDto>();
		for (String pk : r.different) {
			DeclaredDifferentDto d = new DeclaredDifferentDto();
			d.setFirstPatientPK(r.pk);
			d.setSecondPatientPK(pk);
			diffs.add(d);
		}
		p.setDifferent(diffs);
		return p;
	}

	private static String _value(String s) {
		return s.length() == 0 ? null : s;
	}
}
