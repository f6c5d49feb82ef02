// Stand-in for the Firebase plugins.
package io.flutter.plugins.firebase.database;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

public record TransactionExecutor(MethodChannel channel) {
    public static void a(TransactionExecutor executor, Map<?, ?> arguments) {
        executor.channel.invokeMethod("FirebaseDatabase#callTransactionHandler", arguments, null);
    }
}
