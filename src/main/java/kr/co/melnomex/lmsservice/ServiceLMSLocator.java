/*
 * Builds ServiceLMSSoap clients for two ports that start with the same default endpoint but keep
 * separate address and port-name fields. Each no-argument getter turns the current address string
 * into a URL and passes it to the matching URL-taking getter, which creates the stub bound to this
 * locator and tags it with the port's WSDD name. The address is read each time a no-argument
 * getter runs, so the address setters, called directly or through setEndpointAddress by port name,
 * must be called before the getter.
 */
package kr.co.melnomex.lmsservice;

public class ServiceLMSLocator extends org.apache.axis.client.Service implements ServiceLMS {

    public ServiceLMSLocator() {
    }


    public ServiceLMSLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public ServiceLMSLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for ServiceLMSSoap
    private java.lang.String ServiceLMSSoap_address = "http://lmsservice.melnomex.co.kr/lms.1/ServiceLMS.asmx";

    public java.lang.String getServiceLMSSoapAddress() {
        return ServiceLMSSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ServiceLMSSoapWSDDServiceName = "ServiceLMSSoap";

    public java.lang.String getServiceLMSSoapWSDDServiceName() {
        return ServiceLMSSoapWSDDServiceName;
    }

    public void setServiceLMSSoapWSDDServiceName(java.lang.String name) {
        ServiceLMSSoapWSDDServiceName = name;
    }

    /**
     * A malformed address, for example one set through setServiceLMSSoapEndpointAddress without a
     * scheme, surfaces here as a ServiceException wrapping the MalformedURLException.
     */
    public ServiceLMSSoap getServiceLMSSoap() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ServiceLMSSoap_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getServiceLMSSoap(endpoint);
    }

    /**
     * Returns null instead of throwing when stub construction raises an AxisFault, so callers must
     * check the result.
     */
    public ServiceLMSSoap getServiceLMSSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            ServiceLMSSoapStub _stub = new ServiceLMSSoapStub(portAddress, this);
            _stub.setPortName(getServiceLMSSoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setServiceLMSSoapEndpointAddress(java.lang.String address) {
        ServiceLMSSoap_address = address;
    }

    // Use to get a proxy class for ServiceLMSSoap12
    private java.lang.String ServiceLMSSoap12_address = "http://lmsservice.melnomex.co.kr/lms.1/ServiceLMS.asmx";

    public java.lang.String getServiceLMSSoap12Address() {
        return ServiceLMSSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String ServiceLMSSoap12WSDDServiceName = "ServiceLMSSoap12";

    public java.lang.String getServiceLMSSoap12WSDDServiceName() {
        return ServiceLMSSoap12WSDDServiceName;
    }

    public void setServiceLMSSoap12WSDDServiceName(java.lang.String name) {
        ServiceLMSSoap12WSDDServiceName = name;
    }

    /**
     * Same path as the SOAP port but reads the SOAP12 address field; the result is still typed as
     * ServiceLMSSoap.
     */
    public ServiceLMSSoap getServiceLMSSoap12() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ServiceLMSSoap12_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getServiceLMSSoap12(endpoint);
    }

    /**
     * Builds a ServiceLMSSoap12Stub tagged with the SOAP12 port name; an AxisFault again yields
     * null.
     */
    public ServiceLMSSoap getServiceLMSSoap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            ServiceLMSSoap12Stub _stub = new ServiceLMSSoap12Stub(portAddress, this);
            _stub.setPortName(getServiceLMSSoap12WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setServiceLMSSoap12EndpointAddress(java.lang.String address) {
        ServiceLMSSoap12_address = address;
    }


    @Override
    public javax.xml.namespace.QName getServiceName() {
        // A new QName in the service's target namespace is built on every call.
        return new javax.xml.namespace.QName("http://lmsservice.melnomex.co.kr/", "ServiceLMS");
    }

    /**
     * Port names are matched exactly and case-sensitively; any other name, including null, throws
     * ServiceException and leaves both addresses unchanged.
     */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        if ("ServiceLMSSoap".equals(portName)) {
            setServiceLMSSoapEndpointAddress(address);
        }
        else if ("ServiceLMSSoap12".equals(portName)) {
            setServiceLMSSoap12EndpointAddress(address);
        }
        else
        {  // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Only the local part of the QName is matched, so its namespace is ignored.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
