package kr.co.melnomex.lmsservice;

/**
 * Axis client stub of the SOAP 1.2 port: the same operations as ServiceLMSSoapStub, sent as
 * SOAP 1.2 (application/soap+xml).
 */
public class ServiceLMSSoap12Stub extends kr.co.melnomex.lmsservice.ServiceLMSSoapStub {

    public ServiceLMSSoap12Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service);
    }

    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP12_CONSTANTS;
    }
}
