/*
 * Handles a cluster message that asks this node to reload its configuration. receiveMsg reads a
 * two-element String array from the header: a target, which is a URL or a class name, and a body
 * to post. _process handles the target in one of two ways. For an http or https URL it POSTs the
 * body and reads the whole reply into memory. For anything else it loads the named class, which
 * must implement ConfigurationReload, and calls reloadConfiguration on a new instance. The reply
 * is built only after _process returns, so a failed reload raises an exception instead of
 * replying.
 */
package com.lanbelor.ehr.base.groups.session;

import com.lanbelor.configuration.reload.ConfigurationReload;
import com.lanbelor.ehr.base.config.EhrCertificateConfiguration;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.groups.cluster.group.Group;
import com.lanbelor.groups.cluster.msg.MessageCallBack;
import com.lanbelor.groups.cluster.msg.MessageHeader;
import com.lanbelor.groups.cluster.msg.MessageRsp;
import com.lanbelor.groups.cluster.msg.SMessage;
import com.lanbelor.groups.util.GroupUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.jgroups.Address;
import org.jgroups.Message;
import org.jgroups.util.RspList;

/**
 * >implementiert die Funktion zum reload der Konfiguration zwischen Clusterknoten<
 * 
 */
public class MessageCallBack_BroadcastReload implements MessageCallBack {
    private static final Logger logger = Logger
            .getLogger(MessageCallBack_BroadcastReload.class.getName());

    /** <implements defined method in IF> */
    @Override
	public MessageRsp receiveMsg(Group group, MessageHeader header, Message msg) throws Exception {
        logger.info("receiveMsg: from: " + msg.getSrc());
        logger.info("receiveMsg: header: " + header);
        // The header value must be a String[] with at least two elements: index 0 is the URL or
        // class name and index 1 is the POST body. Any other shape fails at the cast or the index
        // and the exception leaves receiveMsg.
        String[] urlOrClassAndPostValue = (String[])header.getValue();
        logger.info("receiveMsg: reloadUrlOrClass= " + urlOrClassAndPostValue[0] + ", from member :" + msg.getSrc());

        // Konfiguration neu laden
        _process(urlOrClassAndPostValue[0], urlOrClassAndPostValue[1]);

        // The response reuses the incoming action. Its text names the message's destination
        // address.
        MessageRsp msgRsp = new MessageRsp(new MessageHeader(header.getAction()), "reloadDone on member :" + msg.getDest());
        return msgRsp;
    }

    /** <implements defined method in IF> */
	public MessageRsp errorReceiveMsg(Group group, Message msg, Throwable th) throws Exception {
        // Reads the header back out of the raw message to get its action, then wraps the throwable
        // into an error response for that action.
        logger.error("errorReceiveMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return GroupUtil.errorRsp(GroupUtil.headerFromMsg(msg).getAction(), th);
    }

	/**
	 * Only logs and returns null; no response list is produced for a failed send.
	 */
	public RspList errorSendMsg(Vector<Address> dst, Group group, SMessage msg) throws Exception {
        logger.error("errorSendMsg: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        return null;
    }

    /** <process reloadFromURL oder reloadFromClass> */
    private void _process(String reloadUrlOrClass, String postValue) throws Exception {
        logger.info("_process: reloadUrlOrClass= " + reloadUrlOrClass);

        if (reloadUrlOrClass.startsWith("http")) {
            logger.info("reloadFromCluster call with url: " + reloadUrlOrClass);
 
            URL url = null;
            
            if (reloadUrlOrClass.startsWith("https")) {
            	// Secure URLs come from the application's certificate configuration rather than
            	// the plain URL constructor, so the EhrApplication singleton and its configuration
            	// must already be set up.
            	EhrCertificateConfiguration certificateConfiguration = EhrApplication.getInstance().getEhrApplicationCfg().getEhrCertificateConfiguration();
            	url = certificateConfiguration.setupSecureUrl(reloadUrlOrClass);
            } else {
            	url = new URL(reloadUrlOrClass);
            }

            URLConnection connection = url.openConnection();
            // setDoOutput(true) has to be set before getOutputStream is called; for an
            // HttpURLConnection it turns the request into a POST.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setAllowUserInteraction(false);

            OutputStream poster = connection.getOutputStream();
            // The body is encoded with the platform default charset. Closing the stream finishes
            // the body before the response is requested.
            poster.write(postValue.getBytes());
            poster.close();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // For an HttpURLConnection an error status makes getInputStream throw an IOException,
            // so a failing reload URL propagates out of receiveMsg.
            InputStream in = connection.getInputStream();
            try {
                getBytes(in, baos);
            } finally {
                in.close();
            }

            logger.debug("Result\n\n" + baos.toString());
        } else {
            logger.info("reloadFromCluster call with class: " + reloadUrlOrClass);
            // With initialize=false the class's static initialisation is deferred until it is
            // first used. asSubclass throws ClassCastException before any instance exists if the
            // class is not a ConfigurationReload.
            Class<? extends ConfigurationReload> reloadClass = Class.forName(reloadUrlOrClass, false,
                    MessageCallBack_BroadcastReload.class.getClassLoader()).asSubclass(ConfigurationReload.class);
            // Needs an accessible no-argument constructor. Each message creates a fresh instance.
            ConfigurationReload     reload    = reloadClass.newInstance();
            reload.reloadConfiguration();
        }
    }

    /**
     * Reads in chunks of 0x10000 bytes (65536) until read returns -1, appending only the bytes
     * actually read. A 100000-byte body might arrive as 65536 plus 34464. Closing the stream is
     * left to the caller.
     */
    private byte[] getBytes(InputStream fis, ByteArrayOutputStream os) throws Exception {
        byte[] buffer = new byte[0x10000];
        int bytes = 0;

        while ((bytes = fis.read(buffer)) != -1) {
            os.write(buffer, 0, bytes);
        }
        return os.toByteArray();
    }
}
