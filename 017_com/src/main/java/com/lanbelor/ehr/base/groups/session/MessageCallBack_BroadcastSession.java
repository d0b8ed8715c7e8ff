/*
 * Applies a session created or changed on another cluster node to this node. receiveMsg
 * deserialises a GroupSessionData from the message buffer and passes it to _process. _process
 * scans the application's session map for a session with the same session id, or creates an
 * EhrPlainSession if none matches. _setUser then copies the user, application name, locale, theme
 * and property holder onto that session. Finally the session is registered under the HTTP session
 * id when one is given, otherwise under the session id. The reply is Boolean true with the
 * incoming action.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.ehr.base.interfaces.EhrBaseUser;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.base.session.EhrSessionBase;
import com.lanbelor.ehr.base.session.servlet.EhrPlainSession;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;
import com.lanbelor.groups.util.ObjSerializer;

import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

/**
 * >Diese implementiert die MessageCallBack Impl. fuer das Anlegen/Modifizieren
 * der EhrSession in der Cloud.<
 */
public class MessageCallBack_BroadcastSession implements MessageCallBack {

    private static final Logger logger = Logger
            .getLogger(MessageCallBack_BroadcastSession.class.getName());

    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        // The message buffer, read from offset 0, must hold a serialized GroupSessionData, or the
        // cast or deserialisation throws.
        logger.info("receiveMsg: from: " + msg.getSrc());
        logger.info("receiveMsg: header: " + header);

        GroupSessionData gsd = (GroupSessionData) ObjSerializer.instnace().fromByteArr(
                msg.getBuffer(), 0);
        logger.info("receiveMsg: groupSessionData= " + gsd);

        _process(gsd);

        // The reply is true whenever _process returns; failures surface as exceptions instead.
        Boolean rsp = new Boolean(true);

        MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), rsp);
        logger.debug("receiveMsg: #AY# msgRsp= "
                + new MessageRsp(new MessageHeader(header.getAction()), rsp));
        return msgRsp;
    }

    /**
     * Turns a receive failure into an error response for the action in the message's header.
     */
    public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

	public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    /** <erzeugt/modifiziert lokal die passende EhrSession> */
    private void _process(GroupSessionData gsd) throws Exception {

        EhrBaseGroupHandler_Session.dumpSessions("before");

        // existiert mit dieser sessionId bereits eine Session-Obj.?
        String searchId = gsd.getSessionId();
        // The search key and the storage key can differ. With sessionId "S1" and httpSessionId
        // "H9", the session is searched as "S1" and stored under "H9". With a null httpSessionId
        // it is stored under "S1".
        String indexId = searchId;
        String httpSessionId = gsd.getHttpSessionId();
        if (httpSessionId != null) {
            indexId = httpSessionId;
        }

        EhrApplication ehrApp = EhrApplication.getInstance();
        Map<String, EhrSessionBase> map = ehrApp.getEhrSessions();
        // Locks the map object itself, so the search and the insert happen as one step for any
        // code that synchronizes on the same map, such as the expiry query handler.
        synchronized (map) {
            EhrSessionBase session = null;
            // Scans every entry because the map key may be an HTTP session id rather than the
            // session id. The first entry whose getSessionId equals searchId wins.
            for (String key : map.keySet()) {
                EhrSessionBase sess = map.get(key);
                if (sess.getSessionId().equals(searchId)) {
                    session = sess;
                    logger.debug("_process: found session for id: " + searchId
                            + " indexed with id: " + key);
                    break;
                }
            }

            if (session == null) {
                logger.debug("_process: creating session for id: " + searchId);
                session = new EhrPlainSession(searchId);
            }

            _setUser(session, gsd);

            logger.debug("_process: adding ehrSession for id: " + searchId + " with index: "
                    + indexId);
            // Registration runs for found sessions too, so an existing session is also entered
            // under indexId.
            ehrApp.addEhrSession(indexId, session);
        }

        EhrBaseGroupHandler_Session.dumpSessions("after");
    }

    /**
     * The name, locale and theme are set on the user object that setUserToSession returns. The
     * session's property holder is then set to the one carried in the message.
     */
    private void _setUser(EhrSessionBase session, GroupSessionData gsd) throws EhrApplicationException {
        logger.debug("_setUser: setting EhrBaseUser to session: " + session.getSessionId());
        EhrBaseUser usr = EhrApplication.getInstance().setUserToSession(gsd.getUsrDto(), session);
        usr.setApplicationName(gsd.getApplicationName());
        usr.setLocale(gsd.getLocale());
        usr.setTheme(gsd.getTheme());

        // session-properties
        session.setSessionPropHolder(gsd.getSessionPropHolder());
    }

}
