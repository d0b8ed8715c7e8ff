/*
 * Stand-in for the EHR web-service server (SpiritEhrWsRemoting): the patient services. The ADT
 * source keeps the patients in the Store; PDQ finds them by example and PIX cross-references
 * their IDs.
 */
package stubs.ehrws;

import com.lanbelor.ehr.ws.client.generated.EhrAdtInfoRsp;
import com.lanbelor.ehr.ws.client.generated.EhrAdtPidReq;
import com.lanbelor.ehr.ws.client.generated.EhrCodeItem;
import com.lanbelor.ehr.ws.client.generated.EhrDomainClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.EhrMergePatientReq;
import com.lanbelor.ehr.ws.client.generated.EhrPIDClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdReq;
import com.lanbelor.ehr.ws.client.generated.EhrPatIdRsp;
import com.lanbelor.ehr.ws.client.generated.EhrPatientClientDto;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRq;
import com.lanbelor.ehr.ws.client.generated.EhrPatientRsp;
import com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrc;
import com.lanbelor.ehr.ws.client.generated.EhrWSPdqCons;
import com.lanbelor.ehr.ws.client.generated.EhrWSPixCons;
import com.lanbelor.ehr.ws.client.generated.EhrWsEmptyReq;

import java.util.List;

import javax.jws.WebService;

public class PatientServices {

    /** The local patient ID domain and the XDS affinity domain that new IDs are made in. */
    public static final String LOCAL_DOMAIN = "LOCAL";
    public static final String XDS_DOMAIN = "XDS";

    static EhrPIDClientDto newPid(Store store, String domain) {
        EhrPIDClientDto pid = new EhrPIDClientDto();
        pid.setPatientID(store.nextId("PID-"));
        EhrDomainClientDto d = new EhrDomainClientDto();
        d.setAuthUniversalID(domain);
        d.setAuthNamespaceID(domain);
        pid.setDomain(d);
        return pid;
    }

    static EhrPatientRsp patients(List<EhrPatientClientDto> found) {
        EhrPatientRsp rsp = new EhrPatientRsp();
        rsp.getResponseData().addAll(found);
        return rsp;
    }

    static EhrPatientClientDto stored(Store store, EhrPatientClientDto p) throws EhrException_Exception {
        EhrPatientClientDto have = p == null ? null : store.patientWith(p.getPid());
        if (have == null) {
            throw Store.fault("ADT_UNKNOWN_PATIENT", "no patient with these IDs");
        }
        return have;
    }

    private static boolean matches(String want, String have) {
        return want == null || want.isEmpty() || (have != null && have.toLowerCase().startsWith(want.toLowerCase()));
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSAdtSrc",
            serviceName = "EhrWSAdtSrcService", portName = "EhrWSAdtSrcPort", targetNamespace = Store.NS)
    public static class AdtSrc implements EhrWSAdtSrc {
        private final Store store;

        public AdtSrc(Store store) {
            this.store = store;
        }

        public EhrPatientRsp insertPatient(EhrPatientRq rq) throws EhrException_Exception {
            store.session(rq);
            EhrPatientClientDto p = rq.getRequestData();
            synchronized (store) {
                if (!p.getPid().isEmpty() && store.patientWith(p.getPid()) != null) {
                    throw Store.fault("ADT_PATIENT_EXISTS", "a patient with these IDs exists");
                }
                if (p.getPid().isEmpty()) {
                    p.getPid().add(newPid(store, LOCAL_DOMAIN));
                }
                store.patients.add(p);
            }
            store.audit(store.session(rq), p, "insertPatient");
            return store.answer(rq, patients(List.of(p)));
        }

        public EhrPatientRsp updatePatient(EhrPatientRq rq) throws EhrException_Exception {
            store.session(rq);
            synchronized (store) {
                EhrPatientClientDto have = stored(store, rq.getRequestData());
                store.patients.set(store.patients.indexOf(have), rq.getRequestData());
            }
            store.audit(store.session(rq), rq.getRequestData(), "updatePatient");
            return store.answer(rq, patients(List.of(rq.getRequestData())));
        }

        /** The donor's IDs go to the survivor, and the donor is gone. */
        public EhrPatientRsp mergePatient(EhrMergePatientReq rq) throws EhrException_Exception {
            store.session(rq);
            EhrPatientClientDto survivor;
            synchronized (store) {
                survivor = stored(store, rq.getSurvivorPat());
                EhrPatientClientDto donor = stored(store, rq.getDonorPat());
                if (donor == survivor) {
                    throw Store.fault("ADT_MERGE", "survivor and donor are one patient");
                }
                survivor.getPid().addAll(donor.getPid());
                store.patients.remove(donor);
            }
            store.audit(store.session(rq), survivor, "mergePatient");
            return store.answer(rq, patients(List.of(survivor)));
        }

        public EhrPatientRsp deletePatient(EhrPatientRq rq) throws EhrException_Exception {
            store.session(rq);
            EhrPatientClientDto have;
            synchronized (store) {
                have = stored(store, rq.getRequestData());
                store.patients.remove(have);
            }
            store.audit(store.session(rq), have, "deletePatient");
            return store.answer(rq, patients(List.of(have)));
        }

        public EhrAdtInfoRsp getAdtInfo(EhrWsEmptyReq rq) throws EhrException_Exception {
            EhrAdtInfoRsp rsp = new EhrAdtInfoRsp();
            rsp.setHl7Version("2.5");
            EhrCodeItem dom = new EhrCodeItem();
            dom.setCode(LOCAL_DOMAIN);
            dom.setDisplay(LOCAL_DOMAIN);
            rsp.setLocWorkDom(dom);
            return store.answer(rq, rsp);
        }

        public EhrPatIdRsp createPID(EhrAdtPidReq rq) throws EhrException_Exception {
            EhrPatIdRsp rsp = new EhrPatIdRsp();
            for (String domain : rq.getPidReqDoms()) {
                rsp.getResponseData().add(newPid(store, domain));
            }
            return store.answer(rq, rsp);
        }

        public EhrPatIdRsp createLocalPID(EhrWsEmptyReq rq) throws EhrException_Exception {
            EhrPatIdRsp rsp = new EhrPatIdRsp();
            rsp.getResponseData().add(newPid(store, LOCAL_DOMAIN));
            return store.answer(rq, rsp);
        }

        public EhrPatIdRsp createLocalXDSPID(EhrWsEmptyReq rq) throws EhrException_Exception {
            EhrPatIdRsp rsp = new EhrPatIdRsp();
            rsp.getResponseData().add(newPid(store, XDS_DOMAIN));
            return store.answer(rq, rsp);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSPdqCons",
            serviceName = "EhrWSPdqConsService", portName = "EhrWSPdqConsPort", targetNamespace = Store.NS)
    public static class PdqCons implements EhrWSPdqCons {
        private final Store store;

        public PdqCons(Store store) {
            this.store = store;
        }

        /** Patients whose names, birth date, sex and country begin with the example's (case aside); with IDs, the patient holding one. */
        public EhrPatientRsp queryPatients(EhrPatientRq rq) throws EhrException_Exception {
            store.session(rq);
            EhrPatientClientDto q = rq.getRequestData();
            EhrPatientRsp rsp = new EhrPatientRsp();
            synchronized (store) {
                EhrPatientClientDto byId = q.getPid().isEmpty() ? null : store.patientWith(q.getPid());
                for (EhrPatientClientDto p : store.patients) {
                    if ((q.getPid().isEmpty() || p == byId) && matches(q.getFamilyName(), p.getFamilyName())
                            && matches(q.getGivenName(), p.getGivenName()) && matches(q.getBirthdate(), p.getBirthdate())
                            && matches(q.getSex(), p.getSex()) && matches(q.getCountry(), p.getCountry())) {
                        rsp.getResponseData().add(p);
                    }
                }
            }
            return store.answer(rq, rsp);
        }
    }

    @WebService(endpointInterface = "com.lanbelor.ehr.ws.client.generated.EhrWSPixCons",
            serviceName = "EhrWSPixConsService", portName = "EhrWSPixConsPort", targetNamespace = Store.NS)
    public static class PixCons implements EhrWSPixCons {
        private final Store store;

        public PixCons(Store store) {
            this.store = store;
        }

        /** The other IDs of the patient who holds one of the given IDs. */
        public EhrPatIdRsp queryPatientIds(EhrPatIdReq rq) throws EhrException_Exception {
            store.session(rq);
            EhrPatIdRsp rsp = new EhrPatIdRsp();
            synchronized (store) {
                EhrPatientClientDto p = store.patientWith(rq.getRequestData());
                if (p != null) {
                    for (EhrPIDClientDto pid : p.getPid()) {
                        boolean given = false;
                        for (EhrPIDClientDto g : rq.getRequestData()) {
                            given |= g.getPatientID().equals(pid.getPatientID());
                        }
                        if (!given) {
                            rsp.getResponseData().add(pid);
                        }
                    }
                }
            }
            return store.answer(rq, rsp);
        }
    }
}
