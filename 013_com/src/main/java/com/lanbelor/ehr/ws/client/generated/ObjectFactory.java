package com.lanbelor.ehr.ws.client.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.lanbelor.ehr.ws.client.generated package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name here shares one namespace, which must match the one the service declares.
     * Otherwise these root elements are not recognised on unmarshalling. Each QName pairs that
     * namespace with a local element name.
     */
    private final static QName _GetBuildNumber_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getBuildNumber");
    private final static QName _Dummy_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "dummy");
    private final static QName _GetVersionResponse_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getVersionResponse");
    private final static QName _GetBuildNumberResponse_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getBuildNumberResponse");
    private final static QName _DummyResponse_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "dummyResponse");
    private final static QName _GetReleaseInfo_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getReleaseInfo");
    private final static QName _GetVersion_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getVersion");
    private final static QName _GetReleaseInfoResponse_QNAME = new QName("http://remoting.ws.ehr.lanbelor.com/", "getReleaseInfoResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanbelor.ehr.ws.client.generated
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetBuildNumberResponse }
     *
     */
    public GetBuildNumberResponse createGetBuildNumberResponse() {
        // Plain creators return empty instances. JAXB scans this @XmlRegistry class to find the
        // types to bind, so a type reached only from here needs its creator kept.
        return new GetBuildNumberResponse();
    }

    /**
     * Create an instance of {@link GetReleaseInfoResponse }
     *
     */
    public GetReleaseInfoResponse createGetReleaseInfoResponse() {
        return new GetReleaseInfoResponse();
    }

    /**
     * Create an instance of {@link Dummy }
     *
     */
    public Dummy createDummy() {
        return new Dummy();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     *
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link TransferObjBase.DataMap.Entry }
     *
     */
    public TransferObjBase.DataMap.Entry createTransferObjBaseDataMapEntry() {
        // The nested types are built through their enclosing classes, and the method name joins
        // the outer class names.
        return new TransferObjBase.DataMap.Entry();
    }

    /**
     * Create an instance of {@link TransferObjBase.DataMap }
     *
     */
    public TransferObjBase.DataMap createTransferObjBaseDataMap() {
        return new TransferObjBase.DataMap();
    }

    /**
     * Create an instance of {@link GetReleaseInfo }
     *
     */
    public GetReleaseInfo createGetReleaseInfo() {
        return new GetReleaseInfo();
    }

    /**
     * Create an instance of {@link EhrResponseDetail }
     *
     */
    public EhrResponseDetail createEhrResponseDetail() {
        return new EhrResponseDetail();
    }

    /**
     * Create an instance of {@link GetVersion }
     *
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }

    /**
     * Create an instance of {@link GetBuildNumber }
     *
     */
    public GetBuildNumber createGetBuildNumber() {
        return new GetBuildNumber();
    }

    /**
     * Create an instance of {@link DummyResponse }
     *
     */
    public DummyResponse createDummyResponse() {
        return new DummyResponse();
    }

    /**
     * Create an instance of {@link DataObject }
     *
     */
    public DataObject createDataObject() {
        return new DataObject();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBuildNumber }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getBuildNumber")
    public JAXBElement<GetBuildNumber> createGetBuildNumber(GetBuildNumber value) {
        // This wraps the value as a root element named getBuildNumber. The null scope marks a
        // global element, matching the @XmlElementDecl above. The QName constant and the declared
        // name must name the same element.
        return new JAXBElement<GetBuildNumber>(_GetBuildNumber_QNAME, GetBuildNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Dummy }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "dummy")
    public JAXBElement<Dummy> createDummy(Dummy value) {
        // This follows the same pattern for dummy: the constant _Dummy_QNAME and the declaration
        // name must agree.
        return new JAXBElement<Dummy>(_Dummy_QNAME, Dummy.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVersionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getVersionResponse")
    public JAXBElement<GetVersionResponse> createGetVersionResponse(GetVersionResponse value) {
        // This wrapper makes a getVersionResponse instance marshallable as a root element, which
        // the bare class alone is not.
        return new JAXBElement<GetVersionResponse>(_GetVersionResponse_QNAME, GetVersionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetBuildNumberResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getBuildNumberResponse")
    public JAXBElement<GetBuildNumberResponse> createGetBuildNumberResponse(GetBuildNumberResponse value) {
        // The wrapper is needed to marshal a getBuildNumberResponse on its own as a document root.
        return new JAXBElement<GetBuildNumberResponse>(_GetBuildNumberResponse_QNAME, GetBuildNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DummyResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "dummyResponse")
    public JAXBElement<DummyResponse> createDummyResponse(DummyResponse value) {
        // The root element is named dummyResponse, and its namespace and local name come from the
        // matching QName constant.
        return new JAXBElement<DummyResponse>(_DummyResponse_QNAME, DummyResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetReleaseInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getReleaseInfo")
    public JAXBElement<GetReleaseInfo> createGetReleaseInfo(GetReleaseInfo value) {
        // getReleaseInfo is wrapped as a global element with null scope, like the other
        // declarations in this class.
        return new JAXBElement<GetReleaseInfo>(_GetReleaseInfo_QNAME, GetReleaseInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetVersion }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getVersion")
    public JAXBElement<GetVersion> createGetVersion(GetVersion value) {
        // This wraps getVersion for marshalling as a root element. The name here must match
        // _GetVersion_QNAME.
        return new JAXBElement<GetVersion>(_GetVersion_QNAME, GetVersion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetReleaseInfoResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://remoting.ws.ehr.lanbelor.com/", name = "getReleaseInfoResponse")
    public JAXBElement<GetReleaseInfoResponse> createGetReleaseInfoResponse(GetReleaseInfoResponse value) {
        // getReleaseInfoResponse is marshalled as a root element only through this wrapper.
        return new JAXBElement<GetReleaseInfoResponse>(_GetReleaseInfoResponse_QNAME, GetReleaseInfoResponse.class, null, value);
    }

}
