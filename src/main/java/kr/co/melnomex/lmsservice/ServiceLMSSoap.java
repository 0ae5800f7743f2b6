/*
 * Declares the four remote operations of the messaging service, each authenticated by an account
 * ID and a hash value and each able to fail with RemoteException. sendLMSReserve takes the sendLMS
 * arguments plus a reserve date, a reserve time and a user-defined field, while reserveCancle
 * identifies its target by searchValue.
 */
package kr.co.melnomex.lmsservice;

public interface ServiceLMSSoap extends java.rmi.Remote {

    public java.lang.String sendLMS(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent) throws java.rmi.RemoteException;

    public java.lang.String sendLMSReserve(java.lang.String lmsID, java.lang.String hashValue, java.lang.String senderPhone, java.lang.String receivePhone, java.lang.String lmsTitle, java.lang.String lmsContent, java.lang.String reserveDate, java.lang.String reserveTime, java.lang.String userDefine) throws java.rmi.RemoteException;

    public int reserveCancle(java.lang.String lmsID, java.lang.String hashValue, java.lang.String searchValue) throws java.rmi.RemoteException;

    /**
     * 잔여건수 리턴
     */
    public int getRemainCount(java.lang.String lmsID, java.lang.String hashValue) throws java.rmi.RemoteException;
}
