// Stand-in for App Check.
package T0;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.inject.Provider;

public record d_2(Context context, String persistenceKey, Provider<?> listeners, Provider<?> heartBeat, Executor executor) {
}
