// Stand-in for App Check.
package T0;

import android.content.Context;

import java.util.concurrent.Executor;

import U0.b_2;

public record d_2(Context context, String persistenceKey, b_2<?> listeners, b_2<?> heartBeat, Executor executor) {
}
