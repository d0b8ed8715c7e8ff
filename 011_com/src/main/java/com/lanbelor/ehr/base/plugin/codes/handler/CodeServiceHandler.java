/*
 * Serves the CodeServicePlugin through seven named executors, each of which the plugin fetches by
 * its getter. The four property executors work on the session's property holder; the three that
 * change it then broadcast the session's properties through the application's group member and
 * answer with a new list of every property. getDomains maps either every known domain or only the
 * requested ids. getSchemeSet and getCodeSet resolve a scheme set of a code system in the
 * requested language and turn its codes into EhrCodeItem values.
 */
package com.lanbelor.ehr.base.plugin.codes.handler;

import java.util.ArrayList;
import java.util.List;

import com.lanbelor.codesystem.define.CodeSystemDef;
import com.lanbelor.ehr.base.common.cs.EhrDomain;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.groups.session.EhrBaseGroupHandler_Session;
import com.lanbelor.ehr.base.plugin.EhrBasePluginHandler;
import com.lanbelor.ehr.base.plugin.SHandlerExecRspRq;
import com.lanbelor.ehr.base.plugin.codes.CodeServicePluginCfg;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.CodeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRq;
import com.lanbelor.ehr.base.plugin.codes.data.DomainsRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRq;
import com.lanbelor.ehr.base.plugin.codes.data.SchemeSetRsp;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRq;
import com.lanbelor.ehr.base.plugin.codes.data.SessionPropRsp;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.tool.EhrBaseCodeSystemTool;
import com.lanbelor.ehr.shared.sessionprop.SessionProperty;
import com.lanbelor.valueset.model.interfaces.Code;
import com.lanbelor.valueset.model.interfaces.SchemeSet;
import com.melvitro.archive.log.transaction.Transaction;

/**
 * Handler of the CodeServicePlugin: the session's properties (a change is broadcast to the other
 * cluster members), the domains of the code maps and the scheme sets of the code systems.
 */
public class CodeServiceHandler extends EhrBasePluginHandler<CodeServicePluginCfg> {

	public static final String HANDLER_NAME = "CodeServiceHandler";

	@Override
	protected String getHandlerName() {
		return HANDLER_NAME;
	}

	private SHandlerExecRspRq<SessionPropRsp, SessionPropRq> setSessionProperties =
			new SHandlerExecRspRq<SessionPropRsp, SessionPropRq>(this, "setSessionProperties") {
				@Override
				protected SessionPropRsp exec(SessionPropRq rq, Transaction t) throws Exception {
					// Properties are applied in request order, so of two with the same key the
					// later one is kept.
					for (SessionProperty p : rq.getProperties())
						getPropHolder().setProperty(p);
					return _changed(t);
				}
			};

	private SHandlerExecRspRq<SessionPropRsp, SessionPropRq> addSessionProperties =
			new SHandlerExecRspRq<SessionPropRsp, SessionPropRq>(this, "addSessionProperties") {
				@Override
				protected SessionPropRsp exec(SessionPropRq rq, Transaction t) throws Exception {
					// When addProperty throws for a stored key, the properties before it stay
					// added and _changed is never reached, so no broadcast is sent.
					for (SessionProperty p : rq.getProperties())
						getPropHolder().addProperty(p);
					return _changed(t);
				}
			};

	private SHandlerExecRspRq<SessionPropRsp, SessionPropRq> removeSessionProperties =
			new SHandlerExecRspRq<SessionPropRsp, SessionPropRq>(this, "removeSessionProperties") {
				@Override
				protected SessionPropRsp exec(SessionPropRq rq, Transaction t) throws Exception {
					// Only the key is taken from each property.
					for (SessionProperty p : rq.getProperties())
						getPropHolder().removeProperty(p.getKey());
					return _changed(t);
				}
			};

	private SHandlerExecRspRq<SessionPropRsp, SessionPropRq> listSessionProperties =
			new SHandlerExecRspRq<SessionPropRsp, SessionPropRq>(this, "listSessionProperties") {
				@Override
				protected SessionPropRsp exec(SessionPropRq rq, Transaction t) throws Exception {
					// Listing changes nothing, so unlike the three executors above it does not
					// broadcast.
					return _list();
				}
			};

	private SHandlerExecRspRq<DomainsRsp, DomainsRq> getDomains = new SHandlerExecRspRq<DomainsRsp, DomainsRq>(this, "getDomains") {
		@Override
		protected DomainsRsp exec(DomainsRq rq, Transaction t) throws Exception {
			// No ids means every domain, in the order that getDomains().list() yields.
			if (rq.getDomainIds().isEmpty())
				return new DomainsRsp(EhrBaseCodeSystemTool.mapDomains(EhrBaseCodeSystemTool.getDomains().list()));
			List<EhrDomain> domains = new ArrayList<EhrDomain>();
			// One entry per requested id, in request order; a repeated id gives a repeated domain.
			for (String domId : rq.getDomainIds())
				domains.add(EhrBaseCodeSystemTool.mapDomain(domId));
			return new DomainsRsp(domains);
		}
	};

	private SHandlerExecRspRq<SchemeSetRsp, SchemeSetRq> getSchemeSet =
			new SHandlerExecRspRq<SchemeSetRsp, SchemeSetRq>(this, "getSchemeSet") {
				@Override
				protected SchemeSetRsp exec(SchemeSetRq rq, Transaction t) throws Exception {
					SchemeSetRsp rsp = new SchemeSetRsp();
					// Codes are appended in the scheme set's own order to the response's initially
					// empty list.
					for (Code c : _schemeSet(rq).getCodes())
						rsp.getCodes().add(_item(rq, c));
					return rsp;
				}
			};

	private SHandlerExecRspRq<CodeSetRsp, CodeSetRq> getCodeSet = new SHandlerExecRspRq<CodeSetRsp, CodeSetRq>(this, "getCodeSet") {
		@Override
		protected CodeSetRsp exec(CodeSetRq rq, Transaction t) throws Exception {
			SchemeSet ss = _schemeSet(rq);
			CodeSetRsp rsp = new CodeSetRsp();
			// Each requested code is looked up separately with getCodeNN, so the response keeps
			// request order and repeats duplicate codes.
			for (String code : rq.getCodes())
				rsp.getCodes().add(_item(rq, ss.getCodeNN(code)));
			return rsp;
		}
	};

	public SHandlerExecRspRq<SessionPropRsp, SessionPropRq> getSetSessionPropertiesExec() {
		return setSessionProperties;
	}

	public SHandlerExecRspRq<SessionPropRsp, SessionPropRq> getAddSessionPropertiesExec() {
		return addSessionProperties;
	}

	public SHandlerExecRspRq<SessionPropRsp, SessionPropRq> getRemoveSessionPropertiesExec() {
		return removeSessionProperties;
	}

	public SHandlerExecRspRq<SessionPropRsp, SessionPropRq> getListSessionPropertiesExec() {
		return listSessionProperties;
	}

	public SHandlerExecRspRq<DomainsRsp, DomainsRq> getDomainsExec() {
		return getDomains;
	}

	public SHandlerExecRspRq<SchemeSetRsp, SchemeSetRq> getSchemeSetExec() {
		return getSchemeSet;
	}

	public SHandlerExecRspRq<CodeSetRsp, CodeSetRq> getCodeSetExec() {
		return getCodeSet;
	}

	private SessionPropRsp _list() {
		// Builds a new list from the holder map's values, so changing the response's list leaves
		// the map alone; the SessionProperty objects themselves are shared.
		return new SessionPropRsp(new ArrayList<SessionProperty>(getPropHolder().getMap().values()));
	}

	/** the properties after a change, which the other cluster members receive too */
	private SessionPropRsp _changed(Transaction t) throws Exception {
		((EhrBaseGroupHandler_Session) EhrApplication.getInstance().getGroupMember().getHandler()).broadcastSessionProperties(getSession());
		// The list is read after the broadcast, so it shows the holder's state as it was sent.
		return _list();
	}

	private static SchemeSet _schemeSet(SchemeSetRq rq) throws Exception {
		// The request's code system name goes through CodeSystemDef.valueOf before the code system
		// for the language is fetched; schemeSetNN then picks the named scheme set from it.
		return EhrBaseCodeSystemTool.getCodeSystem(CodeSystemDef.valueOf(rq.getCodeSystem()), rq.getLanguage()).schemeSetNN(rq.getSchemeSet());
	}

	private static EhrCodeItem _item(SchemeSetRq rq, Code c) {
		// The scheme set name goes into the coding scheme position, the code system name fills the
		// last two positions, and the three values between them are null.
		return new EhrCodeItem(c.getCode(), c.getDisplay(), rq.getSchemeSet(), null, null, null, rq.getCodeSystem(), rq.getCodeSystem());
	}
}
