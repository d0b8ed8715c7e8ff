/*
 * Exposes the document-source operations of the remote EhrWSXdsSrc SOAP service as client methods
 * that share one port and one State. Construction builds the port through the base class and then
 * applies the caller's MTOM flag to it. Every public operation wraps a single port call in a new
 * anonymous StateHandler bound to getState() and returns whatever its exec yields. The methods
 * neither inspect nor alter requests or responses, so any handling around the call is up to
 * StateHandler.exec.
 */
package com.lanbelor.ehr.ws.client;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsSrc;
import com.lanbelor.ehr.ws.client.generated.EhrWSXdsSrcService;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApRpReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcApproveReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeleteReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcDeprecateReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcLinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUnlinkReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUpdateReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUploadReq;
import com.lanbelor.ehr.ws.client.generated.XdsSrcUploadRsp;
import com.lanbelor.ehr.ws.state.State;
import com.lanbelor.ehr.ws.state.StateHandler;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.soap.MTOMFeature;

public class WsClientXdsSrc extends WsClientBase {
	// Service Constants
	public static final String WS_CONTEXT = "/SpiritEhrWsRemoting/EhrWSXdsSrc";
	/**
	 * Namespace and local part together form the QName handed to createWsPort; they have to name
	 * the service as declared in the service's WSDL, or the generated service class cannot locate
	 * its port.
	 */
	public static final String WS_NS = "http://remoting.ws.ehr.lanbelor.com/";
	public static final String WS_LOCPART = "EhrWSXdsSrcService";

	/**
	 * Assigned only in createWsPort and null until then, so every operation below relies on
	 * construction having finished. Its "= null" initializer runs after super(s) returns, so a
	 * port assigned from inside the superclass constructor would be wiped out here.
	 */
	private EhrWSXdsSrc wsXdsSrc = null;

	public WsClientXdsSrc(State s, boolean enableMTOM)
			throws MalformedURLException {
		super(s);
		// prepare service
		_createWsPort(WS_CONTEXT, WS_NS, WS_LOCPART);
		// Must come after _createWsPort, since wsXdsSrc is still null before it; the flag passed
		// here overrides the MTOMFeature(true) used when the port was created.
		_setMTOMEnabled(wsXdsSrc, enableMTOM);
	}

	@Override
	protected void createWsPort(URL url, QName qname)
			throws MalformedURLException {
		EhrWSXdsSrcService ss = new EhrWSXdsSrcService(url, qname);
		// The port is always requested with MTOM on, so the effective setting comes only from the
		// constructor's later _setMTOMEnabled call.
		this.wsXdsSrc = ss.getEhrWSXdsSrcPort(new MTOMFeature(true));
	}

	/**
	 * A fresh handler is built on every call, so nothing carries over between calls; the inner rq
	 * parameter shadows the outer one and is whatever exec passes into doWSCall.
	 */
	public XdsSrcSubmitRsp submit(final XdsSrcSubmitReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcSubmitReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcSubmitReq, XdsSrcSubmitRsp>(
				this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcSubmitReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.submit(rq);
			}
		};
		// An EhrException_Exception raised during exec passes straight to the caller; this method
		// adds no handling of its own.
		return h.exec(rq);
	}

	/**
	 * append, replace, transform and transformAndReplace all take an XdsSrcApRpReq and return
	 * XdsSrcSubmitRsp; they differ only in which port operation doWSCall invokes.
	 */
	public XdsSrcSubmitRsp append(final XdsSrcApRpReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcApRpReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.append(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp replace(final XdsSrcApRpReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcApRpReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.replace(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp transform(final XdsSrcApRpReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcApRpReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.transform(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp transformAndReplace(final XdsSrcApRpReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcApRpReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcApRpReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.transformAndReplace(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Takes the same XdsSrcSubmitReq type as submit rather than XdsSrcApRpReq, so callers build
	 * its request the same way as for a submission.
	 */
	public XdsSrcSubmitRsp move(final XdsSrcSubmitReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcSubmitReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcSubmitReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcSubmitReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.move(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * uploadFile and removeFile are the only operations here that use the XdsSrcUploadReq and
	 * XdsSrcUploadRsp types; both follow the same handler pattern.
	 */
	public XdsSrcUploadRsp uploadFile(final XdsSrcUploadReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcUploadReq, XdsSrcUploadRsp> h = 
				new StateHandler<XdsSrcUploadReq, XdsSrcUploadRsp>(this.getState()) {
			protected XdsSrcUploadRsp doWSCall(XdsSrcUploadReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.uploadFile(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcUploadRsp removeFile(final XdsSrcUploadReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcUploadReq, XdsSrcUploadRsp> h = 
				new StateHandler<XdsSrcUploadReq, XdsSrcUploadRsp>(this.getState()) {
			protected XdsSrcUploadRsp doWSCall(XdsSrcUploadReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.removeFile(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * Like approve, deprecate, update, link and unlink, this has its own request type but shares
	 * XdsSrcSubmitRsp as its result.
	 */
	public XdsSrcSubmitRsp delete(final XdsSrcDeleteReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcDeleteReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcDeleteReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcDeleteReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.delete(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp approve(final XdsSrcApproveReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcApproveReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcApproveReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcApproveReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.approve(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp deprecate(final XdsSrcDeprecateReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcDeprecateReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcDeprecateReq, XdsSrcSubmitRsp>(
				this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcDeprecateReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.deprecate(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp update(final XdsSrcUpdateReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcUpdateReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcUpdateReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcUpdateReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.update(rq);
			}
		};
		return h.exec(rq);
	}

	/**
	 * link and unlink take separate request types, so an unlink request cannot be built by reusing
	 * a link request object.
	 */
	public XdsSrcSubmitRsp link(final XdsSrcLinkReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcLinkReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcLinkReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcLinkReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.link(rq);
			}
		};
		return h.exec(rq);
	}

	public XdsSrcSubmitRsp unlink(final XdsSrcUnlinkReq rq)
			throws EhrException_Exception {
		StateHandler<XdsSrcUnlinkReq, XdsSrcSubmitRsp> h = 
				new StateHandler<XdsSrcUnlinkReq, XdsSrcSubmitRsp>(this.getState()) {
			protected XdsSrcSubmitRsp doWSCall(XdsSrcUnlinkReq rq)
					throws EhrException_Exception {
				return wsXdsSrc.unlink(rq);
			}
		};
		return h.exec(rq);
	}

}
