/*
 * Wraps a ServiceLMSSoap client obtained lazily from the SOAP port of a fresh ServiceLMSLocator,
 * never from the SOAP12 port. _endpoint and the stub's endpoint property are kept in step: a
 * supplied endpoint is pushed into the stub, and otherwise the stub's default is copied back.
 * Every operation first retries initialization if no stub exists and then delegates its arguments
 * unchanged.
 */
package kr.co.melnomex.lmsservice;

public class ServiceLMSSoapProxy implements kr.co.melnomex.lmsservice.ServiceLMSSoap {
  private String _endpoint = null;
  private kr.co.melnomex.lmsservice.ServiceLMSSoap serviceLMSSoap = null;
  
  public ServiceLMSSoapProxy() {
    _initServiceLMSSoapProxy();
  }
  
  public ServiceLMSSoapProxy(String endpoint) {
    _endpoint = endpoint;
    _initServiceLMSSoapProxy();
  }
  
  /**
   * ServiceException is swallowed, leaving serviceLMSSoap null so the next call retries; a locator
   * that returns null likewise leaves it unset.
   */
  private void _initServiceLMSSoapProxy() {
    try {
      serviceLMSSoap = (new kr.co.melnomex.lmsservice.ServiceLMSLocator()).getServiceLMSSoap();
      if (serviceLMSSoap != null) {
        // Without an override, reading the stub's property back lets getEndpoint report the
        // default address.
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)serviceLMSSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)serviceLMSSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * The endpoint is stored even when no stub exists yet, and a later initialization applies it
   * because _initServiceLMSSoapProxy checks _endpoint.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (serviceLMSSoap != null)
      ((javax.xml.rpc.Stub)serviceLMSSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * May still return null if initialization fails again.
   */
  public kr.co.melnomex.lmsservice.ServiceLMSSoap getServiceLMSSoap() {
    if (serviceLMSSoap == null)
      _initServiceLMSSoapProxy();
    return serviceLMSSoap;
  }
  
  /**
   * The same null check and retry precede every delegated call below.
   */
  public java.lang.String sendLMS(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent) throws java.rmi.RemoteException{
    if (serviceLMSSoap == null)
      _initServiceLMSSoapProxy();
    return serviceLMSSoap.sendLMS(lmsID, hashValue, senderPhone, receivePhone, lmsTitle, lmsContent);
  }
  
  public java.lang.String sendLMSReserve(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent, java.lang.String reserveDate, java.lang.String reserveTime, java.lang.String userDefine) throws java.rmi.RemoteException{
    if (serviceLMSSoap == null)
      _initServiceLMSSoapProxy();
    return serviceLMSSoap.sendLMSReserve(lmsID, hashValue, senderPhone, receivePhone, lmsTitle, lmsContent, reserveDate, reserveTime, userDefine);
  }
  
  public int reserveCancle(java.lang.String lmsID, java.lang.String hashValue, java.lang.String searchValue) throws java.rmi.RemoteException{
    if (serviceLMSSoap == null)
      _initServiceLMSSoapProxy();
    return serviceLMSSoap.reserveCancle(lmsID, hashValue, searchValue);
  }
  
  public int getRemainCount(java.lang.String lmsID, java.lang.String hashValue) throws java.rmi.RemoteException{
    if (serviceLMSSoap == null)
      _initServiceLMSSoapProxy();
    return serviceLMSSoap.getRemainCount(lmsID, hashValue);
  }
  
  
}
