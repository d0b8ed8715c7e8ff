/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): the policy administration point
 * (patient consents and XACML policy documents), kept in the Store.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapCfgRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapPrintRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapQRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapSubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPapTemplateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyRetrieveRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitOrUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicySubmitRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRq;
import com.lanbelor.ehr.ws.client.generated.EhrPolicyUpdateRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSPap;
import com.lanbelor.ehr.ws.client.generated.PolicyGroup;
import com.lanbelor.ehr.ws.client.generated.PolicyPreset;
import com.lanbelor.ehr.ws.client.generated.PolicySet;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;

@WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSPap",
        serviceName = "EhrWSPapService", portName = "EhrWSPapPort", targetNamespace = Store.NS)
public class ConsentService implements EhrWSPap {

    private final Store store;

    public ConsentService(Store store) {
        this.store = store;
    }

    private static String patientKey(EhrPatientClientDto p) throws EhrException_Exception {
        if (p == null || p.getPid().isEmpty()) {
            throw Store.fault("PAP_NO_PATIENT", "no patient ID");
        }
        return p.getPid().get(0).getPatientID();
    }

    /** "Policy:<PolicyId>" or "PolicySet:<PolicySetId>" of an XACML document. */
    private static String policyKey(byte[] xml) throws EhrException_Exception {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            org.w3c.dom.Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
            String kind = root.getLocalName();
            String id = root.getAttribute(kind + "Id");
            if (!(kind.equals("Policy") || kind.equals("PolicySet")) || id.isEmpty()) {
                throw Store.fault("PAP_POLICY", "neither a Policy nor a PolicySet with an ID");
            }
            return kind + ":" + id;
        } catch (EhrException_Exception e) {
            throw e;
        } catch (Exception e) {
            throw Store.fault("PAP_POLICY", "unreadable policy: " + e);
        }
    }

    private static byte[] policySet(String id, String description) {
        return ("<PolicySet xmlns=\"urn:oasis:names:tc:xacml:2.0:policy:schema:os\" PolicySetId=\"" + id
                + "\"><Description>" + description + "</Description></PolicySet>").getBytes(StandardCharsets.UTF_8);
    }

    public EhrPapCfgRsp loadPapConfiguration(EhrPapCfgRq rq) throws EhrException_Exception {
        return store.answer(rq, new EhrPapCfgRsp());
    }

    /** Every configured preset becomes a policy set of the repository. */
    public EhrPapCfgRsp submitPolicyPresets(EhrPapCfgRq rq) throws EhrException_Exception {
        store.session(rq);
        synchronized (store) {
            for (PolicyGroup g : store.consentGroups) {
                for (PolicyPreset p : g.getPolicyPresetList()) {
                    store.policies.put("PolicySet:" + p.getPolicySetId(), policySet(p.getPolicySetId(), p.getDescription()));
                }
            }
        }
        return store.answer(rq, new EhrPapCfgRsp());
    }

    /** The patient's consent as given, or the configured groups with nothing chosen. */
    public EhrPapQRsp queryConsent(EhrPapQRq rq) throws EhrException_Exception {
        store.session(rq);
        EhrPapQRsp rsp = new EhrPapQRsp();
        synchronized (store) {
            List<PolicyGroup> given = store.consents.get(patientKey(rq.getPatient()));
            rsp.getGroupList().addAll(given != null ? given : store.consentGroups);
        }
        rsp.setEnablePrintConsent(true);
        return store.answer(rq, rsp);
    }

    /** Keeps the patient's choice; each chosen preset comes back as its consent document. */
    public EhrPapSubmitRsp submitConsent(EhrPapSubmitRq rq) throws EhrException_Exception {
        store.session(rq);
        EhrPapSubmitRsp rsp = new EhrPapSubmitRsp();
        synchronized (store) {
            store.consents.put(patientKey(rq.getPatient()), rq.getGroupList());
        }
        for (PolicyGroup g : rq.getGroupList()) {
            for (PolicyPreset p : g.getPolicyPresetList()) {
                if (p.isSelected()) {
                    rsp.getConsentList().add(policySet(p.getPolicySetId(), p.getDescription()));
                }
            }
        }
        rsp.getGroupList().addAll(rq.getGroupList());
        rsp.setPolicySetDescription(rq.getPolicySetDescription());
        return store.answer(rq, rsp);
    }

    /** A printable text of the chosen presets. */
    public EhrPapPrintRsp printConsent(EhrPapPrintRq rq) throws EhrException_Exception {
        store.session(rq);
        StringBuilder b = new StringBuilder("Consent of patient " + patientKey(rq.getPatient()) + "\n");
        for (PolicyGroup g : rq.getGroupList()) {
            for (PolicyPreset p : g.getPolicyPresetList()) {
                b.append(p.isSelected() ? "[x] " : "[ ] ").append(g.getDisplay()).append(": ").append(p.getDescription()).append('\n');
            }
        }
        EhrPapPrintRsp rsp = new EhrPapPrintRsp();
        rsp.setPdf(b.toString().getBytes(StandardCharsets.UTF_8));
        rsp.setMimeType("text/plain");
        return store.answer(rq, rsp);
    }

    /** A new instance of the template's policy set, under a new ID. */
    public EhrPapTemplateRsp createTemplateInstance(EhrPapTemplateRq rq) throws EhrException_Exception {
        store.session(rq);
        PolicySet t = rq.getPolicyTemplate().getTemplate();
        PolicySet i = new PolicySet();
        i.setPolicySetId(t.getPolicySetId() + ":" + store.nextId("instance-"));
        i.setDescription(t.getDescription());
        i.setTemplateName(t.getTemplateName());
        i.setPolicyCombiningAlgorithm(t.getPolicyCombiningAlgorithm());
        i.setTarget(t.getTarget());
        i.getPolicyList().addAll(t.getPolicyList());
        EhrPapTemplateRsp rsp = new EhrPapTemplateRsp();
        rsp.setTemplateInstance(i);
        return store.answer(rq, rsp);
    }

    public EhrPolicyRetrieveRsp retrievePolicies(EhrPolicyRetrieveRq rq) throws EhrException_Exception {
        store.session(rq);
        EhrPolicyRetrieveRsp rsp = new EhrPolicyRetrieveRsp();
        synchronized (store) {
            for (String id : rq.getPolicyIds()) {
                if (store.policies.containsKey("Policy:" + id)) {
                    rsp.getPolicyList().add(store.policies.get("Policy:" + id));
                }
            }
            for (String id : rq.getPolicySetIds()) {
                if (store.policies.containsKey("PolicySet:" + id)) {
                    rsp.getPolicyList().add(store.policies.get("PolicySet:" + id));
                }
            }
        }
        return store.answer(rq, rsp);
    }

    /** Stores the policies; new ones must not exist yet, updated ones must. */
    private void put(List<byte[]> list, Boolean mustExist) throws EhrException_Exception {
        synchronized (store) {
            for (byte[] p : list) {
                String key = policyKey(p);
                if (mustExist != null && mustExist != store.policies.containsKey(key)) {
                    throw Store.fault("PAP_POLICY", key + (mustExist ? " is unknown" : " exists"));
                }
            }
            for (byte[] p : list) {
                store.policies.put(policyKey(p), p);
            }
        }
    }

    public EhrPolicySubmitRsp submitPolicies(EhrPolicySubmitRq rq) throws EhrException_Exception {
        store.session(rq);
        put(rq.getPolicyList(), false);
        return store.answer(rq, new EhrPolicySubmitRsp());
    }

    public EhrPolicyUpdateRsp updatePolicies(EhrPolicyUpdateRq rq) throws EhrException_Exception {
        store.session(rq);
        put(rq.getPolicyList(), true);
        return store.answer(rq, new EhrPolicyUpdateRsp());
    }

    public EhrPolicySubmitOrUpdateRsp submitOrUpdatePolicies(EhrPolicySubmitOrUpdateRq rq) throws EhrException_Exception {
        store.session(rq);
        put(rq.getPolicyList(), null);
        return store.answer(rq, new EhrPolicySubmitOrUpdateRsp());
    }
}
