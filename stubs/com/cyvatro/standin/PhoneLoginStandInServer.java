// Stand-in for the phone login's account backend (OneKeyApi on PhoneLoginHelper.accountBaseUrl),
// which can't be had: a StandInHttpServer that the app is pointed at through the system property
// phonelogin.baseUrl. It sends a code for a number (keeps it, so a test can read it with
// codeFor), accepts only the last code it sent for that number, and answers a plain account
// (never VIP). A wrong code gets 401/H4002, the failure the app's login callbacks know as a bad
// code.
package com.cyvatro.standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneLoginStandInServer extends StandInHttpServer {

    private static final Pattern FIELD = Pattern.compile("\"(mobile|code)\"\\s*:\\s*\"([^\"]*)\"");

    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private PhoneLoginStandInServer() throws IOException {
        super();
    }

    public static PhoneLoginStandInServer start() throws IOException {
        PhoneLoginStandInServer server = new PhoneLoginStandInServer();
        server.route("/login/sendSmsCode", request -> {
            String mobile = field(request.bodyText(), "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return message(400, "bad mobile", null);
            server.codes.put(mobile, String.format("%04d", server.random.nextInt(10000)));
            return message(200, "ok", null);
        });
        server.route("/login/sms", request -> {
            String mobile = field(request.bodyText(), "mobile");
            String sent = mobile == null ? null : server.codes.get(mobile);
            if (sent == null || !sent.equals(field(request.bodyText(), "code"))) {
                return message(401, "H4002", null);
            }
            server.codes.remove(mobile);
            return message(200, "ok", "{\"mobile\":\"" + mobile + "\",\"vip\":false}");
        });
        server.startServing();
        return server;
    }

    /** The last code sent to this number and not yet used, or null. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private static String field(String json, String name) {
        Matcher m = FIELD.matcher(json);
        while (m.find()) {
            if (m.group(1).equals(name)) return m.group(2);
        }
        return null;
    }

    private static Answer message(int code, String info, String accountJson) {
        return Answer.json(200, "{\"message\":{\"code\":" + code + ",\"messageInfo\":\"" + info + "\"}"
                + (accountJson == null ? "" : ",\"data\":" + accountJson) + "}");
    }
}
