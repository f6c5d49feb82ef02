// Stand-in for App Check's exchange client and the token server behind it.
package p0;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executor;

import N0.f;
import q0.b_2;

public record a_2(Executor c) {
    public b_2 a(f request) {
        // The token is made locally with a fixed one-hour lifetime, where the real App Check
        // exchange asks its server over the network.
        String token = UUID.nameUUIDFromBytes(request.token().getBytes(StandardCharsets.UTF_8)).toString();
        return new b_2(token, System.currentTimeMillis(), 3600_000L);
    }
}
