/*
 * Command-line sender for one message, built from four arguments: sender phone, receiver phone,
 * title and a photo reference. The photo reference is appended to a fixed greeting body, and the
 * message is sent through ServiceLMSSoapProxy at its default endpoint. The service's result code
 * is printed.
 */
package kr.co.melnomex.lmsservice;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class sendlms {

	public static void main(String[] args) {
		BufferedReader stdin = new BufferedReader (new InputStreamReader (System.in));
		
		String lmsID = "YOUR_LMS_ID";
		String hashValue = "YOUR_HASH_KEY";
		
		ServiceLMSSoapProxy sendsms = new ServiceLMSSoapProxy();
		
        try {
        
        	// With fewer than four arguments this throws ArrayIndexOutOfBoundsException before
        	// anything is sent; the catch below prints it.
        	System.out.println(String.format("ARGS : %s %s %s %s", args[0], args[1], args[2], args[3]));
        	String senderPhone = args[0];
        	String receivePhone = args[1];
        	String lmsTitle = args[2];
        	String lmsContent = "나이키 행사에 참석해주셔서 감사합니다.\n" + " 사진 : " + args[3];
        		
			// Request hash is MD5 of account id + key + receiver phone
			String hashSource = lmsID + hashValue + receivePhone;
			CEncrypt encrypt  = new CEncrypt("MD5", hashSource);
				
			// The digest from CEncrypt is passed in place of the key itself.
			String resultCode = sendsms.sendLMS(lmsID, encrypt.getEncryptData(), 
										senderPhone, 
										receivePhone, 
										lmsTitle, 
										lmsContent);
			System.out.println("결과코드:" + resultCode);
			
		} catch(Exception e) {
			System.out.println("Exception in main:" + e);
		}
	}

	/**
	 * Round-trips the string through bytes in one charset, so characters that charset cannot
	 * represent do not come back unchanged.
	 */
	static String convert(String str, String encoding) throws IOException {
        ByteArrayOutputStream requestOutputStream = new ByteArrayOutputStream();
        requestOutputStream.write(str.getBytes(encoding));
        return requestOutputStream.toString(encoding);
    }

    /**
     * The printed length counts bytes, not characters: for example, a two-character Hangul string
     * prints length 6 under UTF-8.
     */
    static String testEncoding(String str, String encoding) throws IOException {
        String result = convert(str, encoding);
        System.out.println(result + "=>encoding=" + encoding + ",length=(" + result.getBytes(encoding).length + ")");
        return result;
    }

}
