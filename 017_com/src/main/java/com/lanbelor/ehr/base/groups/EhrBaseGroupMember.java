/*
 * Joins a cluster group for the EhrBase service and reacts to its membership events. The
 * constructor derives both the group name and the handler type from one configuration string, and
 * start begins the service. When another member starts the service, only the current coordinator
 * looks up the session handler by that type and sends the new member the existing sessions; the
 * other callbacks only log or do nothing. A handler must be registered under the matching type
 * before a member joins, or the broadcast ends in a logged error.
 */
package com.lanbelor.ehr.base.groups;

import com.lanbelor.ehr.base.groups.session.EhrBaseGroupHandler_Session;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.groups.cluster.group.BaseServiceMember;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.handler.HandlerBase;
import com.lanbelor.groups.cluster.handler.HandlerRegistry;
import com.lanbelor.groups.cluster.msg.MessageHeader;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.PhysicalAddress;

public class EhrBaseGroupMember extends BaseServiceMember {

	private static final Logger l = Logger.getLogger(EhrBaseGroupMember.class.getName());
	private String handlerType = "EhrBaseGroupHandler_?";
	
	public EhrBaseGroupMember(String groupCfg) throws Exception {
		super(new String[] { groupCfg + "_SpiritGroup" }, "EhrBase", groupCfg);
		// For groupCfg "A" the handler type becomes "EhrBaseGroupHandler_A", paired with the group
		// "A_SpiritGroup" passed to the superclass, so each configuration looks up its own
		// handler.
		handlerType = "EhrBaseGroupHandler_" + groupCfg;
	}

	public void start() throws Exception {
		super.serviceStart();
	}

	public String getHandlerType() {
		return handlerType;
	}

	/** this is the main EhrBaseGroupMember method (besides start()).
	 *  when a new member starts the service, the coordinator broadcasts the current sessions to the new member
	 */
	public void serviceStart(Group group, Address addr, String serviceType, String serviceInstance, MessageHeader header, Message msg) {
		l.info("received serviceStart for service serviceType :" + serviceType + ", serviceInstance :" + serviceInstance + ", from member :" + addr);
		boolean iAmCoordinator = group.isCoordinator();
		l.info("newMember: for group '" + group.getGroupName() + "' with addr '" + addr + "', iAmCoordinator: "
				+ iAmCoordinator + " --> " + (iAmCoordinator ? "so let's serve our new member ... " : " nothing to do"));
		// A member's own start also arrives here; returning early keeps a coordinator from sending
		// sessions to itself.
		if (group.getLocalAddress().equals(addr)) {
			l.info("newMember: oops, new member is myself --> nothing to do");
			return;
		}
		if (iAmCoordinator) {
			try {
				long start = System.nanoTime();
				// The cast expects the handler registered under this type to be a session handler;
				// any other type throws ClassCastException, which the catch below logs.
				EhrBaseGroupHandler_Session sessionHandler = (EhrBaseGroupHandler_Session) getHandler();
				if (sessionHandler == null) {
					throw new EhrApplicationException(EhrExceptionCode.GROUPS, getHandlerType() + " not registered");
				}	
				sessionHandler.broadcastSessions(addr);
				long nanos = System.nanoTime() - start;
				// Dividing by one thousand twice turns nanoseconds into milliseconds, so 2,500,000
				// nanos is logged as 2.5 millis.
				double millis = nanos/1000.0/1000;
				l.info("newMember: broadcasting took " + nanos + " nanos, " + millis + " millis");

			} catch (Exception e) {
				// Failures, including a missing handler, are only logged, so the new member gets
				// no sessions from this call and serviceStart returns normally.
				l.error("newMember: Error during 'broadcastSessions' to new Member", e);
			}
		}
	}

	public void serviceStop(Group group, Address addr, PhysicalAddress phAddr, String serviceType, String serviceInstance, MessageHeader header, Message msg) {
		l.info("received serviceStop for service serviceType '" + serviceType + "', serviceInstance '" + serviceInstance + "', from member '" + addr + "'");
	}

	/**
	 * Notifications are ignored.
	 */
	public void serviceNotification(Group group, Address addr, PhysicalAddress phAddr, String servicenType, String servicenInstance, MessageHeader header, Message msg) {
	}
	
	public void groupViewChanged(Group group) {
		l.info("groupViewChanged: for group: " + group.getGroupName());
	}

	public void newMemeber(Group group, Address addr) {
		l.info("newMemeber: for group: " + group.getGroupName() + " with addr: " + addr);
	}

	public void lostMemeber(Group group, Address addr, PhysicalAddress phAddr) {
		l.info("lostMemeber: for group: " + group.getGroupName() + " with addr: " + addr + " and phAdrr: " + phAddr);
	}

	public void coordinatorChange(Group group, Address oldCoordinator, Address newCoordinator) {
		l.info("coordinatorChange: for group: " + group.getGroupName() + " oldCoordinator: " + oldCoordinator + " newCoordinator: " + newCoordinator);
	}

	/**
	 * A null handler is skipped without any logging.
	 */
	public void registerHandler(HandlerBase handler) {
		if (handler != null) {
			l.info("registerHandler: " + handler.getHandlerType());
			try {
				HandlerRegistry.getInstance().registerHandler(handler);
			} catch (Exception e) {
				// A registration failure is logged and rethrown, so the caller can detect it.
				l.error("registerHandler: failed to register " + handler.getHandlerType(), e);
				throw new IllegalStateException("registerHandler failed for " + handler.getHandlerType(), e);
			}
		}
	}

	/**
	 * Returns null rather than throwing when nothing is registered under the type; serviceStart
	 * turns that null into an EhrApplicationException.
	 */
	public HandlerBase getHandler() {
		HandlerBase h = null;
		h = HandlerRegistry.getInstance().getHandler(getHandlerType());
		if (h == null) {
			l.error("getHandler: no handler registered for name: " + getHandlerType());
		}
		return h;
	}
}
