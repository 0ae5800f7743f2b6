/*
 * Tests drive the generated client through ServiceLMSSoapProxy, ServiceLMSLocator and the sendlms
 * program against in-process stubs.LmsService servers. hash builds the MD5 hashValue each call
 * carries: the account ID followed by the key, plus the receiver's phone for send operations.
 */
package kr.co.melnomex.lmsservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each job against the stand-in in stubs/. sendlms reaches it at the locator's default address through
 * the HTTP proxy settings, which Axis reads once per JVM, so they are set before any Axis call; the
 * other tests address their own stand-in, with another account, directly.
 */
public class ServiceLMSTest {
    /**
     * Shared by all tests and never stopped. Its count starts at 5 and falls by one for each
     * message sendlms sends.
     */
    private static final stubs.LmsService sendlmsService;
    static {
        try {
            // Port 0 lets the OS choose a free port, which is read back below for the proxy
            // setting.
            sendlmsService = new stubs.LmsService(0, "YOUR_LMS_ID", "YOUR_HASH_KEY", 5);
        } catch (Exception e) {
            // Rethrown so a failure to start fails class loading visibly instead of leaving the
            // field unset.
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(sendlmsService.server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "127.0.0.1");
    }

    private stubs.LmsService service;
    private String url;

    @org.junit.Before
    public void startService() throws Exception {
        // Each test gets a fresh server with a count of 2, so counts from one test never leak into
        // another.
        service = new stubs.LmsService(0, "lms-test", "secret", 2);
        url = "http://127.0.0.1:" + service.server.getAddress().getPort() + "/lms.1/ServiceLMS.asmx";
    }

    @org.junit.After
    public void stopService() {
        // A delay of 0 closes the server at once and frees its port.
        service.server.stop(0);
    }

    private static String hash(String text) throws Exception {
        return new CEncrypt("MD5", text).getEncryptData();
    }

    /**
     * sendlms reports only by printing, so System.out is captured. It is restored in finally even
     * when main throws.
     */
    private static String runSendlms(String... args) throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true, "UTF-8"));
        try {
            sendlms.main(args);
        } finally {
            System.setOut(out);
        }
        // Decoded as UTF-8 because the printed output includes Korean text.
        return printed.toString("UTF-8");
    }

    @org.junit.Test
    public void sendlmsSendsThroughTheDefaultAddress() throws Exception {
        ServiceLMSSoap client = new ServiceLMSSoapProxy();
        // Account-level calls hash only the ID followed by the key, with no phone number.
        String accountHash = hash("YOUR_LMS_IDYOUR_HASH_KEY");
        int before = client.getRemainCount("YOUR_LMS_ID", accountHash);

        String printed = runSendlms("01011112222", "01033334444", "행사 안내", "photo1.jpg");
        assertTrue(printed, printed.contains("ARGS : 01011112222 01033334444 행사 안내 photo1.jpg"));
        assertTrue(printed, printed.contains("결과코드:0"));
        assertTrue(printed, printed.contains("나이키 행사에 참석해주셔서 감사합니다.\n 사진 : photo1.jpg"));
        // One successful send lowers the shared count by exactly one.
        assertEquals(before - 1, client.getRemainCount("YOUR_LMS_ID", accountHash));

        printed = runSendlms("01011112222", "01033334444", "행사 안내");
        // With the fourth argument missing, sendlms prints the ArrayIndexOutOfBoundsException with
        // this prefix instead of letting it escape.
        assertTrue(printed, printed.startsWith("Exception in main:java.lang.ArrayIndexOutOfBoundsException"));
    }

    @org.junit.Test
    public void sendLMSAtAnAddressChecksTheHash() throws Exception {
        ServiceLMSSoapProxy client = new ServiceLMSSoapProxy(url);
        // The hash covers the receiver, so a hash made for another number gives -1 even with the
        // right ID and key.
        assertEquals("0", client.sendLMS("lms-test", hash("lms-testsecret01033334444"), "01011112222", "01033334444", "title", "content"));
        assertEquals("-1", client.sendLMS("lms-test", hash("lms-testsecret01099999999"), "01011112222", "01033334444", "title", "content"));
    }

    @org.junit.Test
    public void reservedMessagesAreCancelledByUserDefine() throws Exception {
        ServiceLMSSoapProxy client = new ServiceLMSSoapProxy(url);
        String sendHash = hash("lms-testsecret01033334444"), accountHash = hash("lms-testsecret");
        assertEquals("0", client.sendLMSReserve("lms-test", sendHash, "01011112222", "01033334444", "title", "content", "20261224", "1830", "xmas"));
        // The reservation takes one message from the count, 2 down to 1.
        assertEquals(1, client.getRemainCount("lms-test", accountHash));
        // Cancelling by the userDefine "xmas" removes one reservation, returns 1 and restores the
        // count to 2.
        assertEquals(1, client.reserveCancle("lms-test", accountHash, "xmas"));
        assertEquals(2, client.getRemainCount("lms-test", accountHash));
        // The date must be uuuuMMdd. With dashes it is rejected with -4.
        assertEquals("-4", client.sendLMSReserve("lms-test", sendHash, "01011112222", "01033334444", "title", "content", "2026-12-24", "1830", "xmas"));
    }

    @org.junit.Test
    public void getRemainCountAnswersTheCount() throws Exception {
        assertEquals(2, new ServiceLMSSoapProxy(url).getRemainCount("lms-test", hash("lms-testsecret")));
    }

    @org.junit.Test
    public void soap12PortSendsAndCounts() throws Exception {
        ServiceLMSLocator locator = new ServiceLMSLocator();
        // Replaces the address for the SOAP 1.2 port only, so the call goes to this test's server.
        locator.setEndpointAddress("ServiceLMSSoap12", url);
        ServiceLMSSoap port = locator.getServiceLMSSoap12();
        assertEquals("0", port.sendLMS("lms-test", hash("lms-testsecret01033334444"), "01011112222", "01033334444", "title", "content"));
        // The count is 1 after one send from a fresh count of 2.
        assertEquals(1, port.getRemainCount("lms-test", hash("lms-testsecret")));
    }

    @org.junit.Test(expected = javax.xml.rpc.ServiceException.class)
    public void unknownPortNameThrows() throws Exception {
        // A port name the locator does not know fails with ServiceException.
        new ServiceLMSLocator().setEndpointAddress("ServiceLMSSoap13", url);
    }
}
