// Stand-in for App Check.
package q0;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.*;

public final class b_2 {
    public final String token;
    public final long receivedAtMs;
    public final long expiresInMs;

    public b_2(String token, long receivedAtMs, long expiresInMs) {
        this.token = token;
        this.receivedAtMs = receivedAtMs;
        this.expiresInMs = expiresInMs;
    }

    public static b_2 c(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            return new b_2(json.getString("token"), json.getLong("receivedAt"), json.getLong("expiresIn"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static b_2 b(String raw) {
        String[] parts = raw.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Not a JWT: " + parts.length + " parts");
        }
        try {
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            long issuedAt = claims.getLong("iat");
            return new b_2(raw, issuedAt * 1000L, (claims.getLong("exp") - issuedAt) * 1000L);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
