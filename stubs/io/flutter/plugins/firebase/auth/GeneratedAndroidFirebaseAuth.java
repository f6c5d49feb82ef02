// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.auth;

import java.util.*;
import java.util.concurrent.Callable;

import io.flutter.plugin.common.BasicMessageChannel;

public final class GeneratedAndroidFirebaseAuth {
    public interface GenerateInterfaces {
        void pigeonInterface(Object multiFactorInfo);

        static void a(GenerateInterfaces api, Object message, BasicMessageChannel.Reply<Object> reply) {
            List<?> args = (List<?>) message;
            answer(() -> {
                api.pigeonInterface(args.get(0));
                return null;
            }, reply);
        }
    }

    public interface MultiFactoResolverHostApi {
        Object resolveSignIn(String resolverId, Object assertion);

        static void e(MultiFactoResolverHostApi api, Object message, BasicMessageChannel.Reply<Object> reply) {
            List<?> args = (List<?>) message;
            answer(() -> api.resolveSignIn((String) args.get(0), args.get(1)), reply);
        }
    }

    static void answer(Callable<Object> call, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            wrapped.add(call.call());
        } catch (Exception error) {
            // Pigeon's generated code adds a third item with cause and stack trace; this stub
            // sends only the message and the class name.
            wrapped.add(error.toString());
            wrapped.add(error.getClass().getSimpleName());
        }
        reply.reply(wrapped);
    }
}
