/*
 * Declares the client-side service contract with two ports, SOAP and SOAP12, each with a getter
 * for its configured address and a factory for a ServiceLMSSoap client, built either at that
 * address or at a given URL.
 */
package kr.co.melnomex.lmsservice;

import javax.xml.rpc.ServiceException;

public interface ServiceLMS extends javax.xml.rpc.Service {

    public java.lang.String getServiceLMSSoapAddress();

    public ServiceLMSSoap getServiceLMSSoap() throws ServiceException;

    public ServiceLMSSoap getServiceLMSSoap(java.net.URL portAddress) throws ServiceException;

    public java.lang.String getServiceLMSSoap12Address();

    public ServiceLMSSoap getServiceLMSSoap12() throws ServiceException;

    public ServiceLMSSoap getServiceLMSSoap12(java.net.URL portAddress) throws ServiceException;
}
