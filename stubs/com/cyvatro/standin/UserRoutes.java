// Routes of the app backend's stand-in (AppBackendStandInServer) for the heart user and the review
// reward: the user info it holds for each caller (header tk), never a member; the review screenshot
// check and the VIP grant, which the real server decides: the stand-in grants no VIP days, as for
// an unpaid user, and says so in its answers.
package com.cyvatro.standin;

import com.cyvatro.standin.StandInHttpServer.Answer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class UserRoutes {

    /** Ret of the refused grant: not 200, so the app keeps the user as he is. */
    public static final int RET_NOT_GRANTED = 403;

    private UserRoutes() {
    }

    public static void register(AppBackendStandInServer server) {
        Map<String, Long> users = new ConcurrentHashMap<>();
        AtomicLong nextId = new AtomicLong(1);
        server.route("/api/fit/heart/user/info", request -> {
            String tk = request.header("tk");
            if (tk == null || tk.isEmpty()) return refused(401, "no tk");
            long id = users.computeIfAbsent(tk, k -> nextId.getAndIncrement());
            return AppBackendStandInServer.envelope(200, "{\"userId\":" + id
                    + ",\"membershipStatus\":\"NONE\",\"membershipType\":-1,\"membershipExpiresAt\":0}");
        });
        server.route("/api/fit/ai/positive/ocr", request -> {
            if (!request.bodyText().contains("\"images\":\"data:image/")) return refused(400, "no image");
            return AppBackendStandInServer.envelope(200, "{\"imageUrl\":\"\",\"is_positive\":0,"
                    + "\"market_type\":\"\",\"reason_zh\":\"stand-in: no review is recognised, no VIP days are granted\"}");
        });
        server.route("/api/fit/heart/user/grant/vip",
                request -> refused(RET_NOT_GRANTED, "stand-in: no VIP days are granted"));
    }

    private static Answer refused(int ret, String msg) {
        return Answer.json(200, "{\"ret\":" + ret + ",\"serverTime\":" + System.currentTimeMillis()
                + ",\"msg\":\"" + msg + "\",\"result\":null}");
    }
}
