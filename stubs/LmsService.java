// Stand-in for the LMS web service (ServiceLMS.asmx), which cannot be reached from here. It serves one
// account in memory and speaks the document/literal wrapped SOAP 1.1 and 1.2 that the client stubs send.
// Start: java stubs/LmsService.java PORT LMS_ID HASH_KEY REMAIN_COUNT
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Answers SOAP 1.1 or 1.2 posts, chosen by the Content-Type, for one account held in memory:
 * handle takes the first element inside Body as the operation and its child elements as named text
 * parameters, then wraps answer's result in an opResponse/opResult pair, while any exception
 * becomes a 500 fault. answer is synchronized because requests share remain and
 * pendingUserDefines; it returns -1 unless lmsID matches and hashValue is the MD5 hex of lmsID,
 * hashKey and, for sends, receivePhone. Sends debit remain, reservations record userDefine, and
 * ReserveCancle removes every match and refunds that count.
 */
public class LmsService {
    static final String NS = "http://lmsservice.melnomex.co.kr/";
    static final List<String> OPERATIONS = List.of("SendLMS", "SendLMSReserve", "ReserveCancle", "GetRemainCount");

    public final HttpServer server;
    final String lmsID, hashKey;
    int remain;
    final List<String> pendingUserDefines = new ArrayList<>();

    public LmsService(int port, String lmsID, String hashKey, int remain) throws Exception {
        this.lmsID = lmsID;
        this.hashKey = hashKey;
        this.remain = remain;
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/lms.1/ServiceLMS.asmx", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        LmsService service = new LmsService(Integer.parseInt(args[0]), args[1], args[2], Integer.parseInt(args[3]));
        System.out.println("LMS stand-in listening on port " + service.server.getAddress().getPort());
    }

    void handle(HttpExchange exchange) throws java.io.IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        boolean soap12 = type.startsWith("application/soap+xml");
        String env = soap12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node bodyNode = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS(env, "Body").item(0);
            Element request = firstElement(bodyNode.getFirstChild());
            Map<String, String> params = new HashMap<>();
            for (Element e = firstElement(request.getFirstChild()); e != null; e = firstElement(e.getNextSibling())) {
                params.put(e.getLocalName(), e.getTextContent());
            }
            String op = request.getLocalName();
            String result = answer(op, params);
            body = "<" + op + "Response xmlns=\"" + NS + "\"><" + op + "Result>" + result + "</" + op + "Result></" + op + "Response>";
        } catch (Exception e) {
            status = 500;
            String reason = String.valueOf(e).replace("&", "&amp;").replace("<", "&lt;");
            body = soap12
                ? "<soap:Fault><soap:Code><soap:Value>soap:Sender</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"en\">" + reason + "</soap:Text></soap:Reason></soap:Fault>"
                : "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + reason + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + env + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (soap12 ? "application/soap+xml" : "text/xml") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static Element firstElement(Node node) {
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    synchronized String answer(String op, Map<String, String> p) throws Exception {
        if (!OPERATIONS.contains(op)) {
            throw new IllegalArgumentException("Unknown operation " + op);
        }
        boolean send = op.startsWith("SendLMS");
        String hashed = lmsID + hashKey + (send ? p.get("receivePhone") : "");
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(hashed.getBytes(StandardCharsets.UTF_8))));
        if (!lmsID.equals(p.get("lmsID")) || !md5.equals(p.get("hashValue"))) {
            return "-1";
        }
        if (op.equals("GetRemainCount")) {
            return String.valueOf(remain);
        }
        if (op.equals("ReserveCancle")) {
            int before = pendingUserDefines.size();
            pendingUserDefines.removeIf(userDefine -> userDefine.equals(p.get("searchValue")));
            int cancelled = before - pendingUserDefines.size();
            remain += cancelled;
            return String.valueOf(cancelled);
        }
        String sender = p.getOrDefault("senderPhone", ""), receiver = p.getOrDefault("receivePhone", ""), content = p.getOrDefault("lmsContent", "");
        if (sender.isEmpty() || receiver.isEmpty() || content.isEmpty()) {
            return "-3";
        }
        if (remain == 0) {
            return "-2";
        }
        String when = "now";
        if (op.equals("SendLMSReserve")) {
            try {
                LocalDate.parse(p.get("reserveDate"), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
                LocalTime.parse(p.get("reserveTime"), DateTimeFormatter.ofPattern("HHmm"));
            } catch (RuntimeException e) {
                return "-4";
            }
            pendingUserDefines.add(p.getOrDefault("userDefine", ""));
            when = "reserved for " + p.get("reserveDate") + " " + p.get("reserveTime");
        }
        remain--;
        System.out.println(op + " " + when + " from " + sender + " to " + receiver + " [" + p.get("lmsTitle") + "] " + content);
        return "0";
    }
}
