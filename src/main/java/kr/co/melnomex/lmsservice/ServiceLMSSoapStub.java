/*
 * The public methods turn each ServiceLMSSoap call into one request through invoke. Each passes
 * the operation name, the result's schema type and class, and parallel arrays of parameter names
 * and values. invoke builds the operation description afresh on every call, gets a new Call bound
 * to the cached endpoint, sends the values in array order and converts the reply. The endpoint and
 * Service are fixed by the constructor and shared by every call. getSOAPVersion is the one hook a
 * subclass overrides, so ServiceLMSSoap12Stub reuses this whole path unchanged.
 */
package kr.co.melnomex.lmsservice;

/**
 * Axis client stub of the SOAP 1.1 port. The service is document/literal wrapped: each operation's
 * request element holds the method's parameters as xsd:string, and its response element holds
 * <Operation>Result.
 */
public class ServiceLMSSoapStub extends org.apache.axis.client.Stub implements kr.co.melnomex.lmsservice.ServiceLMSSoap {
    private static final java.lang.String NAMESPACE = "http://lmsservice.melnomex.co.kr/";
    /**
     * Every request parameter is typed as this, as are the results of SendLMS and SendLMSReserve.
     */
    private static final javax.xml.namespace.QName XSD_STRING = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string");
    /**
     * Result type of ReserveCancle and GetRemainCount, whose wrappers unbox it to int.
     */
    private static final javax.xml.namespace.QName XSD_INT = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int");

    public ServiceLMSSoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // These Stub fields are read again by createCall for every request, so setting them here
        // is what aims each call at endpointURL.
        super.service = service;
        super.cachedEndpoint = endpointURL;
    }

    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS;
    }

    /**
     * A new Call is built for each invocation. The endpoint and port name are copied only when
     * set, otherwise the Call keeps what _createCall gave it.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure, unchecked ones included, reaches callers as an AxisFault, a
            // RemoteException, matching the interface's throws clause.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Sends one operation with the named string parameters and returns its result as returnClass.
     * A SOAP fault or a transport error is thrown as an AxisFault.
     */
    private java.lang.Object invoke(java.lang.String operation, javax.xml.namespace.QName returnType, java.lang.Class returnClass, java.lang.String[] names, java.lang.Object[] values) throws java.rmi.RemoteException {
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(operation);
        // names and values must be the same length and order. The i-th name labels the i-th value
        // in the wrapper element, e.g. lmsID first for every operation here.
        for (int i = 0; i < names.length; i++) {
            org.apache.axis.description.ParameterDesc param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NAMESPACE, names[i]), org.apache.axis.description.ParameterDesc.IN, XSD_STRING, java.lang.String.class, false, false);
            // Omittable (minOccurs 0) parameters let Axis leave a null argument out of the request
            // instead of requiring it.
            param.setOmittable(true);
            oper.addParameter(param);
        }
        oper.setReturnType(returnType);
        oper.setReturnClass(returnClass);
        // The reply is read from the child named operation plus "Result" in NAMESPACE, e.g.
        // SendLMSResult for SendLMS.
        oper.setReturnQName(new javax.xml.namespace.QName(NAMESPACE, operation + "Result"));
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);

        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(oper);
        _call.setUseSOAPAction(true);
        // The SOAPAction is NAMESPACE followed by the operation name, e.g. NAMESPACE + "SendLMS".
        _call.setSOAPActionURI(NAMESPACE + operation);
        // Literal use carries no SOAP encoding style, no xsi:type attributes and no multi-ref
        // hrefs, so each value is written inline as a plain element.
        _call.setEncodingStyle(null);
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, java.lang.Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, java.lang.Boolean.FALSE);
        // Taken from the overridable hook, so the subclass's SOAP 1.2 constants set the envelope
        // namespace and content type for the same operation.
        _call.setSOAPVersion(getSOAPVersion());
        _call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, operation));

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(values);
        // Axis can hand back a RemoteException as the result instead of throwing it, so it is
        // rethrown here.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        // Converts the deserialized value to returnClass. For int.class the wrappers then cast the
        // result to Integer and unbox it.
        return org.apache.axis.utils.JavaUtils.convert(_resp, returnClass);
    }

    public java.lang.String sendLMS(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("SendLMS", XSD_STRING, java.lang.String.class,
                new java.lang.String[] {"lmsID", "hashValue", "senderPhone", "receivePhone", "lmsTitle", "lmsContent"},
                new java.lang.Object[] {lmsID, hashValue, senderPhone, receivePhone, lmsTitle, lmsContent});
    }

    public java.lang.String sendLMSReserve(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent, java.lang.String reserveDate, java.lang.String reserveTime, java.lang.String userDefine) throws java.rmi.RemoteException {
        return (java.lang.String) invoke("SendLMSReserve", XSD_STRING, java.lang.String.class,
                new java.lang.String[] {"lmsID", "hashValue", "senderPhone", "receivePhone", "lmsTitle", "lmsContent", "reserveDate", "reserveTime", "userDefine"},
                new java.lang.Object[] {lmsID, hashValue, senderPhone, receivePhone, lmsTitle, lmsContent, reserveDate, reserveTime, userDefine});
    }

    public int reserveCancle(java.lang.String lmsID, java.lang.String hashValue, java.lang.String searchValue) throws java.rmi.RemoteException {
        return ((java.lang.Integer) invoke("ReserveCancle", XSD_INT, int.class,
                new java.lang.String[] {"lmsID", "hashValue", "searchValue"},
                new java.lang.Object[] {lmsID, hashValue, searchValue})).intValue();
    }

    public int getRemainCount(java.lang.String lmsID, java.lang.String hashValue) throws java.rmi.RemoteException {
        return ((java.lang.Integer) invoke("GetRemainCount", XSD_INT, int.class,
                new java.lang.String[] {"lmsID", "hashValue"},
                new java.lang.Object[] {lmsID, hashValue})).intValue();
    }
}
